package unnamed;

import com.android.volley.Response;

/** Stand-in for Volley's Request under a name the decompiled files use; setRequestQueue also takes the decompiled RequestQueue. */
public abstract class Request2 extends com.android.volley.Request {
    public RequestQueue queue;

    protected Request2(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    public final Request2 setRequestQueue(RequestQueue queue) {
        this.queue = queue;
        return this;
    }
}
