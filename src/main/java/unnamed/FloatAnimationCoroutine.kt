package unnamed

class FloatAnimationCoroutine(
    val self: wa2,
    val value: Float,
    val kind: Int
) {

    suspend fun invokeSuspend() {
        // kind 0 animates t and any other kind animates s; if that target is null, nothing is
        // animated.
        val v = (if (kind == 0) self.t else self.s) ?: return
        val f: Any = value
        val animationSpec  = if (self.r) x42.f else self.q
        jb.c(v, f, animationSpec, null, 12)
    }
}
