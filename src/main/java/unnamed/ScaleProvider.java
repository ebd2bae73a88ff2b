/*
 * Supplies a float scale factor for a given Android ContextWrapper.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ScaleProvider {
   float getScale(ContextWrapper context);
}
