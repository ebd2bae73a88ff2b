package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which server list the app works in: the standard servers or the bypass ("Обход") ones. */
public enum ServerMode implements OptionType {
    STANDARD,
    BYPASS;

    public static final List<ServerMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
