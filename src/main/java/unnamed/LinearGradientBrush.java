/*
 * Shader factory for a linear gradient from colors, optional stops, and start and end points. Each
 * point packs two floats into a long, x in the high 32 bits and y in the low 32. createShader
 * resolves infinite coordinates against the draw size, validates stops and builds an Android
 * LinearGradient. equals and hashCode cover all four fields, and toString leaves out any
 * non-finite point.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientBrush extends ShaderFactory {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, ArrayList stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long size) {
        // Infinite coordinates are replaced by the matching coordinate of the size.
        long start = this.start;
        int startXBits = (int)(start >> 0x20);
        // The high half carries x. Example: an infinite start x drawn at width 200 gives startX
        // 200, taking the raw bits of the size's x.
        float startX = Float.intBitsToFloat((Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? ((int)(size >> 0x20)) : startXBits));
        int startYBits = (int)(start & 0xFFFFFFFFL);
        float startY = Float.intBitsToFloat((Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY ? ((int)(size & 0xFFFFFFFFL)) : startYBits));
        long end = this.end;
        int endXBits = (int)(end >> 0x20);
        float endX = Float.intBitsToFloat((Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY ? ((int)(size >> 0x20)) : endXBits));
        int endYBits = (int)(end & 0xFFFFFFFFL);
        float endY = Float.intBitsToFloat((Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? ((int)(size & 0xFFFFFFFFL)) : endYBits));
        // The resolved coordinates are packed back into longs in the same layout and unpacked
        // again for the LinearGradient constructor.
        long from = ((long)Float.floatToRawIntBits(startX)) << 0x20 | (0xFFFFFFFFL & ((long)Float.floatToRawIntBits(startY)));
        long to = ((long)Float.floatToRawIntBits(endX)) << 0x20 | (0xFFFFFFFFL & ((long)Float.floatToRawIntBits(endY)));
        List colors = this.colors;
        List stops = this.stops;
        // Stops are validated against colors before the color and stop arrays are built.
        ColorFactory.validateStops(colors, stops);
        int count = ColorFactory.colorCount(colors);
        return new LinearGradient(Float.intBitsToFloat(((int)(from >> 0x20))), Float.intBitsToFloat(((int)(from & 0xFFFFFFFFL))), Float.intBitsToFloat(((int)(to >> 0x20))), Float.intBitsToFloat(((int)(to & 0xFFFFFFFFL))), ColorFactory.colorArray(count, colors), ColorFactory.stopArray(stops, colors, count), ActionUtil.toTileMode(0));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other instanceof LinearGradientBrush)) {
            List otherColors = ((LinearGradientBrush)other).colors;
            // Stops may be null, so they are compared with areEqual; colors use plain equals.
            return this.colors.equals(otherColors) && ClickableSurface.areEqual(this.stops, ((LinearGradientBrush)other).stops) && TimeValue.isEqual(this.start, ((LinearGradientBrush)other).start) && TimeValue.isEqual(this.end, ((LinearGradientBrush)other).end);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorsHash = this.colors.hashCode();
        List stops = this.stops;
        // Integer.hashCode(0) stands for the tile mode, so the hash covers colors, stops, start,
        // end and that mode.
        return Integer.hashCode(0) + HashUtils.combine(HashUtils.combine((colorsHash * 0x1F + (stops == null ? 0 : stops.hashCode())) * 0x1F, this.start, 0x1F), this.end, 0x1F);
    }

    @Override
    public final String toString() {
        // Only finite offsets are printed.
        long start = this.start;
        // Masks the exponent bits of both halves and XORs them with the all-ones exponent; a half
        // becomes zero only for infinity or NaN. Subtracting one then sets that half's sign bit,
        // so the test passes only when both x and y are finite.
        String startText = ((start & 0x7F8000007F800000L ^ 0x7F8000007F800000L) - 0x100000001L & 0x8000000080000000L) == 0L ? "start=" + TimeValue.format(start) + ", " : "";
        long end = this.end;
        String endText = ((end & 0x7F8000007F800000L ^ 0x7F8000007F800000L) - 0x100000001L & 0x8000000080000000L) == 0L ? "end=" + TimeValue.format(end) + ", " : "";
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + startText + endText + "tileMode=" + TileModes.tileModeName(0) + ")";
    }
}
