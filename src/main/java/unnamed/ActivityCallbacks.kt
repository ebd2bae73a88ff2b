package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bradera.vpn.MainActivity

/** MainActivity's compiled result callbacks; kind 2 takes the answer to the VPN-consent request. */
class ActivityCallbacks(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The main screen's view model takes the answer once it joins the build (main-screen issue).
            2 -> (result as ActivityResult).resultCode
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
