package unnamed;

/** Stand-in for Volley's Cache under a name the app's files use. */
public interface RequestCache extends com.android.volley.Cache {
}
