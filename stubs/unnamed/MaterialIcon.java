package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for material3's Icon(painter). */
public final class MaterialIcon {
    public static void a(PainterAdapter painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.draw(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
