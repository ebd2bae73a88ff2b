package unnamed;

/** Stand-in for Compose's Row/Column Modifier.weight(weight) under a name the app's files use. */
public final class WeightFactory {
    public static ComposeModifier weight(androidx.compose.ui.Modifier modifier, float weight) {
        return ComposeModifierKt.n(ComposeModifierKt.r(modifier)).then(new WeightElement(weight, true));
    }
}
