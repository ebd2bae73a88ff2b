package unnamed;

/** Stand-in for Compose's WindowInsets (sides in pixels) under a name the app's files use; the first parameter is the Density. */
public interface InsetsSides {
    int measureLeft(LayoutDirection density, Constraints layoutDirection);

    int measureRight(LayoutDirection density, Constraints layoutDirection);

    int measureTop(LayoutDirection density);

    int measureBottom(OverscrollScope density);
}
