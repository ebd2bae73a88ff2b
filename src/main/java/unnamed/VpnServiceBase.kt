package unnamed

import android.net.VpnService
import com.bradera.vpn.BraderaApp
import com.bradera.vpn.vpn.BraderaVpnService

/**
 * The VPN service's base, as Hilt generates it for an @AndroidEntryPoint service: the app's
 * component injects the service's @Inject fields before its onCreate runs.
 */
abstract class VpnServiceBase : VpnService() {
    override fun onCreate() {
        ((application as BraderaApp).generatedComponent() as com.bradera.vpn.AppComponent).inject(this as BraderaVpnService)
        super.onCreate()
    }
}
