package unnamed;

/** Stand-in for a Box measure policy under a name the decompiled files use (BoxMeasurePolicyAdapter implements it). */
public interface BoxPolicy extends MeasurePolicy {
}
