package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Spacer under its obfuscated name. */
public final class qt {
    public static void j(Composer composer, n31 modifier) {
        SpacerKt.Spacer(modifier.getReal(), composer, 0);
    }
}
