package unnamed;

/** The VPN core the service runs; XrayVpnCore is the one over libXray. */
public interface VpnCore {
    boolean isRunning();
}
