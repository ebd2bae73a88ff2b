package unnamed

/**
 * Queues scroll samples in [sampleChannel], tracks their velocity and dispatches them.
 */
class SampleProcessor(
    spec: ScrollSpec,
    config: ScrollConfig,
    environment: ScrollEnvironment,
) : ScrollInputLogic(spec, config, environment) {

    @JvmField
    var latestSample: SampleState? = null

    /**
     * The channel is created with Int.MAX_VALUE capacity.
     */
    @JvmField
    val sampleChannel: FlingChannel = CoreHelpers.createChannel(Int.MAX_VALUE, 6, null)

    /**
     * Sends the historical and current scroll deltas of the event's first change to [sampleChannel].
     * Returns true when a sample was queued or a scroll is already in progress.
     */
    fun queueSamples(event: PointerEventData): Boolean {
        val change = ListSupport.firstOrNull(event.changes) as PointerChange?
        var sent: Boolean
        if (change != null) {
            val history: List<*> = change.history ?: EmptyListValue.INSTANCE
            val size = history.size
            sent = false
            for (i in 0 until size) {
                val historical = history[i] as HistoricalChange
                // Flips the sign of both packed floats.
                val delta = historical.delta xor -0x7FFFFFFF80000000L
                // Historical samples with a zero delta after reversal are skipped.
                if (scrollSpec.toFloat(scrollSpec.reverseIfNeeded(delta)) != 0.0f) {
                    // trySend stays to the left of ||, so each sample is still sent after an
                    // earlier send has succeeded.
                    sent = sampleChannel.trySend(VelocityEntry(false, delta, historical.uptimeMillis)) !is FailedSend ||
                        sent
                }
            }
            val delta = change.scrollDelta xor -0x7FFFFFFF80000000L
            val isScrollEvent = event.type == 12
            // The current change is also sent with a zero delta when the event type is 12, and
            // that sample is flagged true.
            if (scrollSpec.toFloat(scrollSpec.reverseIfNeeded(delta)) != 0.0f || isScrollEvent) {
                sent = sampleChannel.trySend(VelocityEntry(isScrollEvent, delta, change.uptimeMillis)) !is FailedSend ||
                    sent
            }
        } else {
            sent = false
        }
        // Returns true while a scroll is in progress, even when nothing was queued.
        return sent || scrollInProgress
    }

    companion object {
        /**
         * Records [sample] and any queued samples in the velocity trackers, dispatches the merged
         * sample and then reports the resulting velocity.
         */
        @JvmStatic
        suspend operator fun invoke(processor: SampleProcessor, spec: ScrollSpec, sample: VelocityEntry) {
            val trackers = processor.velocityTrackers
            val merged = ValueRef()
            merged.value = sample
            val time = sample.timeMillis
            val delta = sample.delta
            (trackers.horizontal as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta shr 32).toInt()))
            (trackers.vertical as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta and 0xffffffffL).toInt()))

            // Queued samples are added after the given sample and merged into one dispatched
            // sample.
            val pending = drainPending(processor.sampleChannel)
            if (pending != null) {
                val pendingTime = pending.timeMillis
                val pendingDelta = pending.delta
                (trackers.horizontal as AxisVelocityTracker).addDataPoint(
                    pendingTime,
                    Float.fromBits((pendingDelta shr 32).toInt()),
                )
                (trackers.vertical as AxisVelocityTracker).addDataPoint(
                    pendingTime,
                    Float.fromBits((pendingDelta and 0xffffffffL).toInt()),
                )
                merged.value = (merged.value as VelocityEntry).merge(pending)
            }

            processor.dispatchScroll(ScrollDispatchTask(processor, spec, merged, null, 9))

            // Float.MAX_VALUE is passed as the maximum velocity for both axes.
            val velocity = Vectors.packFloats(
                (trackers.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (trackers.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            )
            processor.onScrollStopped(VelocityValue(velocity))
        }

        /**
         * Takes every sample waiting in [channel] and merges them into one, or returns null when none wait.
         */
        @JvmStatic
        fun drainPending(channel: FlingChannel): VelocityEntry? {
            val reader = ChannelReader(channel, 1)
            var merged: VelocityEntry? = null
            // Samples are merged in arrival order, with each earlier result merged with the next
            // one.
            val iterator = IteratorBuilders.build(ChannelDrainBlock(reader, null, 3))
            while (iterator.hasNext()) {
                var next = iterator.next() as VelocityEntry
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
