package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stand-in for a composable content lambda (Function2 of composer and changed bits) under the name the app uses. */
interface ContentBlock : Function2<Any?, Any?, Any?>

/** Stand-in for Compose's ComposableLambda under the name the app uses: hands on to the real one. */
class ComposedLambda(@JvmField val real: ComposableLambda) : ContentBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as androidx.compose.runtime.Composer, changed as Int)

    /** The lambda with one argument before the composer (e.g. a layout scope). */
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = real.invoke(p1, composer as androidx.compose.runtime.Composer, changed as Int)

    /** The lambda with two arguments before the composer (e.g. AnimatedContent's scope and target). */
    fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, composer as androidx.compose.runtime.Composer, changed as Int)
}

/** Stand-in for Compose's PaddingValues (start, top, end, bottom in dp) under the name the app uses. */
class ScrollConfig(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    fun toPadding() = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/** Stand-in for a remembered text value holder under the name the app uses. */
class CallbackRef(@JvmField val value: String)

/** Stand-in for Compose's OffsetMapping under the name the app uses. */
class OffsetMapper private constructor() {
    companion object {
        @JvmField
        val IDENTITY = OffsetMapper()
    }
}

/** Stand-in for Compose's TransformedText under the name the app uses. */
class DisplayText(@JvmField val text: CallbackRef, @JvmField val mapper: OffsetMapper)

/** Stand-in for material3's decoration-box options under the name the app uses. */
class DecorationOptions

/** Stand-in for material3's text-field kinds under the name the app uses. */
enum class FieldVariant { Filled, Outlined }

/** Stand-in for material3's motion tokens under the name the app uses. */
enum class MotionToken { FastEffects }

/** Stand-in for Compose's animateColorAsState under the name the app uses. */
object ColorAnimations {
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(color: Long, spec: Any? = null, label: Any? = null): AnimatedValue =
        AnimatedValue(animateColorAsState(Color(color.toULong()), (spec as? AnimationSpec<Color>) ?: spring(), label = "ColorAnimation"))
}

/**
 * Stand-in for material3's text-field decoration box under the name the app uses: the container
 * behind, then the inner field (or the placeholder while the value is empty) inside the padding.
 */
object FieldDecoration {
    @Composable
    @JvmStatic
    fun decorate(
        variant: FieldVariant, value: String, innerField: ContentBlock, options: DecorationOptions, label: Any?,
        placeholder: ContentBlock?, leading: Any?, trailing: Any?, readOnly: Boolean, enabled: Boolean,
        isError: Boolean, interactionSource: FlowSource, padding: ScrollConfig, colors: FieldColors, container: ContentBlock,
    ) {
        Box {
            container.invoke(currentComposer, 0)
            Box(Modifier.padding(padding.toPadding())) {
                if (value.isEmpty() && placeholder != null) placeholder.invoke(currentComposer, 0)
                innerField.invoke(currentComposer, 0)
            }
        }
    }
}
