// Stands in for the Compose, coroutine and Android pieces VpnEventCollector and the compiled suspend
// lambdas of the view model name (state-flow accessors, the stylus-handwriting/content-capture holder,
// suspend-lambda bases, launch and viewModelScope): typealiases of the real types and thin adapters
// handing on to them.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

typealias BaseSuspendLambda = RawSuspendLambda
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias CoroutineStarter = Launchers
typealias Launcher = Launchers
typealias ViewModelExt = ViewModelScopes

/** StateFlow's value getter in its Java form. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** MutableStateFlow's value setter in its compiled form (expected state, new state). */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.set(expected: Any?, value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}


/** A value the float animation follows ([c], set through i). */
interface FollowedValue {
    val c: FloatTarget
}

fun interface FloatTarget {
    fun i(value: Float)
}

/** An entry with its index [b] (null or negative when it has none). */
interface IndexedItem {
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
