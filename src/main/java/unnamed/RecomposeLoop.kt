/*
 * Runs an endless coroutine loop over a Host: wait until the host has pending work, run one frame
 * through a FrameClock, then release discarded content and start over. invoke creates a fresh
 * instance, stores the clock in flow and starts invokeSuspend. invokeSuspend uses label to choose
 * where to continue. Before each possible suspension it copies its working lists and buckets into
 * fields, so the next resume reads them back. The companion helpers work on the same Host state
 * under host.lock: flush empties the frame collections, abandoning or completing units, and
 * drainPending moves pending inserts into a caller's list.
 */
package unnamed

import java.util.ArrayList

/**
 * Three-argument suspend lambda whose instance holds both its resume point and its working
 * collections, so a resumed call continues with the same lists and buckets it suspended with.
 */
class RecomposeLoop(
    @JvmField val host: Host,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Resume point: 0 starts fresh, 1 continues after waiting for work, 2 continues after a frame,
     * and any other value fails in invokeSuspend.
     */
    @JvmField
    var label: Int = 0
    /**
     * Clock set by invoke from its second argument; it must be non-null by the time a frame runs,
     * because withFrame is reached through a non-null assertion.
     */
    @JvmField
    var flow: FrameClock? = null
    
    /**
     * These collections live in fields only across suspensions: label 0 allocates them as locals,
     * and labels 1 and 2 read them back from here.
     */
    @JvmField
    var listA: MutableList<Any?>? = null
    @JvmField
    var listB: MutableList<Any?>? = null
    @JvmField
    var listC: MutableList<Any?>? = null

    /**
     * The four buckets, together with the three lists and setG, go into every FrameWork, so each
     * frame reuses the same instances instead of fresh ones.
     */
    @JvmField
    var bucketD: Bucket? = null
    @JvmField
    var bucketE: Bucket? = null
    @JvmField
    var bucketF: Bucket? = null
    @JvmField
    var bucketH: Bucket? = null

    /**
     * Created from bucketF when label is 0 and passed to FrameWork next to it.
     */
    @JvmField
    var setG: Set<Any?>? = null

    /**
     * Builds a new instance bound to the given continuation instead of reusing this one, so each
     * call has its own label and collections.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowScope = p1 as CoroutineScope?
        val upstream = p2 as FrameClock?
        val continuation = p3 as Continuation<Any?>?
        
        val task = RecomposeLoop(host, continuation)
        // Must be set before invokeSuspend runs, because the label 0 branch copies flow into the
        // local clock.
        task.flow = upstream
        task.invokeSuspend(Unit)
        // The caller gets the suspended marker whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /**
     * Restores state by label, then runs the step loop. It returns only the suspended marker, or
     * null after an unknown label, and a failed resume result is rethrown by throwOnFailure before
     * any work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var listA: MutableList<Any?>?
        var listB: MutableList<Any?>?
        var listC: MutableList<Any?>?
        var bucketD: Bucket?
        var bucketE: Bucket?
        var bucketF: Bucket?
        var setG: Set<Any?>?
        var bucketH: Bucket?
        var clock: FrameClock?
        var step: Int
        when (label) {
            0 -> {
                // First entry: after checking the result, all collections are new and empty, and
                // the loop starts by waiting for work.
                ResultUtils.throwOnFailure(result)
                clock = flow
                listA = ArrayList()
                listB = ArrayList()
                listC = ArrayList()
                bucketD = Bucket()
                bucketE = Bucket()
                bucketF = Bucket()
                setG = BucketSetView(bucketF)
                bucketH = Bucket()
                step = 0
            }
            // Resumed after waiting: collections come back from the fields saved before
            // suspending, and the loop goes straight to running a frame.
            1 -> {
                bucketH = this.bucketH
                setG = this.setG
                bucketF = this.bucketF
                bucketE = this.bucketE
                bucketD = this.bucketD
                listC = this.listC
                listB = this.listB
                listA = this.listA
                clock = flow
                ResultUtils.throwOnFailure(result)
                step = 1
            }
            // Resumed after withFrame: the loop goes on to the release step.
            2 -> {
                bucketH = this.bucketH
                setG = this.setG
                bucketF = this.bucketF
                bucketE = this.bucketE
                bucketD = this.bucketD
                listC = this.listC
                listB = this.listB
                listA = this.listA
                clock = flow
                ResultUtils.throwOnFailure(result)
                step = 2
            }
            else -> {
                IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step 0 waits for pending work, step 1 runs a frame, step 2 releases discarded content.
        while (true) {
            when (step) {
                0 -> {
                    synchronized(host.lock) {}
                    val owner = host
                    // Fields and label are written before the wait can suspend, so a resume lands
                    // in the label 1 branch with the same collections.
                    this.flow = clock
                    this.listA = listA
                    this.listB = listB
                    this.listC = listC
                    this.bucketD = bucketD
                    this.bucketE = bucketE
                    this.bucketF = bucketF
                    this.setG = setG
                    this.bucketH = bucketH
                    label = 1
                    var outcome: Any?
                    if (!owner.hasPendingWork()) {
                        // This cancellable continuation over the intercepted coroutine is what the
                        // loop waits on until pending work shows up.
                        val continuation = PendingContinuation(1, Delays.intercepted(this))
                        continuation.initCancellability()
                        // The check is repeated under owner.lock before the continuation is
                        // stored, so work that arrived after the unlocked check resumes it right
                        // away instead of leaving it parked.
                        val toResume: PendingContinuation? = synchronized(owner.lock) {
                            if (owner.hasPendingWork()) {
                                continuation
                            } else {
                                // Parked on the host; this method never resumes a stored
                                // continuation, so the loop stays suspended until something
                                // resumes workContinuation.
                                owner.workContinuation = continuation
                                null
                            }
                        }
                        // Resumed outside the lock, only when the re-check found work.
                        toResume?.resumeWith(Unit)
                        outcome = continuation.getResult()
                        // Anything other than the suspended marker counts as having resumed and
                        // becomes Unit.
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) return suspended
                    step = 1
                }
                1 -> {
                    // When recordModifications returns false, the loop goes back to waiting
                    // without touching the clock.
                    if (host.recordModifications()) {
                        val frameWork = FrameWork(host, bucketF, bucketH, listA, listB, bucketD, listC, bucketE, setG)
                        this.flow = clock
                        this.listA = listA
                        this.listB = listB
                        this.listC = listC
                        this.bucketD = bucketD
                        this.bucketE = bucketE
                        this.bucketF = bucketF
                        this.setG = setG
                        this.bucketH = bucketH
                        // With label 2, a resume after withFrame skips straight to the release
                        // step.
                        label = 2
                        if (clock!!.withFrame(frameWork, this) === suspended) return suspended
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    // The release step runs after every frame, whether withFrame suspended or not.
                    val owner = host
                    val released: ItemList = synchronized(owner.lock) {
                        if (owner.pendingDiscards.isNotEmpty()) {
                            // Copied first because pendingDiscards is cleared right after, and the
                            // pairs are built from the copy.
                            val snapshot = ItemLists.copyOf(owner.pendingDiscards)
                            owner.pendingDiscards.clear()
                            val index = owner.referenceIndex
                            (index.primary as HashIndex).clear()
                            (index.secondary as HashIndex).clear()
                            owner.ownerIndex.clear()
                            val pairs = ItemList(snapshot.size)
                            val items = snapshot.content
                            val count = snapshot.size
                            for (i in 0 until count) {
                                val reference = items[i] as ContentReference
                                // remove gives null for a reference with no saved state, so a pair
                                // may carry a null second. For example, three discards with one
                                // saved state give three pairs, two of them with null.
                                val state = owner.discardedStates.remove(reference)
                                pairs.add(ValuePair(reference, state))
                            }
                            // Also drops any saved states whose references were not in this batch.
                            owner.discardedStates.clear()
                            pairs
                        } else {
                            // With no discards, a shared empty list makes the loop below run zero
                            // times.
                            EmptyItemLists.instance
                        }
                    }
                    val entries = released.content
                    val entryCount = released.size
                    for (i in 0 until entryCount) {
                        val pair = entries[i] as ValuePair
                        val reference = pair.first as ContentReference
                        val state = pair.second as ContentState?
                    }
                    // The frame state is reset on every pass, even when nothing was released.
                    val frameState = host.frameState
                    (frameState.counter as AtomicCounter).set(0)
                    (frameState.gate as StateGate).update(IndexedAction(1))
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Under host.lock, empties three lists and four buckets. Units in list2, x and x3 are
         * abandoned and reported through recordFailed, units in x1 get completeChanges, x2 is only
         * cleared, and list and list1 are cleared without visiting their entries.
         */
        @JvmStatic
        fun flush(
            host: Host,
            list: MutableList<Any?>,
            list1: MutableList<Any?>,
            list2: MutableList<Any?>,
            x: Bucket,
            x1: Bucket,
            x2: Bucket,
            x3: Bucket
        ) {
            // The whole flush holds host.lock, so other code that takes the same lock never sees
            // the collections partly emptied.
            synchronized(host.lock) {
                list.clear()
                list1.clear()
                for (i in 0 until list2.size) {
                    // Every entry must be a ControlledUnit, or the cast throws while the lock is
                    // held.
                    val entry = list2[i] as ControlledUnit
                    entry.abandon()
                    host.recordFailed(entry)
                }
                list2.clear()
                // Each metadata word packs eight slot bytes; a byte below 0x80 marks an occupied slot.
                val elements = x.elements
                val metadata = x.metadata
                // lastIndex is metadata.size - 2, so the final metadata word is never scanned. A
                // metadata array of size 1 gives -1 and skips the scan entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The constant has 0x80 in every byte. The test equals it only when every
                        // byte has its top bit set and its lowest bit clear, so such a word holds
                        // no byte below 0x80 and is skipped whole.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for words before lastIndex and 7 for the word at
                            // lastIndex. For i < lastIndex the difference is negative, its inverse
                            // has a clear sign bit and the shift gives 0; for i == lastIndex the
                            // inverse of 0 is -1 and the shift gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The element index is word times 8 plus byte position; for
                                    // example, word 2, byte 3 gives element 19.
                                    val entry = elements[(i shl 3) + j] as ControlledUnit
                                    entry.abandon()
                                    host.recordFailed(entry)
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                slot = slot shr 8
                            }
                            // Only the word at lastIndex has a count of 7, so this ends the scan
                            // after that word.
                            if (count != 8) {
                                break
                            }
                        }
                        // This stops the scan when the word at lastIndex had no occupied slot and
                        // the count check was skipped.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // The bucket is cleared only after every unit in it has been abandoned, so the
                // scan reads an intact table.
                x.clear()
                // Same walk as for x, but units are completed rather than abandoned, and none is
                // reported as failed.
                val elements1 = x1.elements
                val metadata1 = x1.metadata
                val lastIndex1 = metadata1.size - 2
                if (lastIndex1 >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata1[i]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex1).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements1[(i shl 3) + j] as ControlledUnit).completeChanges()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex1) {
                            break
                        }
                        i++
                    }
                }
                x1.clear()
                // The entries in x2 receive no call before it is cleared.
                x2.clear()
                // Same walk and handling as for x: each occupied unit is abandoned, then passed to
                // recordFailed.
                val elements3 = x3.elements
                val metadata3 = x3.metadata
                val lastIndex3 = metadata3.size - 2
                if (lastIndex3 >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata3[i]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex3).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val entry = elements3[(i shl 3) + j] as ControlledUnit
                                    entry.abandon()
                                    host.recordFailed(entry)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex3) {
                            break
                        }
                        i++
                    }
                }
                x3.clear()
            }
        }

        /**
         * Replaces the list's contents with host.pendingInserts and empties the source. The list
         * is cleared outside the lock, while copying and clearing the source happen together under
         * host.lock, so no insert is both copied and kept.
         */
        @JvmStatic
        fun drainPending(list: MutableList<Any?>, host: Host) {
            list.clear()
            synchronized(host.lock) {
                val pending = host.pendingInserts
                for (i in 0 until pending.size) {
                    // Each pending insert must be a ContentReference, or the cast throws inside
                    // the lock.
                    val event = pending[i] as ContentReference
                    list.add(event)
                }
                host.pendingInserts.clear()
            }
        }
    }
}
