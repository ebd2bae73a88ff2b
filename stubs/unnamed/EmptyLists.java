package unnamed;

import java.util.List;

/** Stand-in for Kotlin's EmptyList object (a). */
public final class EmptyLists extends EmptyListHolder {
    public static final List a = (List) INSTANCE;
}
