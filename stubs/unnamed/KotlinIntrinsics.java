package unnamed;

/**
 * Stand-in for material3's filled text-field tokens under the name the app uses (with Kotlin's
 * Intrinsics.areEqual, which it also carries): each token names a palette colour, each alpha is the
 * disabled opacity.
 */
public final class KotlinIntrinsics extends Intrinsics {
    /**
     * In material3 these tokens are colour-scheme keys such as OnSurface; here they are plain
     * strings that name each field role.
     */
    public static final String focusedInputToken = "focusedInput";
    public static final String unfocusedInputToken = "unfocusedInput";
    public static final String disabledInputToken = "disabledInput";
    public static final String errorInputToken = "errorInput";
    public static final String containerToken = "container";
    public static final String cursorToken = "cursor";
    public static final String errorCursorToken = "errorCursor";
    public static final String focusedIndicatorToken = "focusedIndicator";
    public static final String unfocusedIndicatorToken = "unfocusedIndicator";
    public static final String disabledIndicatorToken = "disabledIndicator";
    public static final String errorIndicatorToken = "errorIndicator";
    public static final String focusedLeadingIconToken = "focusedLeadingIcon";
    public static final String unfocusedLeadingIconToken = "unfocusedLeadingIcon";
    public static final String disabledLeadingIconToken = "disabledLeadingIcon";
    public static final String errorLeadingIconToken = "errorLeadingIcon";
    public static final String focusedTrailingIconToken = "focusedTrailingIcon";
    public static final String unfocusedTrailingIconToken = "unfocusedTrailingIcon";
    public static final String disabledTrailingIconToken = "disabledTrailingIcon";
    public static final String errorTrailingIconToken = "errorTrailingIcon";
    public static final String focusedLabelToken = "focusedLabel";
    public static final String unfocusedLabelToken = "unfocusedLabel";
    public static final String disabledLabelToken = "disabledLabel";
    public static final String errorLabelToken = "errorLabel";
    public static final String placeholderToken = "placeholder";
    public static final String focusedSupportingToken = "focusedSupporting";
    public static final String unfocusedSupportingToken = "unfocusedSupporting";
    public static final String disabledSupportingToken = "disabledSupporting";
    public static final String errorSupportingToken = "errorSupporting";
    public static final String prefixToken = "prefix";
    public static final String suffixToken = "suffix";
    public static final float disabledInputAlpha = 0.38f;
    public static final float disabledIndicatorAlpha = 0.12f;
    public static final float disabledLeadingIconAlpha = 0.38f;
    public static final float disabledTrailingIconAlpha = 0.38f;
    public static final float disabledLabelAlpha = 0.38f;
    public static final float disabledSupportingAlpha = 0.38f;
}
