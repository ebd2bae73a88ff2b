package unnamed;

import androidx.compose.ui.graphics.Shape;

import unnamed.interop.Interop;

/** Stand-in for Compose's RoundedCornerShape(dp). */
public final class RoundedCorners {
    public static Shape a(float radius) {
        return Interop.roundedCorners(radius);
    }
}
