package unnamed;

/** Reads the network settings; NetworkPrefs is the implementation. */
public interface NetworkSettingsRepository {
    NetworkSettings load();

    default NetworkSettings current() {
        return load();
    }

    /** The settings in the form the VPN service reads them. */
    default NetworkSettings networkSettings() {
        return load();
    }
}
