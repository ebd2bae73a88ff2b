package unnamed;

/** Stands in for Kotlin's collectionSizeOrDefault under the name the files use. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }
}
