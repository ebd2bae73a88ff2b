package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import unnamed.interop.Interop;

/** Stand-in for material3's Text (String and AnnotatedString) under its obfuscated name. */
public final class m92 {
    static FontWeight weight(Object weight) {
        return weight instanceof FontWeightValue ? ((FontWeightValue) weight).real : (FontWeight) weight;
    }

    static FontFamily family(Object family) {
        return family instanceof TypefaceFamily ? ((TypefaceFamily) family).real : (FontFamily) family;
    }

    /** Text(String, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, textAlign, softWrap, overflow, maxLines, style) */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        Interop.text(text, N31Kt.r(modifier), color, fontSize, weight(fontWeight), family(fontFamily), letterSpacing, lineHeight, textAlign, maxLines, composer, 0);
    }

    /** Text(AnnotatedString, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, ...) */
    public static void c(xc text, n31 modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed) {
        Interop.text(text.real, N31Kt.r(modifier), color, fontSize, weight(fontWeight), family(fontFamily), letterSpacing, lineHeight, textAlign, maxLines, composer, 0);
    }
}
