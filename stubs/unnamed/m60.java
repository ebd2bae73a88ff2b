package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's empty map (emptyMap()) under its obfuscated name. */
public final class m60 {
    public static final Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();
}
