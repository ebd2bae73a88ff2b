package unnamed;

import android.util.Log;

import java.util.Locale;

/** Stand-in for the native-library loader's logger under the name the app uses: logs to Logcat. */
public final class Scope {
    public static void log(String format, Object[] args) {
        Log.d("NativeLoader", String.format(Locale.US, format, args));
    }
}
