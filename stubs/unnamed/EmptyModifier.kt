package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the empty Modifier (Modifier.Companion). */
class EmptyModifier private constructor() : Mod(Modifier) {
    companion object {
        @JvmField val a = EmptyModifier()
    }
}
