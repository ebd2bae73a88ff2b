package unnamed;

/** Stand-in for Compose's Density (density and font scale) under a name the app's files use. */
public interface OverscrollScope {
    float getDensity();

    float getFontScale();
}
