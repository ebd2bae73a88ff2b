package unnamed;

import java.security.SecureRandom;

/**
 * The local SOCKS inbound the run config adds: its port and the credentials made for this process,
 * so other apps on the device cannot use the proxy unasked.
 */
public final class SocksCredentials implements ProxyConfig, PortSource {
    private final int port;
    private final String username;
    private final String password;

    public SocksCredentials() {
        this(10808, randomHex(), randomHex());
    }

    public SocksCredentials(int port, String username, String password) {
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public int port() {
        return port;
    }

    @Override
    public int socksPort() {
        return port;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String password() {
        return password;
    }

    private static String randomHex() {
        byte[] bytes = new byte[12];
        new SecureRandom().nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
