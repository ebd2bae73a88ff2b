package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for material3's Text(String) under a name the app's files use (see MaterialText). */
public final class TextComponents {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style); 0 maxLines means unbounded.
     */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
            FontFamilyRef fontFamily, long letterSpacing, TextStyleOption textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Interop.text(text, ComposeModifierKt.r(modifier), color, fontSize, MaterialText.weight(fontWeight), MaterialText.family(fontFamily), letterSpacing, lineHeight,
                textAlign == null ? 0 : textAlign.value, maxLines, overflow, composer, 0, 0);
    }
}
