// Stands in for the Compose foundation text-selection pieces SelectionUpdateCoroutine names (a selection handle's drag,
// and a text classifier's suggested selection applied to a text field; not in the served foundation 1.7.6): small
// pieces over Compose's drag detection and withContext. What owns the selection (wu) and what is told of a drag (co0)
// are interfaces: what implements them is not known.
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** The dragged selection handle. */
enum class hk { SelectionStart, SelectionEnd }

/** Told when a handle's drag starts (true) and stops (false). */
fun interface co0 {
    fun a(dragging: Boolean)
}

/** What owns the selection: where a handle's drag starts, and a handle dragged to a position (packed Offsets). */
interface wu {
    fun start(handle: hk, position: Long): Long

    fun drag(handle: hk, position: Long)

    companion object {
        /** The position a handle's drag starts from. */
        @JvmStatic
        fun O0(owner: wu, handle: hk, position: Long): Long = owner.start(handle, position)
    }
}

/** A handle's drag: e its current position (a packed Offset); a(detector, onDrag) runs the detection. */
class gg2 {
    @JvmField var e: Long = 0L

    suspend fun a(detector: HandleDragDetector, onDrag: HandleDragStep) = detector.detect(onDrag)
}

/** Detects drags on the handle's pointer scope, telling the callback when one starts and stops. */
class HandleDragDetector(owner: wu, state: gg2, private val callback: co0, private val scope: PointerInputScope) {
    suspend fun detect(onDrag: HandleDragStep) = scope.detectDragGestures(
        onDragStart = { callback.a(true) },
        onDragEnd = { callback.a(false) },
        onDragCancel = { callback.a(false) },
    ) { change, amount ->
        change.consume()
        onDrag(amount)
    }
}

/** A handle's drag step (kind 6): moves the drag's position by the amount and the owner's handle there. */
class HandleDragStep(private val owner: wu, private val state: gg2, private val handle: hk, kind: Int) {
    operator fun invoke(amount: Offset) {
        val x = Float.fromBits((state.e ushr 32).toInt()) + amount.x
        val y = Float.fromBits(state.e.toInt()) + amount.y
        state.e = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        owner.drag(handle, state.e)
    }
}

/**
 * A text field's state as a suggested selection is applied to it: n() its value, b the layout it was laid out with,
 * c its onValueChange, v the last suggested selection.
 */
class s82(private val value: () -> TextFieldValueHolder, @JvmField val c: (TextFieldValueHolder) -> Unit, @JvmField var b: l91?) {
    @JvmField var v: TextRangeValue? = null

    fun n(): TextFieldValueHolder = value()

    companion object {
        /** TextFieldValue(text, selection) */
        @JvmStatic
        fun e(text: AnnotatedStringHolder, selection: Long): TextFieldValueHolder = TextFieldValueHolder(text, selection)
    }
}

/** An AnnotatedString's text. */
val AnnotatedStringHolder.b: String get() = real.text

/** An offset of the text, kept within the laid-out text. */
fun l91.f(offset: Int): Int = offset.coerceIn(0, value?.layoutInput?.text?.length ?: 0)

/** The classifier block (kind 9): the suggested selection from the state's text classifier. */
class ClassifierBlock(private val state: wh1, private val suggest: SuggestSelectionCoroutine, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suggest.invokeSuspend(state.classifier)
}
