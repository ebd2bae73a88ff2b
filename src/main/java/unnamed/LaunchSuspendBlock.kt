/*
 * Builds pointer-input blocks in two modes. Kind 0 waits for the first down on the Initial pass
 * and hands the gesture to handleGesture. Kind 1 resets the press scope, consumes the first down
 * and runs the press callback. It then waits for an up or a cancellation on the Main pass and,
 * depending on which comes, cancels or releases the press and reports the tap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each field is non-null only for its kind; the !! reads below rely on the constructor that set
 * that kind.
 */
class LaunchSuspendBlock private constructor(
    private val kind: Int,
    private val target: GestureTarget?,
    private val settings: GestureSettings?,
    private val onStart: StartHandler?,
    private val onMove: MoveHandler?,
    private val observer: GestureObserver?,
    private val scope: CoroutineScope?,
    private val onPress: (suspend PressScope.(PointerOffset) -> Unit)?,
    private val onTap: ((PointerOffset) -> Unit)?,
    private val pressScope: PressScope?
) : suspend (AwaitPointerScope) -> Unit {

    constructor(
        target: GestureTarget,
        settings: GestureSettings,
        onStart: StartHandler,
        onMove: MoveHandler,
        observer: GestureObserver
    ) : this(0, target, settings, onStart, onMove, observer, null, null, null, null)

    constructor(
        scope: CoroutineScope,
        onPress: suspend PressScope.(PointerOffset) -> Unit,
        onTap: (PointerOffset) -> Unit,
        pressScope: PressScope
    ) : this(1, null, null, null, null, null, scope, onPress, onTap, pressScope)

    override suspend fun invoke(pointerScope: AwaitPointerScope) {
        when (kind) {
            0 -> pointerScope.runDrag()
            else -> pointerScope.runTap()
        }
    }

    private suspend fun AwaitPointerScope.runDrag() {
        val down = awaitFirstDown(false, PointerPass.Initial)
        handleGesture(down, target!!, settings!!, onStart!!, onMove!!, observer!!)
    }

    private suspend fun AwaitPointerScope.runTap() {
        val scope = scope!!
        val pressScope = pressScope!!
        // The reset is launched, not awaited; launchAfterReset receives this job for each later
        // press-scope action.
        val job = scope.launch { pressScope.reset() }
        val down = awaitFirstDown()
        down.consume()
        val onPress = onPress!!
        // NoPressGesture is compared by identity, and when it matches, no press callback is
        // launched.
        if (onPress !== NoPressGesture) {
            scope.launchAfterReset(job) { onPress(pressScope, down.position) }
        }
        // null означает, что жест был отменён
        val up = waitForUpOrCancellation(PointerPass.Main)
        if (up == null) {
            scope.launchAfterReset(job) { pressScope.cancel() }
        } else {
            up.consume()
            scope.launchAfterReset(job) { pressScope.release() }
            // onTap runs directly in this block, while release is only launched.
            onTap!!(up.position)
        }
    }
}
