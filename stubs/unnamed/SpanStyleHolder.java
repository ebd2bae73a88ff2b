package unnamed;

import androidx.compose.ui.text.SpanStyle;

import unnamed.interop.Interop;

/**
 * Stand-in for Compose's SpanStyle constructor with its default mask.
 * The code sets only the colour (mask 65534 defaults every other field).
 */
public final class SpanStyleHolder {
    public final SpanStyle real;

    public SpanStyleHolder(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.real = Interop.spanStyle((mask & 1) != 0 ? 0x10L : color);
    }
}
