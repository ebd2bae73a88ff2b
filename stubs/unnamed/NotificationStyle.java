package unnamed;

/** Stand-in for Volley's Network under a name the decompiled files use. */
public interface NotificationStyle extends com.android.volley.Network {
}
