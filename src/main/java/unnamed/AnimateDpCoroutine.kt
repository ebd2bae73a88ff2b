/*
 * Coroutine body that moves the Animatable state toward targetValue, either through the plain
 * state.e call or, when animated, through Animatable.c with a spec chosen from target or from the
 * value the animation starts at. invoke builds a fresh copy through create and runs invokeSuspend
 * on it. caseIndex records which suspending call was in flight, and a resume in case 1 or 2 only
 * rethrows a failed result and finishes with Unit. Nothing is called when the Dp.b check on the
 * current value and targetValue holds.
 */
package unnamed

import unnamed.anim.Animatable

class AnimateDpCoroutine(
    val state: Animatable<Dp, *>,
    val targetValue: Float,
    val animated: Boolean,
    val threshold: ButtonElevation,
    val target: ScopedProvider?,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the first run, 1 after the non-animated call, and 2 after either
     * animated-path call; any other value fails.
     */
    var caseIndex = 0

    /**
     * Copies the captured fields into a new instance bound to completion; the scope passed as
     * value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnimateDpCoroutine(
            state,
            targetValue,
            animated,
            threshold,
            target,
            completion as Continuation<Unit>,
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(
            p1,
            p2,
        ) as AnimateDpCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val signal = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                result.throwOnFailure()
                if (!Dp.b(
                        (state.e.value as Dp).a,
                        targetValue,
                    )
                ) {
                    if (!animated) {
                        // Set before the call so that a suspension resumes into case 1.
                        caseIndex = 1
                        if (state.e(
                                this,
                                Dp(targetValue),
                            ) == signal
                        ) {
                            return signal
                        }
                    } else {
                        val current = (state.e.value as Dp).a
                        // Signal matching the value the animation starts from.
                        val effect = when {
                            Dp.b(current, 0.0f) -> PressSignal(0L)
                            Dp.b(current, threshold.hoverValue) -> HoverSignal()
                            Dp.b(current, 0.0f) -> FocusSignal()
                            else -> null
                        }
                        caseIndex = 2
                        val exitSpec = ElevationSpecs.exitSpec
                        val enterSpec = ElevationSpecs.enterSpec
                        // A non-null target decides alone: the four signal types give enterSpec
                        // and any other type gives null. Only a null target lets the start-value
                        // signal choose, e.g. a HoverSignal start gives hoverExitSpec and a
                        // PressSignal start gives exitSpec.
                        val context = if (target != null) {
                            if (
                                target is PressSignal ||
                                target is DragSignal ||
                                target is HoverSignal ||
                                target is FocusSignal
                            ) {
                                enterSpec
                            } else {
                                null
                            }
                        } else {
                            effect?.let {
                                if (it is PressSignal || it is DragSignal) {
                                    exitSpec
                                } else if (it is HoverSignal) {
                                    ElevationSpecs.hoverExitSpec
                                } else if (it is FocusSignal) {
                                    exitSpec
                                } else {
                                    null
                                }
                            }
                        }
                        // A null spec falls back to the same state.e call as the non-animated
                        // path, and that call still resumes into case 2.
                        if (context != null) {
                            if (Animatable.c(
                                    state,
                                    Dp(targetValue),
                                    context,
                                    null,
                                    this,
                                    12,
                                ) == signal
                            ) {
                                return signal
                            }
                        } else if (state.e(
                                this,
                                Dp(targetValue),
                            ) == signal
                        ) {
                            return signal
                        }
                    }
                }
                Unit
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }

            2 -> {
                result.throwOnFailure()
                Unit
            }

            else -> {
                IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
