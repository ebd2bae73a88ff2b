package unnamed;

/** Stand-in for androidx.window's WindowMetricsCalculator companion under the name the app uses. */
public final class WindowBoundsHelper {
    public static final WindowBoundsHelper INSTANCE = new WindowBoundsHelper();
}
