package unnamed;

/** Stand-in for a Row measure policy under a name the app's files use (RowMeasurePolicyAdapter implements it). */
public interface RowMeasurePolicy extends MeasurePolicy {
}
