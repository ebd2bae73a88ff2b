package unnamed

/** Stand-in for the empty Modifier (Modifier.Companion) under another name the app's files use (see EmptyModifier). */
class ModifierCompanion private constructor() : Mod(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}
