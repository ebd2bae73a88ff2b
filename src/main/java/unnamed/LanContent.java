package unnamed;

import kotlin.jvm.functions.Function3;

/** The LAN access details shown while LAN access is on (AnimatedVisibility content): the SOCKS5 port and credentials. */
final class LanContent implements Function3 {
    private final int socksPort;
    private final String username;
    private final String password;

    LanContent(int socksPort, String username, String password) {
        this.socksPort = socksPort;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SettingsPages.lanDetails(socksPort, username, password, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
