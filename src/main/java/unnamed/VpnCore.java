package unnamed;

/** The VPN core the service runs; XrayVpnCore is the one over libXray. */
public interface VpnCore {
    boolean isRunning();

    void setFd(int fd);

    void setConfig(String configJson);

    /** The error message, or null once running. */
    String start();

    void stop();
}
