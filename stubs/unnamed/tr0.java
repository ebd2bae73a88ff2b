package unnamed;

/** Stand-in for Compose's LayoutWeightElement under its obfuscated name (see WeightModifier). */
public final class tr0 extends WeightModifier {
    public tr0(float weight, boolean fill) {
        super(weight, fill);
    }
}
