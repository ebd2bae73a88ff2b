package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The libXray bridge under the name the settings screen uses; TaggedPolicy.callLibXray does the call. */
public final class LibXrayBridge {
    public static JSONObject callLibXray(String method, JSONObject payload) throws JSONException {
        return TaggedPolicy.callLibXray(method, payload);
    }
}
