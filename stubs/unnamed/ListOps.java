package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for Kotlin's collection and sequence helpers (asSequence, flatten, toList, first) under the name the app uses. */
public final class ListOps {
    public static Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** Nested iterables are flattened; plain items pass through. */
    public static Sequence flatten(Sequence items) {
        return SequencesKt.flatMapIterable(items,
                item -> item instanceof Iterable ? (Iterable) item : Collections.singletonList(item));
    }

    public static List toList(Sequence items) {
        return SequencesKt.toList(items);
    }

    public static <T> T first(List<T> items) {
        return CollectionsKt.first(items);
    }
}
