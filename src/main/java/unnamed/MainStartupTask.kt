package unnamed

import com.bradera.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's start-up coroutine (kind 1), launched in its lifecycle scope: the main view
 * model's VPN commands are handled by VpnEventCollector (kind 3); the main screen collects its UI
 * events itself (kind 4, into its message host).
 */
class MainStartupTask(
    @JvmField val activity: MainActivity,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalArgumentException("unknown task $kind")
        activity.viewModel.vpnCommands.collect(VpnEventCollector(activity, 3))
    }
}

/** The main view model and the VPN-consent helper (the injected activity dependency) under the names the collector reads. */
val MainActivity.viewModel: VpnViewModel get() = mainViewModel.value as VpnViewModel
val MainActivity.vpnPermissionHelper: ActivityDependency get() = activityDependency
