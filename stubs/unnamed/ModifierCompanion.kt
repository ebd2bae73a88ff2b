package unnamed

/** Stand-in for the empty Modifier (Modifier.Companion) under another name the decompiled files use (see k31). */
class ModifierCompanion private constructor() : Mod(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}
