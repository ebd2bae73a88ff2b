package unnamed;

/** Compose's CompositionLocalMap under the name the app's files use (see CompositionLocalMapHolder). */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
