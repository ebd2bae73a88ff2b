package unnamed

import android.net.VpnService

/** Builder settings the service applies by API level. */
object VpnBuilderHelper {
    /** Lets apps choose to bypass the tunnel (API 29+). */
    @JvmStatic
    fun allowBypass(builder: VpnService.Builder) {
        builder.allowBypass()
    }
}
