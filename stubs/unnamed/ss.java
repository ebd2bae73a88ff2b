package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Composer.Empty (the empty slot marker) under its obfuscated name. */
public final class ss {
    public static final Object a = Composer.Companion.getEmpty();
}
