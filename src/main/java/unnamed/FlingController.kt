/*
 * Turns pointer scroll events into queued fling requests and plays them out as animated scrolls.
 * shouldFling sums an event's scroll deltas, scales them by the view configuration's scroll
 * factors and, when the scroll state can move that way, posts a VelocityEntry to flingChannel.
 * performFling feeds an entry and whatever else is queued into the x and y velocity trackers, runs
 * a ScrollAnimationBlock over the remaining distance and then reports a stop velocity.
 * waitForVelocity waits up to a timeout for one more entry and writes it into the given pending,
 * target and animation holders. Deltas and velocities travel as longs with x in the high 32 bits
 * and y in the low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerEvent

class FlingController(
    spec: ScrollSpec,
    val viewConfig: ViewConfigHolder,
    onStopped: ScrollStopCallback,
    density: OverscrollScope,
) : FlingBehavior(spec, onStopped, density) {

    var scrollJob: ScrollJob? = null

    /**
     * Created with Int.MAX_VALUE as its first argument; shouldFling posts to it and
     * combineVelocities polls it.
     */
    val flingChannel: FlingChannel = Delays.createChannel(Int.MAX_VALUE, 6, null)

    fun shouldFling(tracker: PointerEvent): Boolean {
        val density = this.density
        val config = viewConfig.viewConfiguration as ViewConfiguration
        // Both factors are negated, so a positive raw delta becomes a negative scaled one; on API
        // 26 and below both use 64 converted by density.toPx. The vertical factor is held in
        // maxFlingVel and multiplies y.
        val maxFlingVel = -if (Build.VERSION.SDK_INT > 26) {
            ScrollFactors.verticalScrollFactor(config)
        } else {
            density.toPx(64f)
        }
        val minFlingVel = -if (Build.VERSION.SDK_INT > 26) {
            ScrollFactors.horizontalScrollFactor(config)
        } else {
            density.toPx(64f)
        }

        val velocities = tracker.changes
        // Adds up the scrollDelta of every change starting from a packed zero; an event with no
        // changes sums to zero, which later means no fling.
        val velocityData = velocities.fold(TimeValue(0L)) { acc: TimeValue, w: ScrollWindow ->
            TimeValue(TimeValue.plus(acc.packed, w.scrollDelta))
        }.packed

        // x in the high 32 bits, y in the low 32 bits
        val x = Float.fromBits((velocityData shr 32).toInt()) * minFlingVel
        // Example: a summed y delta of 2 with a vertical factor of 48 becomes 2 * -48 = -96.
        val y = Float.fromBits((velocityData and 0xffffffffL).toInt()) * maxFlingVel
        // The y bits are masked before the or so that a negative float's sign extension cannot
        // overwrite the x half.
        val velocity = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val spec = this.scrollSpec
        // Projects the reversed velocity onto the scroll axis; its sign picks the direction to
        // test, and zero means no fling.
        val velocityOffset = spec.axisComponent(spec.reverseOffset(velocity))
        val scrollDir = if (velocityOffset != 0f) {
            if (velocityOffset > 0f) {
                spec.state.canScrollForward()
            } else {
                spec.state.canScrollBackward()
            }
        } else {
            false
        }

        if (scrollDir) {
            val windowFrame = VelocityEntry(
                false,
                velocity,
                (ListUtils.first(tracker.changes) as ScrollWindow).uptimeMillis,
            )
            // The entry is marked not immediate and stamped with the first change's uptime; the
            // method reports true unless the send result is a closed channel.
            val result = (flingChannel.trySend(windowFrame) is ClosedChannel)
            return !result
        }
        // When the state cannot scroll in that direction, nothing is queued and the current
        // isScrolling flag is returned.
        return isScrolling
    }

    companion object {
        @JvmStatic
        suspend fun performFling(
            behavior: FlingController,
            spec: ScrollSpec,
            velocities: VelocityEntry,
            minVelocity: Float,
            maxVelocity: Float,
        ) {
            // The first entry's x and y halves go into the two axis trackers at its timestamp
            // before anything queued is drained.
            val vt = behavior.velocityTracker
            val pending = ObjectHolder()
            pending.value = velocities
            val time = velocities.timeMillis
            val delta = velocities.delta
            (vt.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta shr 32).toInt()))
            (vt.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta and 0xffffffffL).toInt()))

            // Entries queued since are merged into one; only the merged sum is recorded, at its
            // own timestamp, and it is also folded into pending.
            val pendingVelocity = combineVelocities(behavior.flingChannel)
            if (pendingVelocity != null) {
                val pendingTime = pendingVelocity.timeMillis
                val pendingDelta = pendingVelocity.delta
                (vt.xTracker as AxisVelocityTracker).addDataPoint(
                    pendingTime,
                    Float.fromBits((pendingDelta shr 32).toInt()),
                )
                (vt.yTracker as AxisVelocityTracker).addDataPoint(
                    pendingTime,
                    Float.fromBits((pendingDelta and 0xffffffffL).toInt()),
                )
                pending.value = (pending.value as VelocityEntry).combine(pendingVelocity)
            }

            val remaining = FloatHolder()
            // remaining holds the signed distance along the scroll axis after reversal and is
            // handed to the animation block by holder.
            remaining.value = spec.offsetToFloat(spec.reverseOffset((pending.value as VelocityEntry).delta))
            // A negligible distance returns early, so onScrollStopped is not called in that case.
            if (ScrollDeltas.isNegligible(remaining.value)) {
                return
            }

            val animation = ObjectHolder()
            animation.value = AnimationStates.initial(30, 0.0f)
            val event = ScrollAnimationBlock(
                remaining,
                animation,
                pending,
                minVelocity,
                behavior,
                maxVelocity,
                spec,
                null,
            )
            // Suspends until runScroll finishes with the block; the trackers are read only
            // afterwards.
            behavior.runScroll(event)

            // A packed result of 0L arises only when both halves are positive zero, which is what
            // triggers the fallback below.
            var velocity = VelocityMath.pack(
                (vt.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (vt.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            )
            // No tracked velocity: derive one from the remaining scroll distance
            if (velocity == 0L) {
                // Example: remaining 250 with maxVelocity 10 gives speed min(2.5, 10) = 2.5 and an
                // axis velocity of 2500 in magnitude, its sign coming from reverseDelta of the
                // distance's sign.
                val speed = Math.min(Math.abs(remaining.value) / 100.0f, maxVelocity)
                val axisVelocity = spec.reverseDelta(Math.signum(remaining.value)) * speed * 1000.0f
                // A zero axis velocity gives 0L; otherwise it fills the half for the orientation
                // and the other half is 0.
                velocity = if (axisVelocity == 0.0f) {
                    0L
                } else if (spec.orientation == ScrollAxis.Horizontal) {
                    VelocityMath.pack(axisVelocity, 0.0f)
                } else {
                    VelocityMath.pack(0.0f, axisVelocity)
                }
            }
            // Reached on every path that ran the animation, with either the tracked or the derived
            // velocity.
            behavior.onScrollStopped(VelocityValue(velocity))
        }

        @JvmStatic
        suspend fun waitForVelocity(
            behavior: FlingController,
            pending: ObjectHolder,
            target: FloatHolder,
            spec: ScrollSpec,
            animation: ObjectHolder,
            timeout: Long,
        ): Boolean {
            // A negative timeout fails at once, without waiting or touching any holder.
            if (timeout < 0L) {
                return false
            }
            // A null result leaves every holder as it was and yields false.
            val next = Timeouts.withTimeoutOrNull(timeout, SuspendTask(behavior, null, 7)) as VelocityEntry?
            val received: Boolean
            if (next != null) {
                // Keeps the earlier entry's immediate flag but takes the new entry's delta and
                // time, then resets the animation state and the target to match.
                val immediate = (pending.value as VelocityEntry).immediate
                val delta = next.delta
                val time = next.timeMillis
                pending.value = VelocityEntry(immediate, delta, time)
                target.value = spec.axisComponent(spec.reverseOffset(delta))
                animation.value = AnimationStates.initial(30, 0.0f)
                val vt = behavior.velocityTracker
                val nextTime = next.timeMillis
                val nextDelta = next.delta
                (vt.xTracker as AxisVelocityTracker).addDataPoint(nextTime, Float.fromBits((nextDelta shr 32).toInt()))
                (vt.yTracker as AxisVelocityTracker).addDataPoint(
                    nextTime,
                    Float.fromBits((nextDelta and 0xffffffffL).toInt()),
                )
                // True only when the new axis distance is large enough to matter; the data point
                // is recorded either way.
                received = !ScrollDeltas.isNegligible(target.value)
            } else {
                received = false
            }
            return received
        }

        // Sums every entry that can currently be polled from the channel
        @JvmStatic
        fun combineVelocities(channel: FlingChannel): VelocityEntry? {
            // Folds left in poll order, so entries a, b, c give (a.combine(b)).combine(c); nothing
            // to poll gives null and a single entry comes back unchanged.
            val poll = PollFunction(channel, 0)
            var sum: VelocityEntry? = null
            val iterator = SequenceBuilders.iterator(SequenceBlock(poll, null, 3))
            while (iterator.hasNext()) {
                var entry = iterator.next() as VelocityEntry
                if (sum != null) {
                    entry = sum.combine(entry)
                }
                sum = entry
            }
            return sum
        }
    }

    /**
     * Maps the scalar through reverseDelta onto an axis offset, dispatches it once through the
     * event's scroll scope with 1 as the third argument, and maps the returned offset back with
     * the same reversal, so input and result share orientation and sign.
     */
    fun calculateOffset(event: FlingOffsetSpec, velocity: Float): Float {
        val spec = this.scrollSpec
        val offset = spec.floatToOffset(spec.reverseDelta(velocity))
        val eventSpec = event.spec
        val state = eventSpec.dispatchScroll(eventSpec.scrollScope, offset, 1)
        return spec.offsetToFloat(spec.reverseOffset(state))
    }
}
