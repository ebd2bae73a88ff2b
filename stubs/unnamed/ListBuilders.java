package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's list builders (createListBuilder, build, listOf(element)) under the name the app uses. */
public final class ListBuilders {
    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static List copyOf(List builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }
}
