package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Composer.Empty (the empty slot marker). */
public final class EmptySlot {
    public static final Object a = Composer.Companion.getEmpty();
}
