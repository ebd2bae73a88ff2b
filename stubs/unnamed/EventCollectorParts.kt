// Stands in for the Compose, coroutine and Android pieces VpnEventCollector and the compiled suspend
// lambdas of the view model name under obfuscated names (flow collector, interactions and the
// interaction list, state-flow accessors, the stylus-handwriting/content-capture holder, suspend-lambda
// bases, launch and viewModelScope): typealiases of the real types and thin adapters handing on to them.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

typealias i90 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ym0 = androidx.compose.foundation.interaction.Interaction
typealias x02 = SnapshotStateList<Any?>
typealias ui0 = HoverInteraction.Enter
typealias vi0 = HoverInteraction.Exit
typealias fa0 = FocusInteraction.Focus
typealias ga0 = FocusInteraction.Unfocus
typealias ak1 = PressInteraction.Press
typealias bk1 = PressInteraction.Release
typealias zj1 = PressInteraction.Cancel
typealias BaseSuspendLambda = RawSuspendLambda
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias CoroutineStarter = Launchers
typealias Launcher = Launchers
typealias ViewModelExt = ViewModelScopes

/** The interaction an end or cancel event refers to. */
val vi0.a: ui0 get() = enter
val ga0.a: fa0 get() = focus
val bk1.a: ak1 get() = press
val zj1.a: ak1 get() = press

/** StateFlow's value getter in its Java form. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** MutableStateFlow's value setter in its compiled form (expected state, new state). */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.set(expected: Any?, value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}


/** A value the float animation follows ([c], set through i). */
interface u31 {
    val c: FloatTarget
}

fun interface FloatTarget {
    fun i(value: Float)
}

/** An entry with its index [b] (null or negative when it has none). */
interface wg1 {
    val b: Int?
}

object IterableHelpers {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, fallback: Int): Int = CollectionSizes.sizeOrDefault(items, fallback)
}

/** viewModelScope under the names the compiled lambdas use. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(model: androidx.lifecycle.ViewModel): CoroutineScope = model.viewModelScope
}

/** A pointer-input node's press handler, in its compiled form (scope, offset, continuation). */
interface GestureNode {
    val onPress: (Any?, Any?, Any?) -> Any?
}

/** A boxed Offset (x high, y low). */
class OffsetBox(@JvmField val packedValue: Long)
