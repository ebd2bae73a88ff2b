package unnamed;

/** Stand-in for Compose's MeasurePolicy under the name the decompiled files use (kp1, wp, v11 implement it). */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
