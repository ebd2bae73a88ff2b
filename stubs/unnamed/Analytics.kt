package unnamed

import android.util.Log

/**
 * Stand-in for the app's analytics and error-reporting backend (no served backend): every event
 * is written to the log, nothing is sent.
 */
open class Analytics {
    fun logSwitch(configName: String, fromServer: String) = log("server_switch", mapOf("config" to configName, "from" to fromServer))
    fun logRefresh(count: Int, manual: Boolean, failed: Boolean) =
        log("servers_refresh", mapOf("count" to count, "manual" to manual, "failed" to failed))
    fun recordFailure(server: Any?, reason: String) = log("failure", mapOf("server" to server, "reason" to reason))
    fun logConnected(location: String, durationMs: Long) = log("connected", mapOf("location" to location, "duration_ms" to durationMs))
    fun logEvent(name: String, params: Map<*, *>) = log(name, params)
    fun logEvent(location: String, event: String) = log(event, mapOf("location" to location))

    companion object {
        fun logEvent(name: String, params: Map<*, *>) = log(name, params)

        @JvmStatic
        fun track(name: String, params: Map<*, *>) = log(name, params)

        private fun log(name: String, params: Map<*, *>) {
            Log.i("Analytics", "$name $params")
        }
    }
}

/** Stand-in for the app's error reporting (no served backend): errors are written to the log. */
class ErrorReporter {
    fun report(error: Throwable) {
        Log.w("ErrorReporter", error)
    }
}
