package unnamed

import androidx.compose.ui.CombinedModifier

/**
 * Stand-in for Compose's Modifier, and the one wrapper type behind every
 * modifier name the app's files use. Real modifiers are wrapped (see Mod), so that then()
 * keeps the type the app's code declares.
 */
interface ComposeModifier : Modifier, ModifierFactory, ModifierHolder {
    override infix fun then(other: androidx.compose.ui.Modifier): ComposeModifier {
        val o = other.r()
        return when {
            o === androidx.compose.ui.Modifier -> this
            real === androidx.compose.ui.Modifier -> o.n()
            else -> Mod(CombinedModifier(real, o))
        }
    }
}

/** A real modifier under the ComposeModifier type. */
open class Mod(final override val real: androidx.compose.ui.Modifier) : ComposeModifier {
    override fun equals(other: Any?) = this === other || (other is Modifier && other.real == real)
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

/** The real modifier behind a possibly wrapped one (null is the empty modifier). */
fun androidx.compose.ui.Modifier?.r(): androidx.compose.ui.Modifier = when (this) {
    null -> androidx.compose.ui.Modifier
    is Modifier -> real
    else -> this
}

/** A modifier under the ComposeModifier type. */
fun androidx.compose.ui.Modifier.n(): ComposeModifier = this as? ComposeModifier ?: Mod(this)
