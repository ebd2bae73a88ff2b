package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's bounds calculator for API 30 and later: the window's current metrics. */
public class BoundsApi30 {
    public static final BoundsApi30 INSTANCE = new BoundsApi30();

    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
