@file:JvmName("Interop")

package unnamed.interop

import androidx.compose.foundation.ScrollState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import unnamed.n
import unnamed.ComposeModifier

/*
 * Helpers for the Compose stand-ins in stubs/unnamed: Compose's value classes (Color,
 * Dp, TextUnit, Offset) travel through the Java code as raw longs and floats; these
 * functions turn them back and hand on to the real Compose API.
 */

fun color(packed: Long): Color = Color(packed.toULong())

fun textUnit(packed: Long): TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

fun offset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun copyAlpha(packed: Long, alpha: Float): Long = color(packed).copy(alpha = alpha).value.toLong()

fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()
fun fillMaxSize(): Modifier = Modifier.fillMaxSize()
fun size(m: Modifier, size: Float): ComposeModifier = m.size(size.dp).n()
fun width(m: Modifier, width: Float): ComposeModifier = m.width(width.dp).n()
fun height(m: Modifier, height: Float): ComposeModifier = m.height(height.dp).n()
fun widthIn(m: Modifier, min: Float, max: Float): ComposeModifier = m.widthIn(min.dp, max.dp).n()
fun heightIn(m: Modifier, min: Float, max: Float): ComposeModifier = m.heightIn(min.dp, max.dp).n()
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): ComposeModifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp).n()
fun verticalScroll(m: Modifier, state: ScrollState, enabled: Boolean): ComposeModifier = m.verticalScroll(state, enabled).n()
fun systemBarsPadding(m: Modifier): ComposeModifier = m.systemBarsPadding().n()
fun background(m: Modifier, color: Long, shape: Shape): ComposeModifier = m.background(color(color), shape).n()
fun background(m: Modifier, brush: Brush): ComposeModifier = m.background(brush).n()
fun border(m: Modifier, width: Float, color: Long, shape: Shape): ComposeModifier = m.border(width.dp, color(color), shape).n()
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): ComposeModifier =
    m.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick).n()
fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): ComposeModifier =
    m.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp).n()
fun selectable(m: Modifier, selected: Boolean, onClick: () -> Unit): ComposeModifier = m.selectable(selected, onClick = onClick).n()
fun shadow(elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    Modifier.shadow(elevation.dp, shape, clip, color(ambientColor), color(spotColor))
fun spacedByHorizontal(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.Start)
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long): TextStyle =
    TextStyle(color = color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing),
        textAlign = textAlign(textAlign) ?: TextAlign.Unspecified, lineHeight = textUnit(lineHeight))
/** TextAlign by its value (0: unspecified). */
fun textAlign(value: Int): TextAlign? = if (value == 0) null else TextAlign.values().firstOrNull { it.hashCode() == value }
fun rotate(m: Modifier, degrees: Float): ComposeModifier = m.rotate(degrees).n()
fun horizontalScroll(m: Modifier, state: ScrollState, enabled: Boolean, reverse: Boolean): ComposeModifier =
    m.horizontalScroll(state, enabled, reverseScrolling = reverse).n()
/**
 * Indication is always null here, whatever the caller wants, so no ripple or other press
 * indication is drawn; the interaction source still receives the presses.
 */
fun clickable(m: Modifier, source: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): ComposeModifier =
    m.clickable(source, null, enabled, onClick = onClick).n()
/** An arrangement under the app's own interface as Compose's Arrangement.Vertical. */
fun vertical(a: unnamed.VerticalArrangement): Arrangement.Vertical = a as? Arrangement.Vertical ?: object : Arrangement.Vertical {
    override val spacing get() = a.spacing().dp
    // When a is not already a Compose arrangement, the layout's Density receiver is not handed on:
    // arrangeVertically gets a fresh, empty MeasureDensity object instead of the density Compose
    // passes to arrange.
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        a.arrangeVertically(totalSize, object : unnamed.MeasureDensity {}, sizes, outPositions)
}
fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
fun spanStyle(color: Long): SpanStyle = SpanStyle(color = color(color))
fun linearGradient(colors: List<Long>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.map { color(it) }, offset(start), offset(end))
fun dp(value: Float): Dp = value.dp

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, color(tint))
}

@Composable
fun image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale, alpha: Float) {
    Image(painter, contentDescription, modifier, alignment, contentScale, alpha)
}

/** A compiled composable lambda (Function2 of composer and changed flags) as a composable. */
fun composable(block: Function2<*, *, *>?): (@Composable () -> Unit)? = block?.let { b ->
    @Suppress("UNCHECKED_CAST")
    val f = b as Function2<Any?, Any?, Any?>
    // Changed flags are always 0 here, where a call made by the Compose compiler passes real ones.
    @Composable { f.invoke(unnamed.ComposerWrapper.wrap(currentComposer), 0) }
}

@Composable
fun textField(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle?,
    label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
    visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors?,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    // Compose's TextField rejects minLines below 1 or maxLines below minLines, so a caller's
    // maxLines of 0 or less becomes Int.MAX_VALUE and minLines is raised to at least 1.
    TextField(
        value, onChange, modifier, enabled, textStyle = textStyle ?: LocalTextStyle.current,
        label = composable(label), placeholder = composable(placeholder), trailingIcon = composable(trailingIcon),
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines = maxOf(1, minLines),
        interactionSource = interactionSource, colors = colors ?: TextFieldDefaults.colors(),
    )
}

@Composable
fun animateFloat(target: Float, spec: AnimationSpec<Float>?, label: String): State<Float> =
    animateFloatAsState(target, spec ?: spring(), label = label)

@Composable
fun collectFocused(source: androidx.compose.foundation.interaction.InteractionSource): State<Boolean> =
    source.collectIsFocusedAsState()

/** Text for a String or an AnnotatedString; 0 for textAlign or maxLines means the default, overflow 2 is an ellipsis. */
@Composable
fun text(
    text: Any, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, textAlign: Int, maxLines: Int, overflow: Int,
) {
    val align = textAlign(textAlign)
    val lines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
    // Only code 2 gives an ellipsis; every other code, including Compose's TextOverflow.Visible
    // (3), is drawn as Clip.
    val clip = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip
    if (text is AnnotatedString) {
        Text(text, modifier, color(color), textUnit(fontSize), null, fontWeight, fontFamily, textUnit(letterSpacing),
            null, align, textUnit(lineHeight), clip, maxLines = lines)
    } else {
        Text(text.toString(), modifier, color(color), textUnit(fontSize), null, fontWeight, fontFamily, textUnit(letterSpacing),
            null, align, textUnit(lineHeight), clip, maxLines = lines)
    }
}

/** Single-line (or maxLines) text in the given style; 0 maxLines means unbounded. */
@Composable
fun styledText(text: String, modifier: Modifier, style: TextStyle, maxLines: Int) {
    Text(text, modifier, style = style, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines)
}

/** A full-size dark backdrop with a soft glow of the given colour at its top. */
@Composable
fun glowBackground(modifier: Modifier, glow: Long) {
    // The gradient's centre (540, 0) and radius 900 are fixed pixel values, not taken from the
    // box's measured size.
    Box(
        modifier.fillMaxSize().background(Color(0xFF0B0D12)).background(
            Brush.radialGradient(listOf(color(glow).copy(alpha = 0.28f), Color.Transparent), radius = 900f, center = Offset(540f, 0f))
        )
    )
}

/** ColumnScope.AnimatedVisibility whose content is a compiled composable lambda of (AnimatedVisibilityScope, composer, changed). */
@Composable
fun animatedVisibility(
    scope: ColumnScope, visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
    content: unnamed.ComposedLambda,
) {
    with(scope) {
        AnimatedVisibility(visible, modifier, enter, exit, label) { content.invoke(this, unnamed.ComposerWrapper.wrap(currentComposer), 0) }
    }
}

/** LazyColumn whose content is a Function1 over LazyListScope. */
@Composable
fun lazyColumn(modifier: Modifier, content: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val block = content as Function1<LazyListScope, Any?>
    LazyColumn(modifier) { block.invoke(this) }
}

/** Role by its value (Button 0 ... DropdownList 6). */
fun roleOf(value: Int): Role? = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList).firstOrNull { it.hashCode() == value }
fun compositeOver(packed: Long, background: Long): Long = color(packed).compositeOver(color(background)).value.toLong()
/**
 * A role code that roleOf cannot match gives null, which toggleable takes as no role.
 */
fun toggleable(m: Modifier, value: Boolean, enabled: Boolean, role: Int, onValueChange: (Boolean) -> Unit): ComposeModifier =
    m.toggleable(value, enabled = enabled, role = roleOf(role), onValueChange = onValueChange).n()
fun selectable(m: Modifier, selected: Boolean, role: Int, onClick: () -> Unit): ComposeModifier =
    m.selectable(selected, role = roleOf(role), onClick = onClick).n()
fun minHeight(m: Modifier, min: Float): ComposeModifier = m.heightIn(min = min.dp).n()
fun clip(m: Modifier, shape: Shape): ComposeModifier = m.clip(shape).n()
fun alpha(m: Modifier, alpha: Float): ComposeModifier = m.alpha(alpha).n()
fun graphicsLayer(m: Modifier, block: Function1<*, *>): ComposeModifier {
    @Suppress("UNCHECKED_CAST")
    val b = block as Function1<GraphicsLayerScope, Any?>
    return m.graphicsLayer { b.invoke(this) }.n()
}
fun semantics(m: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): ComposeModifier {
    @Suppress("UNCHECKED_CAST")
    val b = block as Function1<SemanticsPropertyReceiver, Any?>
    return m.semantics(mergeDescendants) { b.invoke(this) }.n()
}
fun solidColor(packed: Long): Brush = SolidColor(color(packed))
/**
 * A code that matches none of the eight listed actions falls back to ImeAction.Default.
 */
fun keyboardOptions(imeAction: Int): KeyboardOptions =
    KeyboardOptions(imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Default)
/**
 * Only onDone is set, so Go, Search, Send, Previous and Next keep KeyboardActions' default
 * handling.
 */
fun keyboardActions(onDone: Function1<*, *>): KeyboardActions {
    @Suppress("UNCHECKED_CAST")
    val done = onDone as Function1<KeyboardActionScope, Any?>
    return KeyboardActions(onDone = { done.invoke(this) })
}

/** AnimatedContent whose content is a compiled composable lambda of (AnimatedContentScope, target, composer, changed). */
@Composable
fun animatedContent(target: Any?, modifier: Modifier, transitionSpec: Function1<*, *>, label: String, content: unnamed.ComposedLambda) {
    @Suppress("UNCHECKED_CAST")
    val spec = transitionSpec as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>
    AnimatedContent(target, modifier, { spec.invoke(this) }, label = label) { content.invoke(this, it, unnamed.ComposerWrapper.wrap(currentComposer), 0) }
}

/** BasicTextField over a String whose decoration box is a compiled composable lambda of (inner field, composer, changed). */
@Composable
fun basicTextField(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, cursorBrush: Brush,
    decorationBox: unnamed.ComposedLambda,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    BasicTextField(value, onChange, modifier, enabled, textStyle = textStyle, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, singleLine = singleLine, cursorBrush = cursorBrush,
        decorationBox = { inner -> decorationBox.invoke(inner, unnamed.ComposerWrapper.wrap(currentComposer), 0) })
}

/**
 * No modifier or thumb content is passed, so this Switch always uses Compose's defaults for them.
 */
@Composable
fun switch(checked: Boolean, onCheckedChange: Function1<*, *>?, enabled: Boolean, colors: SwitchColors) {
    @Suppress("UNCHECKED_CAST")
    Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, enabled = enabled, colors = colors)
}
fun drawWithContent(m: Modifier, block: Function1<*, *>): ComposeModifier {
    @Suppress("UNCHECKED_CAST")
    val b = block as Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Any?>
    return m.drawWithContent { b.invoke(this) }.n()
}
/** A packed TextUnit, boxed. */
fun textUnitBox(packed: Long): Any = textUnit(packed)

/** ColumnScope.AnimatedVisibility with the default transitions; the content (a compiled composable lambda) receives a AnimatedVisibilityScopeHolder. */
@Composable
fun columnVisibility(scope: ColumnScope, visible: Boolean, content: unnamed.ComposedLambda) {
    with(scope) { AnimatedVisibility(visible) { content.invoke(unnamed.AnimatedVisibilityScopeHolder(this), unnamed.ComposerWrapper.wrap(currentComposer), 0) } }
}

/** material3's Snackbar(data) with its defaults (SnackbarHost's default slot, SnackbarSlot). */
@Composable
fun snackbar(data: androidx.compose.material3.SnackbarData) {
    androidx.compose.material3.Snackbar(data)
}
