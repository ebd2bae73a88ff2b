package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the empty Modifier (Modifier.Companion) under its obfuscated name. */
class EmptyModifier private constructor() : Mod(Modifier) {
    companion object {
        @JvmField val a = EmptyModifier()
    }
}
