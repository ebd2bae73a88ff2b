package unnamed;

import java.util.Locale;

/** The scope of one server mode. */
public class ModeScope implements ConnectionConfig {
    public final ServerMode mode;

    public ModeScope(ServerMode mode) {
        this.mode = mode;
    }

    @Override
    public String storageKey() {
        return "mode." + mode.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String encode() {
        return "mode:" + mode.name();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeScope && ((ModeScope) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
