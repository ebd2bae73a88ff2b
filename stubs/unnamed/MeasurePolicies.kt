package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Row measure policy under its obfuscated name. */
class kp1(@JvmField val real: MeasurePolicy) : Layout, RowMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is kp1 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Compose's Column measure policy under its obfuscated name. */
class wp(@JvmField val real: MeasurePolicy) : ColumnMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is wp && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Compose's Box measure policy under its obfuscated name. */
class v11(@JvmField val real: MeasurePolicy) : BoxMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is v11 && other.real == real
    override fun hashCode() = real.hashCode()
}
