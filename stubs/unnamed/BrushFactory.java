package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Brush.verticalGradient (colours, or offset-to-colour stops) under a name the app's files use. */
public final class BrushFactory {
    /** From the top (y 0) to the bottom (y infinite) of the drawn area. */
    private static final long END = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;

    public static LinearGradientBrush ofList(List colors) {
        return new LinearGradientBrush(colors, null, 0L, END);
    }

    public static LinearGradientBrush createFromArray(JsonEntry[] stops) {
        List colors = new ArrayList();
        ArrayList offsets = new ArrayList();
        for (JsonEntry stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        return new LinearGradientBrush(colors, offsets, 0L, END);
    }
}
