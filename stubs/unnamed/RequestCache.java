package unnamed;

/** Stand-in for Volley's Cache under a name the decompiled files use. */
public interface RequestCache extends com.android.volley.Cache {
}
