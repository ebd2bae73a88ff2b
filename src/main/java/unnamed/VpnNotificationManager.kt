/*
 * Posts one ongoing notification under the fixed ID, so each post replaces the last.
 * startForegroundNotification puts the service in the foreground with the connecting text,
 * showOrUpdate swaps in the connected text or the uptime and rates, and cancel removes it. Tapping
 * any of them opens MainActivity.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import com.bradera.vpn.MainActivity
import com.bradera.vpn.R

/** The VPN's ongoing notification: the location, then uptime and up/down rates while connected. */
class VpnNotificationManager(@JvmField val context: Context) {
    private val manager = context.getSystemService(NotificationManager::class.java)

    fun createChannel() {
        // Channels exist only from API 26; earlier versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "VPN", NotificationManager.IMPORTANCE_LOW))
        }
    }

    fun startForegroundNotification(service: Service, location: String) {
        createChannel()
        // The channel is created first because on API 26 and later a notification needs its
        // channel to exist.
        service.startForeground(ID, build(location, "Подключение…"))
    }

    fun showOrUpdate(location: String, uptime: String, uplink: String, downlink: String) {
        // An empty uptime selects the plain connected text; otherwise uptime "00:05" with rates "1
        // KB/s" and "3 KB/s" reads "00:05  ↑ 1 KB/s  ↓ 3 KB/s".
        val text = if (uptime.isEmpty()) "Подключено" else "$uptime  ↑ $uplink  ↓ $downlink"
        manager.notify(ID, build(location, text))
    }

    fun cancel() = manager.cancel(ID)

    /** Opens the app. */
    fun contentIntent(): PendingIntent =
        PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

    private fun build(title: String, text: String): Notification {
        val open = contentIntent()
        // Before API 26 the builder takes no channel id.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, CHANNEL) else Notification.Builder(context)
        return builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(text)
            .setContentIntent(open).setOngoing(true).build()
    }

    companion object {
        const val CHANNEL = "bradera_vpn_channel"
        const val ID = 1
    }
}
