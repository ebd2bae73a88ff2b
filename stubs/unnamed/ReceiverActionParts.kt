// Stands in for the library pieces ReceiverActionLambda's lambdas name: a clickable node's press interactions
// (cancelled when it is disabled), a pointer-input node's traversal to a target, a frame-callback registry, a
// text field's hardware-key input (dead keys, key bindings, the edit commands' state) and Kotlin helpers.
// Small holders and thin adapters handing on to Compose, Android and Kotlin.
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

/** A LongObjectMap of a node's key presses: values and control bytes as the lambda walks them; clear empties it. */
class ScatterMap {
    private val items = LinkedHashMap<Long, Any?>()
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var control = longArrayOf(-9187201950435737472L)

    private fun sync() {
        values = items.values.toTypedArray()
        control = LongArray(values.size / 8 + 2) { -9187201950435737472L }
        for (i in values.indices) control[i / 8] = control[i / 8] and (0xffL shl (i % 8 * 8)).inv()
    }

    fun put(key: Long, value: Any?) = items.put(key, value).also { sync() }

    fun clear() = items.clear().also { sync() }
}

/** A press interaction of a clickable node. */
class PressEntry(@JvmField val press: PressInteraction.Press)

/** A clickable node: its key presses, interaction source and pointer press; start and reset its interaction state. */
abstract class ClickableNode : NodeLink() {
    @JvmField val keyPresses = ScatterMap()
    @JvmField var interactionSource: MutableInteractionSource? = null
    @JvmField var pointerPress: PressEntry? = null

    abstract fun start()

    abstract fun reset()

    fun getScope() = coroutineScope
}

/** Emits the cancel of a press on the node's interaction source. */
class CancelPressAction(private val session: ClickableNode, private val entry: PressEntry, cont: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = callSuspend(@Suppress("UNCHECKED_CAST") (cont as Continuation<Any?>)) {
        session.interactionSource?.emit(PressInteraction.Cancel(entry.press))
    }
}

/** Where a handler sends an exception. */
interface ExceptionSink {
    fun handle(error: Throwable)
}

/** Compose's Offset, packed. */
class PackedLong(@JvmField val value: Long)

/** The traversal key of a ping target. */
object TargetFilter

/** A traversable node under TargetFilter that takes pings at a position. */
interface PingTarget : TraversableNode {
    override val traverseKey: Any get() = TargetFilter

    suspend fun ping(position: Long, callback: PingCallback)
}

object NodeLookup {
    /** The nearest ancestor under the filter's key. */
    @JvmStatic
    fun find(node: PointerInputNode, filter: TargetFilter): Any? = node.findNearestAncestor(filter)
}

/** What a ping reports back: the node and position it came from. */
class PingCallback(@JvmField val session: PointerInputNode, @JvmField val position: Long)

/** Hands a ping to its target. */
class PingJobAction(private val session: PointerInputNode, private val position: Long, private val target: PingTarget, private val callback: PingCallback, cont: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = callSuspend(@Suppress("UNCHECKED_CAST") (cont as Continuation<Any?>)) {
        target.ping(position, callback)
    }
}

/** A registry of frame listeners. */
class ListenerRegistry {
    private val listeners = ArrayList<Animator>()

    fun addListener(listener: Animator) = listeners.add(listener)

    fun notifyFrame(frameTime: Long) = listeners.toList().forEach { it.invoke(frameTime) }
}

class FrameCallbackHub(@JvmField val registry: ListenerRegistry)

// A text field's hardware-key input.

/** Compose's KeyEvent (the platform event). */
class KeyEventWrapper(@JvmField val event: KeyEvent)

/** The pending dead-key accent. */
class DeadKeyState {
    @JvmField var pending: Int? = null
}

/** A commit-text edit command: text and new cursor position. */
class KeyText(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** The text field's preferred cursor column while moving up and down (value). */
class EditState {
    @JvmField var value: Float? = null
}

/** The field's focus state: changed is set when a key moved the selection. */
class FocusHolder {
    @JvmField var changed = false
}

/** The field's value as the key commands see it: selection (mode, packed) and text (flags). */
class ConfigState(@JvmField val flags: Any?, @JvmField val mode: Long, @JvmField val composition: Any?) {
    companion object {
        /** copy(text, selection) with its mask (bit 2 keeps the composition). */
        @JvmStatic
        fun `copy$default`(state: ConfigState, flags: Any?, mode: Long, mask: Int) = ConfigState(flags, mode, state.composition)
    }
}

/** The text-field preparation a key command edits: value, layout settings, store and preferred column. */
class ConfigBuilder(state: ConfigState, @JvmField val settings: Any?, @JvmField val store: Any?, @JvmField val editState: EditState) {
    @JvmField var mode = state.mode
    @JvmField var flags = state.flags
}

/** A key binding: a command, global when it acts without text being allowed. */
class KeyBindingEntry(@JvmField val isGlobal: Boolean, @JvmField val command: Function1<ConfigBuilder, Any?>)

/** Key bindings by event. */
fun interface KeyBindings {
    fun find(event: KeyEvent): KeyBindingEntry?
}

/** The field's host: its text-layout store. */
interface KeyHost {
    fun getStore(): Any?
}

/** A text field's key handler: its state, whether text may be typed, bindings and where edits go. */
abstract class KeyHandler(
    @JvmField val state: EditState,
    @JvmField val allowText: Boolean,
    @JvmField val bindings: KeyBindings,
    @JvmField val host: KeyHost,
    @JvmField val stateCallback: Animator,
) {
    @JvmField val deadKey = DeadKeyState()
    @JvmField var configState = ConfigState(null, 0L, null)
    @JvmField var settings: Any? = null
    @JvmField var focusHolder: FocusHolder? = null

    /** Hands edit commands on to the input session. */
    abstract fun emit(commands: List<*>)
}

/** Runs a key binding's command on the builder; consumed stays true unless the command gives false. */
class KeyAction(private val binding: KeyBindingEntry, handler: KeyHandler, private val consumed: BoolRef, kind: Int) : Animator {
    override fun invoke(p1: Any?): Any? {
        if (binding.command.invoke(p1 as ConfigBuilder) == false) consumed.value = false
        return kotlin.Unit
    }
}

/** Kotlin's Ref.BooleanRef. */
class BoolRef {
    @JvmField var value = false
}

object KeyEventCypher {
    /** KeyEventType: 2 key down, 1 key up, 0 unknown. */
    @JvmStatic
    fun typeOf(event: KeyEvent) = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

object TextExtensions {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}

/** Kotlin's EmptySet. */
class EmptySet private constructor() {
    companion object {
        @JvmField val INSTANCE: Set<Any?> = emptySet()
    }
}

object StateDebug {
    @JvmStatic
    fun reportUnexpectedState(): Nothing = throw NoWhenBranchMatchedException()
}
