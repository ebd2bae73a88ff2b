package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Compose's semantics-modifier id counter under a name the app's files use. */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();
}
