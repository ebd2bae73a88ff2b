package unnamed;

import android.content.ContextWrapper;

/** Stand-in for androidx.window's density helper from API 34: the configuration's density. */
public final class ModernBackend implements ScaleProvider {
    public static final ModernBackend INSTANCE = new ModernBackend();

    @Override
    public float getScale(ContextWrapper context) {
        return context.getResources().getConfiguration().densityDpi / 160f;
    }
}
