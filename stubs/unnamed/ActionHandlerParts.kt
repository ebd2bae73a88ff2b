// Stands in for the library pieces ActionHandler's lambdas name: Kotlin's coroutine-context elements, the empty
// context and a combined context (CoroutineContext.plus's fold), and Compose's saver scope, a lazy list's
// scroll position and a saveable-state registry. Thin adapters handing on to Kotlin and Compose.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaverScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A coroutine-context element. */
interface kw : CoroutineContext.Element

/** A continuation interceptor element. */
interface InterceptorElement : kw

/** Kotlin's EmptyCoroutineContext under its short name (a). */
class j60 private constructor() : mw, CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField val a = j60()
    }
}

/** A context under the mw name: the empty one is j60.a. */
class MwContext(context: CoroutineContext) : mw, CoroutineContext by context {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): mw = if (context === EmptyCoroutineContext) j60.a else context as? mw ?: MwContext(context)
    }
}

/** Kotlin's CombinedContext: the left context with the element added. */
class gq(element: kw, left: CoroutineContext) : mw, CoroutineContext by (left + element)

/** Compose's SaverScope. */
interface zp1 : SaverScope

/** An int state (h its value). */
class IntStateHolder(@JvmField val real: MutableIntState) {
    fun h() = real.intValue
}

/** A lazy list's scroll position: the first visible item (b) and its scroll offset (c). */
class ScrollPosition(@JvmField val b: IntStateHolder, @JvmField val c: IntStateHolder)

/** A lazy list's state: its scroll position (e). */
class LazyListStateRef(@JvmField val e: ScrollPosition)

/** A saveable-state registry: c saves its values. */
interface SaveableRegistry {
    fun c(): Map<String, List<Any?>>
}
