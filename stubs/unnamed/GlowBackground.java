package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for the screens' full-size glowing backdrop composable. */
public final class GlowBackground {
    public static void b(ComposeModifier modifier, long glowColor, Composer composer, int changed) {
        Interop.glowBackground(ComposeModifierKt.r(modifier), glowColor, composer, 0);
    }
}
