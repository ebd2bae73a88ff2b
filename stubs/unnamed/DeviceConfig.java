package unnamed;

/** Stand-in for androidx.window's device configuration interface under the name the app uses. */
public interface DeviceConfig {

}
