package unnamed;

/** Stand-in for Compose's Interaction under a name the app's files use. */
public interface ScopedProvider extends androidx.compose.foundation.interaction.Interaction {
}
