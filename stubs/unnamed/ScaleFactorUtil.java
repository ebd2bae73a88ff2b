package unnamed;

/** Stand-in for Compose's ScaleFactor.Unspecified marker (NaN bits) under the name the app uses. */
public final class ScaleFactorUtil {
    public static final int unspecified = Float.floatToRawIntBits(Float.NaN);
}
