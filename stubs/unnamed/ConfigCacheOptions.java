package unnamed;

/** Stand-in for a composition local's compiled default-value lambda under another name (see xh1). */
public final class ConfigCacheOptions extends xh1 {
    public ConfigCacheOptions(int id) {
        super(id);
    }
}
