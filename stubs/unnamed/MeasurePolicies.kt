package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Row measure policy. */
class RowMeasurePolicyAdapter(@JvmField val real: MeasurePolicy) : Layout, RowMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is RowMeasurePolicyAdapter && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Compose's Column measure policy. */
class ColumnMeasurePolicyAdapter(@JvmField val real: MeasurePolicy) : ColumnMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is ColumnMeasurePolicyAdapter && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Compose's Box measure policy. */
class BoxMeasurePolicyAdapter(@JvmField val real: MeasurePolicy) : BoxMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is BoxMeasurePolicyAdapter && other.real == real
    override fun hashCode() = real.hashCode()
}
