package unnamed;

import java.util.List;

/** Stand-in for Kotlin's EmptyList object under its obfuscated name (a). */
public final class l60 extends EmptyListHolder {
    public static final List a = (List) INSTANCE;
}
