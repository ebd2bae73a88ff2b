package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's empty map (emptyMap()). */
public final class EmptyMaps {
    public static final Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();
}
