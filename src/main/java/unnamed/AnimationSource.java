/*
 * Exposes an animation's finished flag, current value and current velocity.
 */
package unnamed;

public interface AnimationSource {
    boolean isFinished();

    float getValue();

    float getVelocity();
}
