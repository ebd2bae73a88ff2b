/*
 * Runs one of four coroutine bodies, chosen by variant, with the three captured values cast to a
 * different type in each body. invoke always builds a fresh copy through create before running
 * invokeSuspend, so each run gets its own argument. The connect body opens the TUN interface and
 * starts the core. On success it sets CONNECTED, logs, notifies and starts the monitors. On any
 * failure it logs, stops the VPN, posts an error notification and sets ERROR.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.bradera.vpn.R
import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.isActive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Suspend block that carries several tasks; [variant] selects the one that runs:
 * 0 starts the observers of a [SessionHost], 1 brings the VPN connection up,
 * 2 posts a fetch request to a server and 3 runs endpoint tasks for picked servers.
 */
class ConnectVpnTask(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    completion: Resumable?,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), TwoArgFunction {

    /**
     * Value passed as the first argument of invoke, and its type depends on variant: a WorkScope
     * for 0 and 1, the server URL for 2, and not read at all for 3.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Copies the captured values and variant into a new instance bound to completion, so each run
     * has its own argument.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        val task = ConnectVpnTask(capturedFirst, capturedSecond, capturedThird, completion, variant)
        task.argument = value
        return task
    }

    /**
     * Variants 0 and 1 discard whatever invokeSuspend returns and yield Unit, while 2 and 3 hand
     * back its result: the fetch result or the per-pick list.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                (create(p1, p2 as Resumable) as ConnectVpnTask).invokeSuspend(Unit)
                Unit
            }
            1 -> {
                (create(p1, p2 as Resumable) as ConnectVpnTask).invokeSuspend(Unit)
                Unit
            }
            2 -> (create(p1, p2 as Resumable) as ConnectVpnTask).invokeSuspend(Unit)
            else -> (create(p1, p2 as Resumable) as ConnectVpnTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                ServerListHelper.throwOnFailure(result)
                val scope = argument as WorkScope
                val host = capturedFirst as SessionHost
                Launchers.launch(scope, null, ObserverTask(host, capturedSecond as HostListener, null, 0), 1)
                Launchers.launch(scope, null, BackgroundTask(host, capturedThird as HostHandler, null, 13), 1)
                Unit
            }
            1 -> {
                val scope = argument as WorkScope
                ServerListHelper.throwOnFailure(result)
                val service = capturedFirst as BraderaVpnService
                // Taken before the TUN interface is opened, so the logged connect time covers
                // interface setup and core start; e.g. started at 1000 and connected at 1450 logs
                // 450.
                val connectStartedAt = service.timeProvider.currentTimeMillis()
                val tag = capturedSecond as String
                val settings = capturedThird as SessionRef

                // Any exception thrown inside, including the missing-interface case, lands in
                // outcome and is handled by the error branch below.
                val outcome = runCatching {
                    val descriptor = service.establishTunInterface()
                        ?: throw IllegalStateException("Failed to establish TUN interface")
                    service.tunInterface = descriptor

                    service.vpnCore.start(tag, service, descriptor.fd)

                    // The session may have been cancelled or replaced while the core was starting.
                    if (!scope.isActive || !service.isCurrentSession(settings.value)) {
                        // Because runCatching is inline, this return leaves invokeSuspend itself:
                        // no CONNECTED state, no error handling, and connectJob is not reset
                        // below.
                        service.stopVpn(false, false)
                        return Unit
                    }

                    service.connectTimeoutJob?.cancel(null)

                    service.vpnStateRepository.setState(VpnState.CONNECTED)
                    service.connectedAtMillis = service.timeProvider.currentTimeMillis()

                    service.analytics.logConnected(
                        service.locationName,
                        service.connectedAtMillis - connectStartedAt,
                    )

                    service.updateConnectedNotification(
                        service.networkSettingsRepository.current().notificationSetting,
                        0L,
                        0L,
                    )

                    // The three monitors start only after CONNECTED is set and the notification is
                    // shown; speed polling and health monitoring get the current session value.
                    service.startSpeedPolling(settings.value)
                    service.startNetworkMonitor()
                    service.startHealthMonitor(settings.value)
                }

                val error = outcome.exceptionOrNull()
                if (error != null) {
                    service.analytics.logEvent(
                        "connect_fail",
                        mapOf(
                            "location" to service.locationName,
                            "server_ip" to "",
                            "error" to (error.message ?: "unknown"),
                        ),
                    )
                    // Called before anything is reported, so the error notification and ERROR
                    // state follow the stop.
                    service.stopVpn(false)

                    val notificationManager = service.vpnNotificationManager
                    val context: Context = notificationManager.context
                    // A null or blank message falls back to the localized string for the
                    // notification text, while the ERROR state below keeps a blank message as is
                    // and uses its own default only for null.
                    val text = error.message?.takeUnless { it.isBlank() }
                        ?: context.getString(R.string.vpn_error_fallback)
                    val notification = NotificationCompat.Builder(context, VpnNotificationManager.CHANNEL)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.vpn_error_title))
                        .setContentText(text)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                        .setContentIntent(notificationManager.contentIntent())
                        .setOnlyAlertOnce(true)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .build()
                    try {
                        val systemService = notificationManager.context.getSystemService(Context.NOTIFICATION_SERVICE)
                        (systemService as NotificationManager).notify(1001, notification)
                    } catch (ignored: Throwable) {
                        // Failing to show the error notification is not fatal.
                    }

                    service.vpnStateRepository.setState(
                        VpnState.ERROR,
                        error.message ?: "Unknown VPN startup error",
                    )
                }
                service.connectJob = null
                Unit
            }
            2 -> {
                val url = argument as String
                // The URL is added to the captured set before the request is sent, so it is
                // recorded even when the call fails.
                ServerListHelper.throwOnFailure(result)
                (capturedFirst as LinkedHashSet<String>).add(url)
                val client = capturedSecond as FetchClient
                val payload = capturedThird as String

                val request = Request.Builder().url("$url/fetch").header("User-Agent", "Happ/3.1.5")
                    .post(payload.toRequestBody(FetchClient.MEDIA_TYPE)).build()
                val response = client.httpClient.newCall(request).execute()
                val body = response.use {
                    // The body is read in full before the status check so that a failed response's
                    // text can go into the message; use closes the response either way.
                    val text = it.body!!.string()
                    if (!it.isSuccessful) {
                        val message = StringBuilder()
                        // E.g. a 503 with body "busy" gives "<url>: HTTP 503: busy"; a blank body
                        // leaves just "<url>: HTTP 503".
                        message.append("$url: HTTP ${it.code}")
                        if (!text.isBlank()) {
                            message.append(": ")
                            message.append(TextHelper.limit(1000, text))
                        }
                        throw IOException(message.toString())
                    }
                    text
                }
                // getString throws JSONException when any of the three keys is missing, and that
                // propagates to the caller.
                val json = JSONObject(body)
                EncryptedFetchResult(
                    json.getString("server_pub_key"),
                    json.getString("nonce"),
                    json.getString("encrypted_payload"),
                )
            }
            else -> {
                ServerListHelper.throwOnFailure(result)
                val picks = capturedFirst as List<*>
                val key = capturedSecond as String
                val entries = capturedThird as List<*>

                val outcome = runCatching {
                    val tasks = picks.map { item ->
                        val pair = item as Pair<*, *>
                        // Each pick is a Pair of an index into entries and a string value; an
                        // index out of range throws and is caught by runCatching.
                        val index = (pair.first as Number).toInt()
                        val value = pair.second as String
                        EndpointTask((entries[index] as ServerEntry).endpoint, value)
                    }
                    EndpointRunner.runAll(tasks, key)
                }

                // On failure every pick gets a null result.
                if (outcome.exceptionOrNull() != null) {
                    // E.g. three picks and a failed run give [null, null, null], keeping the
                    // result aligned with picks.
                    val size = picks.size
                    val placeholders = ArrayList<Any?>(size)
                    for (i in 0 until size) {
                        placeholders.add(null)
                    }
                    placeholders
                } else {
                    outcome.getOrNull()
                }
            }
        }
    }
}
