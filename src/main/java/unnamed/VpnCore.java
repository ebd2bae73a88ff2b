package unnamed;

/** The VPN core the service runs; XrayVpnCore is the one over libXray. */
public interface VpnCore {
    boolean isRunning();

    void setFd(int fd);

    void setConfig(String configJson);

    /** The error message, or null once running. */
    String start();

    /** Starts the core with the given run config on the service's TUN descriptor. */
    void start(String configJson, android.net.VpnService service, int tunFd) throws Exception;

    void stop();
}
