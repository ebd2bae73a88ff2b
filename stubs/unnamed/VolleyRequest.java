package unnamed;

import com.android.volley.Response;

/** Stand-in for Volley's Request under a name the app's files use; setRequestQueue also takes the RequestQueue. */
public abstract class VolleyRequest extends com.android.volley.Request {
    public RequestQueue queue;

    protected VolleyRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    public final VolleyRequest setRequestQueue(RequestQueue queue) {
        this.queue = queue;
        return this;
    }
}
