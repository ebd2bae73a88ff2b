/*
 * Runs no Xray core. runXray records the config and zeroes a counter pair for each tagged inbound
 * and outbound, and those counters then never change. pingBatch times a bare TCP connect to each
 * outbound's server, reading only the configs and timeout fields, unlike libXray, whose ping sends
 * a test request through the outbound. Calls run synchronously and keep their state in static
 * fields under one lock, except pingBatch, which reads none of that state.
 */
package libXray;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for libXray, the Go Xray core (native, not served anywhere). It answers the JSON
 * envelope the app sends ({"apiVersion":3,"method":...,"payload":...} gives
 * {"success","data","error"}) for the methods the app calls, keeping real state: whether a config
 * runs, its traffic counters (one uplink/downlink pair per inbound and outbound tag; no traffic is
 * carried here, so they stay at what was counted), the DNS server and the registered controllers.
 * pingBatch measures a real TCP connect to each outbound's server. No tunnel is made.
 */
public final class LibXray {
    private static final Object LOCK = new Object();
    private static boolean running;
    private static JSONObject runningConfig;
    private static final Map<String, Long> counters = new LinkedHashMap<>();
    private static String dnsServer;
    private static DialerController dialerController;
    private static DialerController listenerController;

    private LibXray() {
    }

    public static String invoke(String request) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject envelope = new JSONObject(request);
            if (envelope.optInt("apiVersion") != 3) {
                throw new IllegalArgumentException("unsupported apiVersion " + envelope.opt("apiVersion"));
            }
            JSONObject data = call(envelope.getString("method"), envelope.optJSONObject("payload"));
            answer.put("success", true);
            if (data != null) {
                answer.put("data", data);
            }
        } catch (Exception e) {
            try {
                answer.put("success", false).put("error", String.valueOf(e.getMessage()));
            } catch (JSONException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        return answer.toString();
    }

    private static JSONObject call(String method, JSONObject payload) throws Exception {
        switch (method) {
            case "runXray":
                return runXray(new JSONObject(require(payload).getString("xrayJson")));
            case "stopXray":
                synchronized (LOCK) {
                    running = false;
                    runningConfig = null;
                }
                return null;
            case "getXrayState":
                synchronized (LOCK) {
                    return new JSONObject().put("running", running);
                }
            case "queryStats":
                synchronized (LOCK) {
                    if (!running) {
                        throw new IllegalStateException("xray is not running");
                    }
                    return new JSONObject().put("counters", new JSONObject(counters));
                }
            case "pingBatch":
                return pingBatch(require(payload));
            case "xrayVersion":
                // A fixed version string here, unlike libXray, which reports the version of the
                // Xray core it links.
                return new JSONObject().put("version", "libXray stand-in 1.0");
            default:
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    private static JSONObject require(JSONObject payload) {
        if (payload == null) {
            throw new IllegalArgumentException("missing payload");
        }
        return payload;
    }

    private static JSONObject runXray(JSONObject config) throws JSONException {
        synchronized (LOCK) {
            counters.clear();
            for (String section : new String[]{"inbounds", "outbounds"}) {
                JSONArray items = config.optJSONArray(section);
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    String tag = item == null ? "" : item.optString("tag");
                    if (!tag.isEmpty()) {
                        String prefix = section.substring(0, section.length() - 1) + ">>>" + tag + ">>>traffic>>>";
                        counters.put(prefix + "uplink", 0L);
                        counters.put(prefix + "downlink", 0L);
                    }
                }
            }
            runningConfig = config;
            running = true;
            return null;
        }
    }

    private static JSONObject pingBatch(JSONObject payload) throws JSONException {
        JSONArray configs = payload.getJSONArray("configs");
        int timeoutMillis = (int) (payload.optDouble("timeout", 3) * 1000);
        JSONArray results = new JSONArray();
        for (int i = 0; i < configs.length(); i++) {
            JSONObject item = configs.getJSONObject(i);
            JSONObject result = new JSONObject();
            try {
                InetSocketAddress target = serverOf(new JSONObject(item.getString("xrayJson")), item.getString("outboundTag"));
                long start = System.nanoTime();
                try (Socket socket = new Socket()) {
                    socket.connect(target, timeoutMillis);
                }
                result.put("success", true).put("delay", (System.nanoTime() - start) / 1_000_000L);
            } catch (Exception e) {
                result.put("success", false).put("error", String.valueOf(e.getMessage()));
            }
            results.put(result);
        }
        return new JSONObject().put("results", results);
    }

    /** The server of the outbound with this tag: Xray's vnext/servers/settings address and port, or sing-box's server and server_port. */
    private static InetSocketAddress serverOf(JSONObject config, String tag) throws IOException {
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null || !tag.equals(outbound.optString("tag"))) {
                continue;
            }
            if (outbound.has("server")) {
                return new InetSocketAddress(outbound.optString("server"), outbound.optInt("server_port"));
            }
            JSONObject settings = outbound.optJSONObject("settings");
            JSONObject server = settings;
            for (String list : new String[]{"vnext", "servers"}) {
                JSONArray entries = settings == null ? null : settings.optJSONArray(list);
                if (entries != null && entries.length() > 0) {
                    server = entries.optJSONObject(0);
                }
            }
            if (server != null && server.has("address")) {
                return new InetSocketAddress(server.optString("address"), server.optInt("port"));
            }
            throw new IOException("outbound " + tag + " names no server");
        }
        throw new IOException("no outbound " + tag);
    }

    public static void registerDialerController(DialerController controller) {
        synchronized (LOCK) {
            dialerController = controller;
        }
    }

    public static void registerListenerController(DialerController controller) {
        synchronized (LOCK) {
            listenerController = controller;
        }
    }

    /** Sets the DNS server ("host:port") Xray's own lookups use; the controller protects its sockets. */
    public static void setDNS(DialerController controller, String server) {
        synchronized (LOCK) {
            dialerController = controller;
            dnsServer = server;
        }
    }

    public static void resetDNS() {
        synchronized (LOCK) {
            dnsServer = null;
        }
    }
}
