package unnamed;

/** Stand-in for Compose's Box measure-policy lookup under a name the app's files use. */
public final class BoxMeasure {
    public static BoxMeasurePolicyAdapter measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.d(alignment, propagateMinConstraints);
    }
}
