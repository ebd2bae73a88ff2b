package unnamed;

import android.content.ContextWrapper;

/** Stand-in for androidx.window's density helper before API 34: the display metrics' density. */
public final class LegacyBackend implements ScaleProvider {
    public static final LegacyBackend DEFAULT = new LegacyBackend();

    @Override
    public float getScale(ContextWrapper context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
