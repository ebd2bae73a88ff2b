package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextLayoutResult

/*
 * Stand-ins for the Compose pieces ComposeBlockLambda's library cases name that are written in
 * Kotlin (see ComposeBlockParts.java): the cursor's locals, blink effect and drawing, and the
 * dropdown menu's items.
 */

/** The cursor's composition locals: x whether it blinks (always), u the window's focus (Compose's LocalWindowInfo). */
object kt {
    @JvmField val x = staticCompositionLocalOf { true }
    @JvmField val u = LocalAdapter(LocalWindowInfo) { info ->
        WindowFocusReading(object : State<Boolean> {
            override val value get() = (info as androidx.compose.ui.platform.WindowInfo).isWindowFocused
        })
    }
}

/** Compose's AnimatedVisibilityScope: holds the real one. */
class AnimatedVisibilityScopeHolder(@JvmField val real: androidx.compose.animation.AnimatedVisibilityScope)

/** A receiver scope of a labelled row item (only checked to be present). */
interface iv

/** Compose's RowScope. */
interface RowScopeApi : androidx.compose.foundation.layout.RowScope

/** Compose's ColumnScope (a dropdown menu's or the groups manager's content scope): holds the real one. */
class xp(@JvmField val real: androidx.compose.foundation.layout.ColumnScope)

/** Compose's MutableState (MutableValueState implements it). */
interface c61 : androidx.compose.runtime.MutableState<Any?>

/** Compose's SolidColor cursor brush: its colour (16, Color.Unspecified, draws no cursor). */
class SolidCursorBrush(@JvmField val a: Long)

/** A text field's focus state: b() whether it has focus. */
interface TextFieldFocus {
    fun b(): Boolean
}

/** Compose's TextFieldValue: the text and the selection (a packed TextRange). */
class TextFieldValueHolder(@JvmField val a: AnnotatedStringHolder, @JvmField val b: Long)

/** Compose's TextLayoutResult of a text field, once laid out. */
class l91(@JvmField var value: TextLayoutResult?)

/** The cursor's blink effect (kind 12): shows the cursor and animates its blink. */
class CursorBlinkEffect(private val animation: CursorAnimation, completion: Continuation<*>?, kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CursorBlinkEffect(animation, completion, 12)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as CursorBlinkEffect).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            if (animation.blink) {
                val outcome = animation.animate(this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
            }
        } else {
            RuntimeHelpers.throwOnFailure(result)
        }
        return Unit
    }
}

/** The cursor's drawing: the content, then the cursor line at the selection in the brush colour, at the blink's alpha. */
class CursorDrawing(
    private val animation: CursorAnimation, private val layout: l91, private val value: TextFieldValueHolder, private val focus: TextFieldFocus, private val brush: SolidCursorBrush,
) : pd0 {
    override fun invoke(scope: Any?): Any? = with(scope as ContentDrawScope) {
        drawContent()
        val alpha = animation.alpha()
        val result = layout.value
        if (alpha != 0f && result != null) {
            val offset = ((value.b shr 32).toInt()).coerceIn(0, result.layoutInput.text.length)
            val rect = result.getCursorRect(offset)
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(SolidColor(unnamed.interop.color(brush.a)), Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}

/** A compiled composable lambda of no arguments (a dropdown item's text). */
class lr(@JvmField val real: @Composable () -> Unit)

/** The texts of a custom group's menu items (n11.m, n, o). */
object MenuTexts {
    @JvmField val edit = lr { Text("Изменить") }
    @JvmField val select = lr { Text("Выбрать") }
    @JvmField val delete = lr { Text("Удалить") }
}

/** material3's DropdownMenuItem(text, onClick) under the name the app's files use. */
object e8 {
    @Composable
    @JvmStatic
    fun b(text: lr, onClick: Function0<*>, modifier: Any?, flag: Boolean, leadingIcon: Any?, trailingIcon: Any?) =
        DropdownMenuItem(text.real, { onClick.invoke() })
}

/** A row item with an accessibility click label: the content in the row's scope, clickable. */
object LabeledItem {
    @Composable
    fun c(label: String, enabled: Boolean?, scope: RowScopeApi, content: Function3<Any?, Any?, Any?, Any?>, onClick: Function0<*>) {
        Box(Modifier.clickable(enabled ?: true, label) { onClick.invoke() }) { content.invoke(scope, ComposerWrapper.wrap(currentComposer), 0) }
    }
}
