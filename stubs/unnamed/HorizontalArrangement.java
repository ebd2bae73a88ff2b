package unnamed;

/** Stand-in for Compose's Arrangement.Horizontal under the name the app uses (packed arguments). */
public interface HorizontalArrangement {
    float spacing();

    void arrangeHorizontally(OverscrollScope scope, int totalSize, int[] sizes, LayoutDir direction, int[] outPositions);
}
