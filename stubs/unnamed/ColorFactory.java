/*
 * Gathers Compose colour packing, gradient colour and stop conversions with their argument checks,
 * okio's byte-range check, and calls into the app's custom-groups editor and list composables
 * under one class, each method handing straight on to the library or app function named in its
 * comment.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.AndroidShader_androidKt;

/** Stand-in under one name the app uses for Compose's Color(long) (see jm0), its gradient-shader helpers and okio's range check. */
public final class ColorFactory {
    /** Color(long) */
    public static long ofLong(long argb) {
        return jm0.f(argb);
    }

    /** Color(int) */
    public static long ofInt(int argb) {
        return jm0.f(argb & 0xffffffffL);
    }

    /** Modifier.border(width, color, shape) */
    public static ComposeModifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return Decorations.border(modifier, width, color, shape);
    }

    /** Color(long) */
    public static long colorOf(long argb) {
        return jm0.f(argb);
    }

    /** Color(int) */
    public static long colorOfInt(int argb) {
        return jm0.f(argb & 0xffffffffL);
    }

    /** Modifier.offset(x, y) */
    public static ComposeModifier withOffset(androidx.compose.ui.Modifier modifier, float x, float y) {
        return unnamed.interop.ScreenInterop.offset(ComposeModifierKt.r(modifier), x, y);
    }

    public static long fromLong(long argb) {
        return jm0.f(argb);
    }

    /** Without stops at least two colours are needed; with stops there must be one per colour. */
    public static void validateStops(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    public static int colorCount(List colors) {
        return AndroidShader_androidKt.countTransparentColors(GradientsKt.boxAll(colors));
    }

    public static int[] colorArray(int count, List colors) {
        return AndroidShader_androidKt.makeTransparentColors(GradientsKt.boxAll(colors), count);
    }

    public static float[] stopArray(List stops, List colors, int count) {
        return AndroidShader_androidKt.makeTransparentStops(stops, GradientsKt.boxAll(colors), count);
    }

    public static void checkRange(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** A row item with an accessibility click label (ComposeBlockLambda case 1). */
    public static final LabeledItem labeledItem = LabeledItem.INSTANCE;

    /** The custom-groups manager's editor (ComposeBlockLambda case 2; see GroupsManager.editor). */
    public static void groupEditor(CustomServerGroup group, java.util.List sections, int selected, int total, kotlin.jvm.functions.Function0 onClose,
            pd0 onRename, pd0 onToggleServer, pd0 onToggleCountry, kotlin.jvm.functions.Function0 onSelectAll,
            kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onDelete, androidx.compose.runtime.Composer composer, int changed) {
        GroupsManager.editor(group, sections, selected, total, onClose, onRename, onToggleServer, onToggleCountry, onSelectAll, onClear,
                onDelete, composer, 0, 0);
    }

    /** The custom-groups manager's list (ComposeBlockLambda case 2; see GroupsManager.list). */
    public static void groupList(java.util.List groups, boolean loading, pd0 serverCount, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function0 onCreate, pd0 onOpen, pd0 onSelect, pd0 onDelete, androidx.compose.runtime.Composer composer, int changed) {
        GroupsManager.list(groups, loading, serverCount, onClose, onCreate, onOpen, onSelect, onDelete, composer, 0);
    }
}
