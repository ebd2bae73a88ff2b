package unnamed;

/** Stand-in for a Box measure policy under another name the decompiled files use (BoxMeasurePolicyAdapter implements it). */
public interface BoxMeasurePolicy extends BoxPolicy {
}
