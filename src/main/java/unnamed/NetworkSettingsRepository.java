package unnamed;

/** Reads the network settings; NetworkPrefs is the implementation. */
public interface NetworkSettingsRepository {
    NetworkSettings load();

    default NetworkSettings current() {
        return load();
    }
}
