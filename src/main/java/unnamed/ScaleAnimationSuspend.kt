/*
 * Animates the scale to 1.0 when enlarged, otherwise to 0.8, using the given spec.
 */
package unnamed

class ScaleAnimationSuspend(
    private val animatable: Animatable,
    private val enlarged: Boolean,
    private val spec: AnimSpec,
) {
    suspend fun scale() {
        val target = if (enlarged) 1.0f else 0.8f
        animatable.animateTo(target, spec)
    }
}
