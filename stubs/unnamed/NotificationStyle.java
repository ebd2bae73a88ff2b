package unnamed;

/** Stand-in for Volley's Network (and a notification style's extras) under a name the app's files use. */
public interface NotificationStyle extends com.android.volley.Network {
    /** NotificationCompat.Style's addCompatExtras: names the style's template in the extras. */
    default void o(android.os.Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getClass().getName());
    }
}
