package unnamed;

/** Stand-in for Compose's compositionLocalOf local under another name (see LocalHolder). */
public final class ConfigCache extends LocalHolder {
    public ConfigCache(ConfigCacheOptions defaultFactory) {
        super(defaultFactory);
    }
}
