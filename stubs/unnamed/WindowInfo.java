package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's WindowMetrics (bounds and density) under the name the app uses. */
public final class WindowInfo {
    public final WindowBounds bounds;
    public final float density;

    public WindowInfo(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowInfo(Rect rect, float density) {
        this(new WindowBounds(rect), density);
    }
}
