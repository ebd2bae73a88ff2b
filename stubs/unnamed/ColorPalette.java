package unnamed;

import java.util.Map;

/** Stand-in for material3's ColorScheme under the name the app uses: packed colours by token, and the cached text-field colours. */
public final class ColorPalette {
    public final Map<Object, Long> colors;
    public FieldColors cachedFieldColors;

    public ColorPalette(Map<Object, Long> colors) {
        this.colors = colors;
    }
}
