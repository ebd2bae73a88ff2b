package unnamed

import com.bradera.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's start-up coroutine (kind 1), launched in its lifecycle scope; it collects the
 * main screen's commands once that view model joins the build (main-screen issue).
 */
class MainStartupTask(
    @JvmField val activity: MainActivity,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalArgumentException("unknown task $kind")
    }
}
