/*
 * Builds a new NetworkSettings from SharedPreferences on every call, with no caching, so values
 * written to the preferences appear on the next load. readSettings, currentPrefs and getSettings
 * return load() under other names. Missing or unrecognised enum strings fall back to fixed
 * defaults instead of throwing.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The network settings stored in the app's preferences under net_* keys. */
public final class NetworkPrefs implements NetworkSettingsRepository {
    public final SharedPreferences preferences;

    public NetworkPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public NetworkSettings load() {
        // Primary and secondary keep their places (the settings fields read them by position); blanks are dropped where used.
        List<String> customDns = new ArrayList<>();
        // A missing key reads as the default and each value is trimmed, so the list always holds
        // exactly two entries with the primary first.
        for (String key : new String[]{"net_custom_dns_primary", "net_custom_dns_secondary"}) {
            customDns.add(preferences.getString(key, "").trim());
        }
        // This is read once so that the notification-stats flag below can be forced false whenever
        // stats are off. For example, net_stats_enabled false with net_notification_stats_enabled
        // true gives false.
        boolean statsEnabled = preferences.getBoolean("net_stats_enabled", true);
        return new NetworkSettings(
                enumOf(DnsMode.class, preferences.getString("net_dns_mode", null), DnsMode.CLOUDFLARE),
                customDns,
                enumOf(SecureDnsMode.class, preferences.getString("net_secure_dns_mode", null), SecureDnsMode.OFF),
                preferences.getString("net_dot_hostname", null),
                preferences.getString("net_doh_url", null),
                preferences.getBoolean("net_lan_access", false),
                statsEnabled,
                statsEnabled && preferences.getBoolean("net_notification_stats_enabled", true),
                preferences.getBoolean("net_auto_switch_to_auto", true),
                enumOf(PingType.class, preferences.getString("net_ping_type", null), PingType.PROXY),
                preferences.getString("net_ping_url", NetworkSettings.DEFAULT_PING_URL));
    }

    public NetworkSettings readSettings() {
        return load();
    }

    public NetworkSettings currentPrefs() {
        return load();
    }

    public NetworkSettings getSettings() {
        return load();
    }

    /**
     * Returns fallback when name is null or is not an exact constant name. valueOf is
     * case-sensitive, so "cloudflare" falls back to CLOUDFLARE through the catch.
     */
    private static <E extends Enum<E>> E enumOf(Class<E> type, String name, E fallback) {
        try {
            return name == null ? fallback : Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
