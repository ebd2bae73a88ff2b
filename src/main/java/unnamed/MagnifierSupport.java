/*
 * Gates the magnifier on the platform version: create returns a MagnifierElement on API 28 and
 * above, otherwise Modifier.empty. Callers can therefore apply the result without their own
 * version check. positionKey is a property key named MagnifierPositionInRoot.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final PropertyKey positionKey = new PropertyKey("MagnifierPositionInRoot");

    // The platform magnifier needs API level 28.
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static Modifier create(Animator sourceCenter, Animator magnifierCenter, MagnifierStyle style) {
        if(isSupported()) {
            return new MagnifierElement(sourceCenter, magnifierCenter, style);
        }
        return Modifier.empty;
    }
}
