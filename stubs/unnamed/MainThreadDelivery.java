package unnamed;

/** Stand-in for Volley's ExecutorDelivery (responses posted to a handler) under a name the app's files use. */
public class MainThreadDelivery extends com.android.volley.ExecutorDelivery {
    public MainThreadDelivery(android.os.Handler handler) {
        super(handler);
    }
}
