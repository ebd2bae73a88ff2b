package unnamed;

/** Stand-in for a Column measure policy under a name the app's files use (ColumnMeasurePolicyAdapter implements it). */
public interface ColumnMeasurePolicy extends MeasurePolicy {
}
