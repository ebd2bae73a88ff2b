package unnamed;

/** Stand-in for Compose's MeasurePolicy under the name the app's files use (RowMeasurePolicyAdapter, ColumnMeasurePolicyAdapter, BoxMeasurePolicyAdapter implement it). */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
