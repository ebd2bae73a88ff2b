package unnamed;

/** Stand-in for a composition local's compiled default-value lambda under another name (see LocalDefaultLambda). */
public final class ConfigCacheOptions extends LocalDefaultLambda {
    public ConfigCacheOptions(int id) {
        super(id);
    }
}
