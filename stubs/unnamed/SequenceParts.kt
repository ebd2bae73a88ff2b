package unnamed

// Kotlin stdlib's sequence-builder pieces (sequence { }, SequenceScope) under the names BitSetIterator uses.

/** Kotlin's RestrictedSuspendLambda (internal to Kotlin), the base of a compiled sequence { } block: as SuspendLambda. */
abstract class RestrictedSuspendLambda(completion: Continuation<*>?) : SuspendLambda(2, completion)

/** SequenceScope.yield(value) in its compiled form, with the caller's continuation. */
fun SequenceScope<Any?>.yieldValue(continuation: Continuation<*>, value: Any?): Any? = SequenceYield.yieldValue(this, continuation, value)

/** Compose's SnapshotIdSet as BitSetIterator reads it (bits above and below base, ids below it); its fields are private in the served Compose. */
interface BitSetSource {
    val upperBits: Long
    val base: Long
    val lowerBits: Long
    val belowBase: LongArray?
}
