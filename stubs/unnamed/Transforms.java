package unnamed;

/** Stand-in for Compose's Modifier.rotate under a name the decompiled files use. */
public final class Transforms {
    public static n31 rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        return unnamed.interop.Interop.rotate(N31Kt.r(modifier), degrees);
    }
}
