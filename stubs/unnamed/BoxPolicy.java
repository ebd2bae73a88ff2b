package unnamed;

/** Stand-in for a Box measure policy under a name the app's files use (BoxMeasurePolicyAdapter implements it), and Box(modifier). */
public interface BoxPolicy extends MeasurePolicy {
    static void render(UiModifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier.real, composer, 0);
    }
}
