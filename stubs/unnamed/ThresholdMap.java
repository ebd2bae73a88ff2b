package unnamed;

import java.util.Map;

/** Stand-in for Compose's visibility-threshold map of the animation vector types under a name the app's files use. */
public final class ThresholdMap {
    public static final Map values = java.util.Collections.emptyMap();
}
