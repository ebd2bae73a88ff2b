package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/**
 * Stand-in for Compose's Modifier under its obfuscated name. Real modifiers are wrapped (see
 * Mod), so that then() keeps the obfuscated type the decompiled code declares.
 */
interface n31 : Modifier {
    /** The real modifier this one stands for. */
    val real: Modifier

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real.all(predicate)
    override infix fun then(other: Modifier): n31 {
        val o = if (other is n31) other.real else other
        return when {
            o === Modifier -> this
            real === Modifier -> o.n()
            else -> Mod(CombinedModifier(real, o))
        }
    }
}

/** A real modifier under the n31 type. */
open class Mod(final override val real: Modifier) : n31 {
    override fun equals(other: Any?) = this === other || (other is n31 && other.real == real)
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

/** The real modifier behind a possibly wrapped one. */
fun Modifier?.r(): Modifier = when (this) {
    null -> Modifier
    is n31 -> real
    else -> this
}

/** A modifier under the n31 type. */
fun Modifier.n(): n31 = this as? n31 ?: Mod(this)
