package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's BasicTextField(String) under the name SettingsComposables uses. */
public final class TextFieldCompose {
    /** BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine ... cursorBrush, decorationBox); defaults bit 3 leaves it enabled. */
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, SolidBrush cursorBrush, ComposedLambda decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        unnamed.interop.Interop.basicTextField(value, onValueChange, ComposeModifierKt.r(modifier), (defaults & 8) != 0 || enabled,
                textStyle.real, keyboardOptions.real, keyboardActions.real, singleLine, cursorBrush.real, decorationBox, composer, 0);
    }
}
