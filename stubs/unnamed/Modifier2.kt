package unnamed

/** Stand-in for Compose's Modifier under another name the decompiled files use (ComposeModifier extends it). */
interface Modifier2 : androidx.compose.ui.Modifier {
    /** The real modifier this one stands for. */
    val real: androidx.compose.ui.Modifier

    override infix fun then(other: androidx.compose.ui.Modifier): Modifier2
}
