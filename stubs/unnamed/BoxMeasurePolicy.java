package unnamed;

/** Stand-in for a Box measure policy under another name the app's files use (BoxMeasurePolicyAdapter implements it). */
public interface BoxMeasurePolicy extends BoxPolicy {
}
