package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder (its per-view holder map) under a name the app's files use. */
public final class InsetsHolder {
    public static final WeakHashMap holders = new WeakHashMap();
}
