/*
 * Animates an alpha value to 1 or 0 and then runs the callback, or turns a held start interaction
 * into a finish or cancel event and clears it.
 */
package unnamed

class AlphaAnimationRunner {

    suspend fun animateAlpha(
        animator: Animatable,
        useHighAlpha: Boolean,
        spec: AnimSpec,
        onFinished: () -> Unit,
    ) {
        val target = if (useHighAlpha) 1.0f else 0.0f
        animator.animateTo(target, spec)
        onFinished()
    }

    suspend fun relayValue(
        pressState: MutableHolder,
        released: Boolean,
        interactions: InteractionEmitter?,
    ) {
        // An empty holder means there is no press to end, so nothing is emitted.
        val source = pressState.getValue() as StartInteraction? ?: return
        val transformed = if (released) FinishInteraction(source) else CancelInteraction(source)
        interactions?.emit(transformed)
        pressState.setValue(null)
    }
}
