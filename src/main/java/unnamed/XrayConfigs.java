package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Prepares run configs for libXray and reads its traffic counters. */
public final class XrayConfigs {
    /**
     * Gives libXray the settings it takes from its environment (the TUN descriptor under
     * "xray.tun.fd", the asset directory under "xray.location.asset") inside the config, as its
     * "env" object; a TUN inbound also gets the descriptor in its settings.
     */
    public static String prepare(String configJson, Map<String, String> env) throws JSONException {
        JSONObject config = new JSONObject(configJson);
        config.put("env", new JSONObject(env));
        String fd = env.get("xray.tun.fd");
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; fd != null && inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.optJSONObject(i);
            if (inbound != null && "tun".equals(inbound.optString("protocol"))) {
                JSONObject settings = inbound.optJSONObject("settings");
                if (settings == null) {
                    settings = new JSONObject();
                    inbound.put("settings", settings);
                }
                settings.put("fd", Integer.parseInt(fd));
            }
        }
        return config.toString();
    }

    /**
     * Sums the inbound traffic counters ("inbound>>>tag>>>traffic>>>uplink" / "downlink"); null when
     * libXray reported none.
     */
    public static TrafficStats parseStats(Map counters) {
        long uplink = 0;
        long downlink = 0;
        boolean found = false;
        Iterator it = counters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            if (!key.startsWith("inbound>>>")) {
                continue;
            }
            if (key.endsWith(">>>traffic>>>uplink")) {
                uplink += ((Number) entry.getValue()).longValue();
                found = true;
            } else if (key.endsWith(">>>traffic>>>downlink")) {
                downlink += ((Number) entry.getValue()).longValue();
                found = true;
            }
        }
        return found ? new TrafficStats(uplink, downlink) : null;
    }
}
