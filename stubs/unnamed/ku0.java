package unnamed;

/** Stand-in for AndroidX's Lifecycle under its obfuscated name: b removes an observer. */
public interface ku0 {
    void b(ru0 observer);
}
