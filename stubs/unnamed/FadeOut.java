package unnamed;

/** Stand-in for a starting Compose Interaction (the one an ending interaction refers back to) under a name the app's files use. */
public interface FadeOut extends ScopedProvider {
}
