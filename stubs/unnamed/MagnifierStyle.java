package unnamed;

/** Stand-in for Compose foundation's MagnifierStyle (the magnifier's look; the real defaults are used). */
public final class MagnifierStyle {
}
