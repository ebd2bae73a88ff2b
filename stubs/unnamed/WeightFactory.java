package unnamed;

/** Stand-in for Compose's Row/Column Modifier.weight(weight) under a name the decompiled files use. */
public final class WeightFactory {
    public static n31 weight(androidx.compose.ui.Modifier modifier, float weight) {
        return N31Kt.n(N31Kt.r(modifier)).then(new WeightElement(weight, true));
    }
}
