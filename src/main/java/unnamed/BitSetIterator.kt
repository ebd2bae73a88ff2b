/*
 * Sequence-builder coroutine over a BitSetSource that yields three phases in order. Each belowBase
 * element is yielded as it stands, then each set bit of lowerBits as base + bit, then each set bit
 * of upperBits as base + bit + 64. Every yield saves the position and returns the suspended
 * marker, and the next invokeSuspend continues from wordIndex + 1 in the phase named by state. For
 * base 100, lowerBits 5 and upperBits 1, the bit phases yield 100, 102 and 164.
 */
package unnamed

class BitSetIterator(
    val source: BitSetSource,
    completion: Continuation<Unit>?,
) : RestrictedSuspendLambda(completion), Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> {

    /**
     * Kept only while yielding belowBase elements; set to null once a bit is yielded.
     */
    var words: LongArray? = null
    /**
     * Last yielded array index or bit offset, depending on the phase.
     */
    var wordIndex = 0
    var wordCount = 0
    /**
     * 0 for the first run, then 1, 2 or 3 after a yield from belowBase, lowerBits or upperBits.
     */
    var state = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val bitSetIterator = BitSetIterator(source, completion as Continuation<Unit>)
        // The SequenceScope arrives as value and is kept here for every later phase.
        bitSetIterator.collector = value
        return bitSetIterator
    }

    override fun invoke(p1: SequenceScope<Any?>, p2: Continuation<Unit>): Any? =
        (create(
            p1,
            p2,
        ) as BitSetIterator).invokeSuspend(Unit)

    // Yields the explicit values first, then the set bits of the low word and of the high word.
    override fun invokeSuspend(result: Any?): Any? {
        // Bounds are reread from source on each resume rather than saved across yields.
        val upper = source.upperBits
        val start = source.base
        val lower = source.lowerBits
        val signal = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                result.throwOnFailure()
                val f2 = collector as SequenceScope<Any?>
                val longArray = source.belowBase
                if (longArray == null) {
                    emitLow(
                        f2,
                        lower,
                        start,
                        0,
                        signal,
                        upper,
                    )
                } else {
                    emitWords(
                        f2,
                        longArray,
                        longArray.size,
                        0,
                        lower,
                        start,
                        upper,
                        signal,
                    )
                }
            }

            1 -> {
                val words = words!!
                val wordCount = wordCount
                val nextIndex = wordIndex + 1
                result.throwOnFailure()
                emitWords(
                    collector as SequenceScope<Any?>,
                    words,
                    wordCount,
                    nextIndex,
                    lower,
                    start,
                    upper,
                    signal,
                )
            }

            2 -> {
                val nextIndex = wordIndex + 1
                result.throwOnFailure()
                emitLow(
                    collector as SequenceScope<Any?>,
                    lower,
                    start,
                    nextIndex,
                    signal,
                    upper,
                )
            }

            3 -> {
                val nextIndex = wordIndex + 1
                result.throwOnFailure()
                emitHigh(
                    collector as SequenceScope<Any?>,
                    upper,
                    start,
                    nextIndex,
                    signal,
                )
            }

            else -> {
                IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Callers pass lowerBits as lowWord, source.base as high and upperBits as base, and emitLow
     * receives them in the same roles.
     */
    private fun emitWords(
        collector: SequenceScope<Any?>,
        words: LongArray,
        count: Int,
        startIndex: Int,
        lowWord: Long,
        high: Long,
        base: Long,
        signal: Any,
    ): Any? {
        // One element is yielded per call; once startIndex reaches count, an empty array included,
        // the lower-bit phase starts at offset 0.
        if (startIndex < count) {
            val nextWordIndex = startIndex
            val y = words[nextWordIndex]
            this.words = words
            this.wordCount = count
            this.wordIndex = nextWordIndex
            this.state = 1
            collector.yieldValue(
                this,
                y,
            )
            return signal
        }
        return emitLow(
            collector,
            lowWord,
            high,
            0,
            signal,
            base,
        )
    }

    private fun emitLow(
        collector: SequenceScope<Any?>,
        lowWord: Long,
        high: Long,
        startOffset: Int,
        signal: Any,
        base: Long,
    ): Any? {
        if (lowWord != 0L) {
            var offset = startOffset
            // Scans from startOffset to the next set bit; e.g. word 10 from offset 0 stops at bit
            // 1 and yields high + 1, and the resume restarts at bit 2.
            while (offset < 64) {
                if ((1L shl offset and lowWord) != 0L) {
                    val y = high + offset.toLong()
                    this.words = null
                    this.wordIndex = offset
                    this.state = 2
                    collector.yieldValue(
                        this,
                        y,
                    )
                    return signal
                }
                offset++
            }
        }
        return emitHigh(
            collector,
            base,
            high,
            0,
            signal,
        )
    }

    private fun emitHigh(
        collector: SequenceScope<Any?>,
        baseWord: Long,
        high: Long,
        startOffset: Int,
        signal: Any,
    ): Any? {
        // A zero word, or a scan that finds no further set bit, ends the sequence by returning
        // Unit.
        if (baseWord == 0L) {
            return Unit
        }
        for (offset in startOffset until 64) {
            if (((1L shl offset) and baseWord) != 0L) {
                // The added 64 places these positions after the 64 covered by the lower word.
                val y = high + offset + 64L
                this.words = null
                this.wordIndex = offset
                this.state = 3
                collector.yieldValue(
                    this,
                    y,
                )
                return signal
            }
        }
        return Unit
    }
}
