package unnamed;

/** Stand-in for Compose's ContentScale (computeScaleFactor on packed sizes) under the name the app uses. */
public interface ScaleFactorSource {
    long combineRatios(long srcSize, long dstSize);
}
