package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's MapBuilder (buildMap) under the name the app uses: hands on to the real builder. */
public final class MapBuilder {
    private final Map real = MapsKt.createMapBuilder();

    public void put(Object key, Object value) {
        real.put(key, value);
    }

    public Map build() {
        return MapsKt.build(real);
    }
}
