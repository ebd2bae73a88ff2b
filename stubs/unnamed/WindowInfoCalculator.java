package unnamed;

/** Stand-in for androidx.window's WindowMetricsCalculator under the name the app uses. */
public interface WindowInfoCalculator {
    WindowInfo getWindowInfo(android.content.ContextWrapper wrapper, ScaleProvider scaleProvider);
}
