package unnamed

/**
 * Stand-in for Compose's Modifier under the name the app's files use; ComposeModifier (the one wrapper
 * type) extends it. Every call hands on to the real modifier.
 */
interface Modifier : androidx.compose.ui.Modifier {
    /** The real modifier this one stands for. */
    val real: androidx.compose.ui.Modifier

    override fun <R> foldIn(initial: R, operation: (R, androidx.compose.ui.Modifier.Element) -> R): R = real.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (androidx.compose.ui.Modifier.Element, R) -> R): R = real.foldOut(initial, operation)
    override fun any(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = real.any(predicate)
    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = real.all(predicate)
    override infix fun then(other: androidx.compose.ui.Modifier): Modifier

    companion object {
        /** The empty modifier. */
        @JvmField
        val empty: ComposeModifier = ModifierCompanion.INSTANCE
    }
}
