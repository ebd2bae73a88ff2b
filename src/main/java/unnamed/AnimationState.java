/*
 * Keeps one animation's value, velocity and timing together. The value lives in a
 * MutableValueState created by ev.F, and getValue returns it. The velocity stays in vector form,
 * and only toString turns it back into a value with converter.b. The timestamps and isRunning are
 * plain public fields.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimationState implements State {
    public final TwoWayConverterHolder converter;
    public final MutableValueState valueState;
    public AnimationVectorHolder velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * Without a given velocity, one is made by running the initial value through converter.a and
     * calling d() on the result; a given vector goes through jm0.z instead.
     */
    public AnimationState(TwoWayConverterHolder converter, Object initialValue, AnimationVectorHolder initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = ev.F(initialValue);
        AnimationVectorHolder velocity;
        if (initialVelocityVector != null) {
            velocity = jm0.z(initialVelocityVector);
        } else {
            velocity = (AnimationVectorHolder) converter.a.invoke(initialValue);
            velocity.d();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }

    @Override
    public final String toString() {
        return s2.s(new StringBuilder("AnimationState(value=").append(valueState.getValue()).append(", velocity=")
                .append(converter.b.invoke(velocityVector)).append(", isRunning=").append(isRunning).append(", lastFrameTimeNanos=").append(lastFrameTimeNanos)
                .append(", finishedTimeNanos="), finishedTimeNanos, ')');
    }

    public AnimationState(TwoWayConverterHolder converter, Object initialValue, AnimationVectorHolder initialVelocityVector, int defaults) {
        // Bit 4 of defaults drops the supplied velocity, so defaults = 4 always takes the
        // converter path. Both timestamps start at Long.MIN_VALUE.
        this(converter, initialValue, (defaults & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
