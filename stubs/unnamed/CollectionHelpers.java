package unnamed;

import java.util.Comparator;

/** Stands in for Kotlin's collection helpers (sortedWith, minOrNull, plus) under the name the files use. */
public final class CollectionHelpers {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable minOrNull(Iterable items) {
        return (Comparable) kotlin.collections.CollectionsKt.minOrNull((Iterable<Comparable<Object>>) items);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList plusElement(java.util.Collection items, Object element) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, element);
    }
}
