package unnamed;

import android.content.ContextWrapper;

/** Stand-in under one name for androidx.window's density helper before API 34 (the display metrics' density) and two Compose alignments. */
public final class LegacyBackend implements ScaleProvider {
    /** Alignment constants under the same name (Compose's Alignment.Start and Center). */
    public static final HorizontalAlignmentAdapter startAlignment = rf0.o;
    public static final AlignmentAdapter centerAlignment = rf0.g;
    public static final LegacyBackend DEFAULT = new LegacyBackend();

    @Override
    public float getScale(ContextWrapper context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
