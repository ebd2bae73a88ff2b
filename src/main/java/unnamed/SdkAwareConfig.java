/*
 * Chooses the image backend by platform level: API 34 and above get ModernBackend, older devices
 * get LegacyBackend.DEFAULT.
 */
package unnamed;

import android.os.Build;

public final class SdkAwareConfig implements DeviceConfig {
   public final ScaleProvider imageBackend;

   public SdkAwareConfig() {
      ScaleProvider backend = Build.VERSION.SDK_INT >= 34 ? ModernBackend.INSTANCE : LegacyBackend.DEFAULT;
      this.imageBackend = backend;
      ComposeHelpers.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
   }
}
