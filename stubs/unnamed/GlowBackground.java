package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for the screens' full-size glowing backdrop composable. */
public final class GlowBackground {
    public static void b(n31 modifier, long glowColor, Composer composer, int changed) {
        Interop.glowBackground(N31Kt.r(modifier), glowColor, composer, 0);
    }
}
