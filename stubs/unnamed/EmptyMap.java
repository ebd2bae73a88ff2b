package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's EmptyMap object under the name the app uses: the real empty map. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
