package unnamed;

/** Stand-in for Compose's CompositionLocalMap under a name the app's files use (CompositionLocalMapHolder implements it). */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
