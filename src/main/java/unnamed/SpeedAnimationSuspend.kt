/*
 * Snaps the owner's animatable, with no animation, to the config speed mapped through
 * SpeedScale.shared.
 */
package unnamed

class SpeedAnimationSuspend(
    private val owner: SpeedOwner,
    private val config: SpeedConfig,
    private val variant: Int,
) {
    suspend fun animateSpeed() {
        val value = SpeedScale.shared.scale(config.speed)
        owner.animatable.snapTo(value)
    }
}
