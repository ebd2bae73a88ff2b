package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/** Calls Kotlin's SequenceScope.yield with an explicit continuation, as compiled sequence blocks do. */
public final class SequenceYield {
    private SequenceYield() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object yieldValue(SequenceScope scope, Continuation continuation, Object value) {
        return scope.yield(value, continuation);
    }
}
