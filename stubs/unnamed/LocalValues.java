package unnamed;

/** Stand-in for Compose's CompositionLocalMap under a name the decompiled files use (dg1 implements it). */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
