package unnamed;

/** Stand-in for Compose's LayoutWeightElement under its obfuscated name (see WeightModifier). */
public final class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
