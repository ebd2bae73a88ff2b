package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for material3's TextField and the changed-flags update under one name. */
public final class mu {
    /** updateChangedFlags */
    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** TextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, ...) */
    public static void a(String value, pd0 onValueChange, ComposeModifier modifier, boolean enabled, TextStyleHolder textStyle, Function2 label, Function2 placeholder,
            Function2 trailingIcon, y22 visualTransformation, KeyboardOptionsHolder keyboardOptions, KeyboardActionsHolder keyboardActions, boolean singleLine, int maxLines,
            int minLines, InteractionSourceHolder interactionSource, TextFieldColorsHolder colors, Composer composer, int changed) {
        // This stub ignores its changed argument and always passes zero flags on, where a direct
        // call to material3's TextField passes the caller's flags.
        unnamed.interop.Interop.textField(value, onValueChange, ComposeModifierKt.r(modifier), enabled, textStyle == null ? null : textStyle.real,
                label, placeholder, trailingIcon, visualTransformation == null ? null : visualTransformation.real,
                keyboardOptions == null ? null : keyboardOptions.real, keyboardActions == null ? null : keyboardActions.real,
                singleLine, maxLines, minLines, interactionSource == null ? null : interactionSource.real,
                colors == null ? null : colors.real, composer, 0, 0);
    }
}
