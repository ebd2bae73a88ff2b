package unnamed;

/** Stand-in for the app theme's colour scheme under a name the decompiled files use. */
public final class Palette {
}
