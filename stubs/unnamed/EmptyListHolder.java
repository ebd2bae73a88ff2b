package unnamed;

/** Stand-in for Kotlin's EmptyList object under the name the app uses: the real empty list. */
public class EmptyListHolder {
    public static final Object INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
