/*
 * Builds and patches the DNS parts of a JSON proxy configuration. applyTunAddress fills a TUN
 * inbound from tunOptions. parseDnsServer turns one address string into a server object and marks
 * hosts that need a name lookup with domain_resolver local. ensureLocalDnsServer walks the whole
 * config through collectDomainResolvers and adds a server tagged local when some resolver names it
 * but none exists. The static sets list outbound, group and inbound type names.
 */
package unnamed;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DnsConfigHelper {
    public static final Set GROUP_TYPES;
    public static final Set INBOUND_TYPES;
    public static final Set SPECIAL_OUTBOUND_TYPES;
    public final SocksCredentials socksCredentials;
    public final NetworkSettingsRepository settings;
    /**
     * Source of the ip, prefix and mtu that applyTunAddress writes.
     */
    public final RuntimeConfig tunOptions;

    public DnsConfigHelper(NetworkSettingsRepository networkSettingsRepository, SocksCredentials socksCredentials, RuntimeConfig runtimeConfig) {
        this.settings = networkSettingsRepository;
        this.socksCredentials = socksCredentials;
        this.tunOptions = runtimeConfig;
    }

    public final JSONObject applyTunAddress(JSONObject tunInbound) throws JSONException {
        JSONArray addresses = new JSONArray();
        return tunInbound.put("address", addresses.put(tunOptions.ip + "/" + tunOptions.prefix)).put("mtu", tunOptions.mtu).put("stack", "mixed");
    }

    // Recursively gathers every non-blank domain_resolver / default_domain_resolver value.
    public static void collectDomainResolvers(Object node, LinkedHashSet resolvers) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                // A matching key contributes its value only when it is a non-blank string;
                // LinkedHashSet keeps first-seen order and drops repeats.
                if (Intrinsics.areEqual(key, "domain_resolver") || Intrinsics.areEqual(key, "default_domain_resolver")) {
                    String resolver = value instanceof String ? (String) value : null;
                    if (resolver != null) {
                        if (TextUtil.isBlank(resolver)) {
                            resolver = null;
                        }
                        if (resolver != null) {
                            resolvers.add(resolver);
                        }
                    }
                }
                // Runs for every value, resolver strings included; anything that is neither object
                // nor array falls through both checks and returns.
                collectDomainResolvers(value, resolvers);
            }
            return;
        }
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                collectDomainResolvers(array.opt(i), resolvers);
            }
        }
    }

    // Adds a "local" DNS server when some resolver refers to it and none is defined yet.
    public static void ensureLocalDnsServer(JSONObject config) throws JSONException {
        LinkedHashSet resolvers = new LinkedHashSet();
        collectDomainResolvers(config, resolvers);
        // Only an exact "local" entry triggers the change; otherwise the config is left as it was.
        if (!resolvers.contains("local")) {
            return;
        }
        JSONObject dns = config.optJSONObject("dns");
        if (dns == null) {
            dns = new JSONObject();
        }
        JSONArray servers = dns.optJSONArray("servers");
        if (servers == null) {
            servers = new JSONArray();
        }
        // Scans for an object whose tag is local, skipping non-object entries; only when the scan
        // ends without a match is {tag: local, type: local} appended, so a second call adds
        // nothing.
        int length = servers.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                servers.put(new JSONObject().put("tag", "local").put("type", "local"));
                break;
            }
            JSONObject server = servers.optJSONObject(i);
            if (Intrinsics.areEqual(server != null ? server.optString("tag") : null, "local")) {
                break;
            } else {
                i++;
            }
        }
        // Needed to attach a dns object or servers array created above; when both already existed
        // these puts store the same instances again.
        dns.put("servers", servers);
        config.put("dns", dns);
    }

    public static JSONObject parseDnsServer(String tag, String address) throws JSONException {
        String server = TextUtil.trim(address).toString();
        if (TextUtil.isBlank(server)) {
            return null;
        }
        JSONObject result = new JSONObject().put("tag", tag);
        Object parsed;
        // A syntax error is caught and kept as an ErrorResult, so an unparsable address falls back
        // to a udp entry below instead of throwing.
        try {
            parsed = new URI(server);
        } catch (Throwable th) {
            parsed = new ErrorResult(th);
        }
        URI uri = (URI) (parsed instanceof ErrorResult ? null : parsed);
        String rawScheme;
        String scheme;
        if (uri != null && (rawScheme = uri.getScheme()) != null) {
            scheme = rawScheme.toLowerCase(Locale.ROOT);
        } else {
            scheme = null;
        }
        String host = uri != null ? uri.getHost() : null;
        // getHost keeps an IPv6 literal's brackets; the server takes the bare address.
        if (host != null && host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        if (scheme == null || host == null || TextUtil.isBlank(host)) {
            result.put("type", "udp");
            result.put("server", server);
            return result;
        }
        String type;
        // Switches on the scheme's hash and confirms with equals; h3, https, quic, tcp and tls map
        // to types of the same name, and every other scheme maps to udp.
        switch (scheme.hashCode()) {
            case 3275:
                if (scheme.equals("h3")) {
                    type = "h3";
                    break;
                }
                type = "udp";
                break;
            case 99617003:
                if (scheme.equals("https")) {
                    type = "https";
                    break;
                }
                type = "udp";
                break;
            case 3482174:
                if (scheme.equals("quic")) {
                    type = "quic";
                    break;
                }
                type = "udp";
                break;
            case 114657:
                if (scheme.equals("tcp")) {
                    type = "tcp";
                    break;
                }
                type = "udp";
                break;
            case 114939:
                if (scheme.equals("tls")) {
                    type = "tls";
                    break;
                }
                type = "udp";
                break;
            default:
                type = "udp";
                break;
        }
        result.put("type", type);
        result.put("server", host);
        // getPort is -1 when the URI has no port, so server_port is set only when one was written.
        if (uri.getPort() > 0) {
            result.put("server_port", uri.getPort());
        }
        // Only https and h3 entries carry a path, kept in its raw percent-encoded form and dropped
        // when blank.
        if (scheme.equals("https") || scheme.equals("h3")) {
            String rawPath = uri.getRawPath();
            if (rawPath != null && !TextUtil.isBlank(rawPath)) {
                result.put("path", uri.getRawPath());
            }
        }
        // A host that is not a plain IP address needs the local resolver. An IPv6 address (one
        // with a colon) may also hold hex letters.
        boolean ipv6 = host.indexOf(':') >= 0;
        int i = 0;
        while (true) {
            if (i >= host.length()) {
                break;
            }
            char c = host.charAt(i);
            // Digits, dots and colons always pass; hex letters pass only in a host with a colon,
            // so a dotted name such as dns.local stops the scan at its first letter.
            if (!Character.isDigit(c) && c != '.' && c != ':' && !(ipv6 && Character.digit(c, 16) >= 0)) {
                result.put("domain_resolver", "local");
                break;
            }
            i++;
        }
        return result;
    }

    static {
        // Static initializers run in text order, so this block fills the sets before
        // REPLACED_INBOUND_PROTOCOLS, declared below, takes INBOUND_TYPES; placing that field
        // above the block would leave it null.
        SPECIAL_OUTBOUND_TYPES = Sets.of(new String[]{"direct", "block", "dns"});
        GROUP_TYPES = Sets.of(new String[]{"selector", "urltest", "url-test"});
        INBOUND_TYPES = Sets.of(new String[]{"tun", "socks", "http"});
    }

    /** The inbound protocols the run config replaces with its own TUN and SOCKS inbounds. */
    public static final Set REPLACED_INBOUND_PROTOCOLS = INBOUND_TYPES;
}
