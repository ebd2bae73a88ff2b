/*
 * Bridges the main screen's Java calls to Compose. Modifier helpers wrap their result with n,
 * composable helpers call compiled lambdas with a wrapped currentComposer, and the state helpers
 * return Compose State or saveable values.
 */
@file:JvmName("ScreenInterop")

package unnamed.interop

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CollectorSink
import unnamed.ComposedLambda
import unnamed.n
import unnamed.ComposeModifier

/*
 * Helpers for the Compose stand-ins the main screen (ScreenComposables) names: modifiers, effects,
 * state and layout pieces whose Java calls need Compose's value classes or composable context.
 */

/** Color.Unspecified, packed. */
@JvmField val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

fun fillMaxHeight(): Modifier = Modifier.fillMaxHeight()
fun offset(m: Modifier, x: Float, y: Float): ComposeModifier = m.offset(x.dp, y.dp).n()
fun bottomInsetsPadding(m: Modifier): ComposeModifier = m.navigationBarsPadding().n()
fun topInsetsPadding(m: Modifier): ComposeModifier = m.statusBarsPadding().n()
fun insetsPadding(m: Modifier): ComposeModifier = m.safeDrawingPadding().n()
fun animatable(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

@Suppress("UNCHECKED_CAST")
fun onPlaced(m: Modifier, block: Function1<*, *>): ComposeModifier = m.onPlaced(block as (LayoutCoordinates) -> Unit).n()

@Suppress("UNCHECKED_CAST")
fun onSizeChanged(m: Modifier, block: Function1<*, *>): ComposeModifier = m.onSizeChanged(block as (IntSize) -> Unit).n()

@Composable
fun spacer(modifier: Modifier) = Spacer(modifier)

@Composable
fun circularProgress(modifier: Modifier) = CircularProgressIndicator(modifier)

/** Surface(modifier, shape) whose content is a compiled composable lambda (composer, changed). */
@Composable
fun surface(modifier: Modifier, shape: Shape?, content: Function2<*, *, *>) {
    // A null content makes composable return null, so the !! throws a NullPointerException.
    Surface(modifier, shape ?: RectangleShape) { composable(content)!!.invoke() }
}

@Composable
fun backHandler(onBack: Function0<*>) = BackHandler { onBack.invoke() }

@Composable
fun animatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?, content: ComposedLambda) {
    AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") { content.invoke(this, unnamed.ComposerWrapper.wrap(currentComposer), 0) }
}

/** LaunchedEffect(key) running a compiled suspend block (a Function2 of scope and continuation). */
@Composable
fun launchedEffect(key: Any?, block: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val effect = block as Function2<Any?, Any?, Any?>
    LaunchedEffect(key) { unnamed.runCompiled(effect, this) }
}

/** Hands each new value to observer, in an effect keyed on the value. */
@Composable
fun observeState(value: Any?, observer: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(value) { (observer as Function1<Any?, Any?>).invoke(value) }
}

/** A flow's value as State: a StateFlow's own value first, else null until the flow emits. */
@Composable
fun collectState(flow: Any?): State<*> =
    if (flow is StateFlow<*>) flow.collectAsState() else (flow as Flow<*>).collectAsState(null)

/** rememberSaveable(inputs) { init() }; a CollectorSink (a wrapped mutable state) is saved by its value. */
@Composable
fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>): Any = rememberSaveable(*inputs, saver = sinkSaver) { init.invoke()!! }

/**
 * A CollectorSink is saved as a one-element list of its value and restored as a new CollectorSink
 * over a fresh mutable state, so it is a different object holding the same value.
 */
private val sinkSaver = Saver<Any, Any>(
    save = { if (it is CollectorSink) listOf(it.value) else it },
    restore = { if (it is List<*>) CollectorSink(mutableStateOf(it[0]) as MutableState<Any?>) else it },
)

@Composable
fun statusBarTop(): Int = WindowInsets.statusBars.getTop(LocalDensity.current)
