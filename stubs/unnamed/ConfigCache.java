package unnamed;

/** Stand-in for Compose's compositionLocalOf local under another name (see lt). */
public final class ConfigCache extends lt {
    public ConfigCache(ConfigCacheOptions defaultFactory) {
        super(defaultFactory);
    }
}
