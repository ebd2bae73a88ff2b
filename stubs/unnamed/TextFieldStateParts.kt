// Stands in for the Compose foundation text-field pieces LegacyTextFieldState (the legacy text-field state) and
// DispatchAction (its click and menu actions) name: edit processor, text value and buffer, keyboard
// controller and action runner, focus requester, handle state, paint. Thin adapters and small holders.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's snapshot MutableState (value, mutation policy) under the name LegacyTextFieldState reads: hands on to a real one. */
open class LazyValue(value: Any?, policy: SnapshotMutationPolicy<Any?>) : MutableState<Any?> by mutableStateOf(value, policy)

/** The edit processor: the current value (state) and its editing buffer; [view] is the input view of the IME lookup. */
class ContentCaptureWrapper(kind: Int, flag: Boolean) {
    @JvmField var state: FieldValue? = null
    @JvmField var editor: SourceEditor? = null
    @JvmField var view: Any? = null
}

/** The edited text (an AnnotatedString's text). */
class Source(@JvmField val text: String)

object SourceDefaults {
    @JvmField val DEFAULT = Source("")
}

/** A text-field value: text, selection (a packed TextRange) and composition. */
class FieldValue(@JvmField val source: Source, @JvmField val offset: Long, @JvmField val composition: ConfigCompare?)

/** The editing buffer, started from a text and a selection. */
class SourceEditor(source: Source, selection: Long) {
    @JvmField val text = StringBuilder(source.text)
    @JvmField var selection = selection
}

/** Compose's TextRange (packed start and end) under the name the files use. */
class ConfigCompare(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ConfigCompare && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        /** TextRange.Zero */
        @JvmField val ZERO = 0L

        @JvmStatic
        fun matches(a: Long, b: Long) = a == b
    }
}

/** Compose's Dp, boxed. */
class Dimension(@JvmField val value: Float)

/** The text field's handle state. */
enum class LoadStatus { None, Selection, Cursor }

/** The text layout delegate the state is built with. */
interface Viewport

/** The text input session. */
interface Session

/** The text layout result. */
interface ErrorInfo

/** The layout coordinates of the field; only attached ones count. */
interface FieldCoordinates {
    fun isActive(): Boolean
}

interface PendingSettings

interface SettingsHolder {
    fun apply()
}

/** The software keyboard controller: apply() shows the keyboard. */
class KeyboardController(@JvmField val real: SoftwareKeyboardController?) : PendingSettings, SettingsHolder {
    override fun apply() {
        real?.show()
    }

    fun hide() {
        real?.hide()
    }
}

/** The keyboard action runner: a Done, Go, Search or Send action (ImeAction 7, 2, 3, 4) hides the keyboard, as Compose's default does. */
class ImeActionRunner(@JvmField val settings: KeyboardController) {
    fun select(imeAction: Int) {
        if (imeAction == 7 || imeAction in 2..4) settings.hide()
    }
}

/** Where the state's value-change and IME-action callbacks lead: the action runner. */
class HandlerHost(@JvmField val listener: ImeActionRunner)

/** One of the state's callbacks (1 scroll, 2 click, 3 dismiss), leading to the state's action runner. */
class MediaStateCallback(state: LegacyTextFieldState, @JvmField val kind: Int) {
    @JvmField val host = HandlerHost(state.gestureDetector)
}

/** The state's value-change callback before a field sets its own: it does nothing, as Compose's default. */
class AnimatorImpl(@JvmField val kind: Int) : Animator {
    override fun invoke(p1: Any?): Any? = kotlin.Unit
}

/** The highlight paint. */
class HighlightPaint(@JvmField val paint: Paint)

object HighlightPaints {
    @JvmStatic
    fun create() = HighlightPaint(Paint())
}

/** The focus requester of the field. */
class FieldFocusRequester(@JvmField val real: FocusRequester) {
    companion object {
        @JvmStatic
        fun requestFocus(requester: FieldFocusRequester) = requester.real.requestFocus()
    }
}

/** The selection manager's menu actions: copy, cut, paste, select all. */
interface SelectionMenuActions {
    fun start(cancelSelection: Boolean)

    fun pause(cancelSelection: Boolean)

    fun stop()

    fun reset()
}

/** The IME options: the action the field's IME key runs. */
class ImeSettings(@JvmField val position: Int)

/** What a text field's actions act on (DispatchAction's target). */
class RowRecord(
    @JvmField val controller: SelectionMenuActions,
    @JvmField val mediaState: LegacyTextFieldState,
    @JvmField val pager: ImeSettings,
    @JvmField val dismissHandler: FieldFocusRequester,
)
