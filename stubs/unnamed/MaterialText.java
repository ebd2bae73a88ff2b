package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import unnamed.interop.Interop;
import unnamed.interop.ScreenInterop;

/** Stand-in for material3's Text (String and AnnotatedString). */
public final class MaterialText {
    static FontWeight weight(Object weight) {
        return weight instanceof FontWeightValue ? ((FontWeightValue) weight).real : (FontWeight) weight;
    }

    static int align(Object textAlign) {
        return textAlign instanceof TextStyleOption ? ((TextStyleOption) textAlign).value : 0;
    }

    static FontFamily family(Object family) {
        return family instanceof TypefaceFamily ? ((TypefaceFamily) family).real : (FontFamily) family;
    }

    /** Text(String, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // A defaulted colour (bit 2) is Color.Unspecified (the content colour), not the 0 the call passes.
        Interop.text(text, ComposeModifierKt.r(modifier), (defaults & 4) != 0 ? ScreenInterop.UNSPECIFIED_COLOR : color, fontSize, weight(fontWeight),
                family(fontFamily), letterSpacing, lineHeight, align(textAlign), maxLines, overflow, composer, 0, 0);
    }

    /** Text(AnnotatedString, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, ...) */
    public static void c(AnnotatedStringHolder text, ComposeModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed) {
        Interop.text(text.real, ComposeModifierKt.r(modifier), color, fontSize, weight(fontWeight), family(fontFamily), letterSpacing, lineHeight,
                0, maxLines, overflow, composer, 0, 0);
    }
}
