package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The tunnel's fixed parameters: its address and prefix (ip/prefix, also named
 * address/prefixLength), MTU, routes, and the DNS servers used when the settings name none.
 */
public final class RuntimeConfig {
    public final String ip = "172.19.0.1";
    public final String address = ip;
    public final int prefix = 30;
    public final int prefixLength = prefix;
    public final int mtu = 1500;
    public final String routeAddress = "0.0.0.0";
    public final String routeAddressV6 = "::";
    public final List<String> fallbackDnsServers = Arrays.asList("1.1.1.1", "8.8.8.8");
    public final List<String> dnsServers = fallbackDnsServers;
}
