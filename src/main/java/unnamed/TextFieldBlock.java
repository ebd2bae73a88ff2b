/*
 * Keeps the sixteen arguments of one mu.a call in final fields so that call can be replayed each
 * time the lambda is invoked. invoke takes the composer from its first argument and computes the
 * flags through mu.S. It then passes every stored field, followed by the composer and those flags,
 * to mu.a in declaration order, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * A text field (mu.a) as a composable lambda: captures every argument so the call can be repeated later through invoke.
 */
public final class TextFieldBlock implements Function2 {
    public final String value;
    public final pd0 onValueChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final TextStyleHolder textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final y22 visualTransformation;
    public final KeyboardOptionsHolder keyboardOptions;
    public final KeyboardActionsHolder keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final InteractionSourceHolder interactionSource;
    public final TextFieldColorsHolder colors;

    /**
     * Copies each argument into the field of the same name; the fields are final, so the captured
     * call cannot change after construction.
     */
    public TextFieldBlock(String value, pd0 onValueChange, ComposeModifier modifier, boolean enabled, TextStyleHolder textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon,
            y22 visualTransformation, KeyboardOptionsHolder keyboardOptions, KeyboardActionsHolder keyboardActions, boolean singleLine, int maxLines, int minLines, InteractionSourceHolder interactionSource,
            TextFieldColorsHolder colors, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    /**
     * changedArg must be a non-null Integer; a null throws NullPointerException from getClass().
     * The flags passed to mu.a always come from mu.S(918552961).
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer of any other type fails here with ClassCastException before mu.a is reached.
        ComposerApi composer = (ComposerApi) composerArg;
        ((Integer) changedArg).getClass();
        int changed = mu.S(918552961);
        // The order must match the parameter order exactly: three Function2 slots, several
        // booleans and the two ints sit among the arguments, so a swap would still compile but
        // would pass, say, maxLines where minLines belongs.
        mu.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
