package unnamed;

/** Stand-in for Compose's Arrangement.Vertical under the name the app uses (packed arguments). */
public interface VerticalArrangement {
    float spacing();

    void arrangeVertically(int totalSize, MeasureDensity density, int[] sizes, int[] outPositions);
}
