/*
 * Animates toward 1500 with tween(300), then calls onFinished after animateTo returns.
 */
package unnamed

class AnimateThenRunAction(
    private val animator: Animatable,
    private val onFinished: () -> Unit,
    private val variant: Int,
) {
    suspend fun run() {
        animator.animateTo(1500f, tween(300))
        onFinished()
    }
}
