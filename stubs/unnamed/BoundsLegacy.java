package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's bounds calculators before API 30: the display's size for the window. */
public final class BoundsLegacy extends BoundsApi30 {
    public static final BoundsLegacy API_29 = new BoundsLegacy();
    public static final BoundsLegacy API_28 = new BoundsLegacy();
    public static final BoundsLegacy BASE = new BoundsLegacy();

    @Override
    public Rect computeBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
