/*
 * Animates self.t when kind is 0, otherwise self.s, toward value, using SnapSpec.f if self.r is
 * set and self.q if not; a null target is skipped.
 */
package unnamed

class FloatAnimationCoroutine(
    val self: ThumbNode,
    val value: Float,
    val kind: Int
) {

    suspend fun invokeSuspend() {
        val v = (if (kind == 0) self.t else self.s) ?: return
        val f: Any = value
        val animationSpec  = if (self.r) SnapSpec.f else self.q
        AnimateTo.c(v, f, animationSpec, null, 12)
    }
}
