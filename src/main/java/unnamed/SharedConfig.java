/*
 * Holds a single static ConfigCache, created once when the class initializes.
 */
package unnamed;

public abstract class SharedConfig {
    public static final ConfigCache instance;

    static {
        ConfigCacheOptions options = new ConfigCacheOptions(20);
        instance = new ConfigCache(options);
    }
}
