/*
 * Injects the activity's dependencies on the first context-available callback, guarded by a flag
 * held under a lock.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.bradera.vpn.MainActivity
import com.bradera.vpn.MainActivityInjector

/** Injects MainActivity's fields from its component once, when its context becomes available. */
class InjectionListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is checked and set under componentLock, so only one callback gets past; the
        // injection itself runs outside the lock.
        synchronized(activity.componentLock) {
            if (activity.injected) return
            activity.injected = true
        }
        (activity.generatedComponent() as MainActivityInjector).injectMainActivity(activity)
    }
}
