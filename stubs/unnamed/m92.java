package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for material3's Text (String and AnnotatedString) under its obfuscated name. */
public final class m92 {
    /** Text(String, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, textAlign, softWrap, overflow, maxLines, style) */
    public static void b(String text, n31 modifier, long color, long fontSize, mc0 fontWeight, pb0 fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        Interop.text(text, N31Kt.r(modifier), color, fontSize, fontWeight == null ? null : fontWeight.real,
                fontFamily == null ? null : fontFamily.real, letterSpacing, lineHeight, textAlign, maxLines, composer, 0);
    }

    /** Text(AnnotatedString, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, softWrap, overflow, maxLines, ...) */
    public static void c(xc text, n31 modifier, long color, long fontSize, mc0 fontWeight, pb0 fontFamily, long letterSpacing,
            long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed) {
        Interop.text(text.real, N31Kt.r(modifier), color, fontSize, fontWeight == null ? null : fontWeight.real,
                fontFamily == null ? null : fontFamily.real, letterSpacing, lineHeight, textAlign, maxLines, composer, 0);
    }
}
