package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's Bounds under the name the app uses. */
public final class WindowBounds {
    public final Rect rect;

    public WindowBounds(Rect rect) {
        this.rect = new Rect(rect);
    }
}
