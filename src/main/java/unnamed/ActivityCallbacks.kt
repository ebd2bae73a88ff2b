package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bradera.vpn.MainActivity

/** MainActivity's compiled result callbacks; kind 2 takes the answer to the VPN-consent request. */
class ActivityCallbacks(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> activity.viewModel.onVpnPermissionResult((result as ActivityResult).resultCode == Activity.RESULT_OK)
            else -> throw IllegalArgumentException("unknown callback $kind")
        }
    }
}

/** Result callbacks that need no activity; kind 9 takes the notification-permission answer, which needs no action. */
class ResultCallbacks(private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind != 9) throw IllegalArgumentException("unknown callback $kind")
    }
}
