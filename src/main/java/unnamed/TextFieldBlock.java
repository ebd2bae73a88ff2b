package unnamed;

/**
 * A text field (mu.a) as a composable lambda: captures every argument so the call can be repeated later through invoke.
 */
public final class TextFieldBlock implements td0 {
    public final String value;
    public final pd0 onValueChange;
    public final n31 modifier;
    public final boolean enabled;
    public final ha2 textStyle;
    public final td0 label;
    public final td0 placeholder;
    public final td0 trailingIcon;
    public final y22 visualTransformation;
    public final zp0 keyboardOptions;
    public final yp0 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final vx1 interactionSource;
    public final k72 colors;

    public TextFieldBlock(String value, pd0 onValueChange, n31 modifier, boolean enabled, ha2 textStyle, td0 label, td0 placeholder, td0 trailingIcon,
            y22 visualTransformation, zp0 keyboardOptions, yp0 keyboardActions, boolean singleLine, int maxLines, int minLines, vx1 interactionSource,
            k72 colors, int flags) {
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
        ts composer = (ts) composerArg;
        ((Integer) changedArg).getClass();
        int changed = mu.S(918552961);
        mu.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed);
        return wf2.a;
    }
}
