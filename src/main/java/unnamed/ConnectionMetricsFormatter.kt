package unnamed

import java.util.Locale

/** Formats the connection's uptime, rates and status text for the notification and the screens. */
class ConnectionMetricsFormatter {
    /** 3725 s → "01:02:05". */
    fun formatUptime(seconds: Long): String =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** A rate in bytes per second: "512 Б/с", "1.5 КБ/с", "2.3 МБ/с". */
    fun formatBytes(bytesPerSecond: Long): String = when {
        bytesPerSecond < 1024 -> "$bytesPerSecond Б/с"
        bytesPerSecond < 1024 * 1024 -> String.format(Locale.ROOT, "%.1f КБ/с", bytesPerSecond / 1024.0)
        else -> String.format(Locale.ROOT, "%.1f МБ/с", bytesPerSecond / (1024.0 * 1024.0))
    }

    /** Down and up rates as text, in the order the main screen's connection info takes them. */
    fun formatSpeeds(rates: TrafficRates): kotlin.Pair<String, String> = formatBytes(rates.rxRate) to formatBytes(rates.txRate)

    /** The status line for a state; since is when the connection came up (0 when it is not up). */
    fun formatStatus(state: ConnectionState, since: Long): String = when (state) {
        ConnectionState.DISCONNECTED -> "Не подключено"
        ConnectionState.CONNECTING -> "Подключение…"
        ConnectionState.CONNECTED ->
            if (since > 0) "Подключено " + formatUptime(((System.currentTimeMillis() - since) / 1000).coerceAtLeast(0)) else "Подключено"
        ConnectionState.ERROR -> "Ошибка подключения"
    }
}
