package unnamed

/** Bytes per second sent (tx) and received (rx) through the tunnel. */
data class TrafficRates(@JvmField val txRate: Long = 0L, @JvmField val rxRate: Long = 0L)

/**
 * Turns the core's byte counters into rates: each snapshot divides the growth since the previous
 * one by the time between them, and publishes the rates to the state repository.
 */
class ConnectionDiagnostics(
    private val core: XrayVpnCore,
    private val repository: VpnStateRepositoryImpl,
    private val timeProvider: TimeProvider,
) {
    private var last: TrafficStats? = null
    private var lastAt = 0L

    @Synchronized
    fun snapshot(): TrafficRates {
        val stats = core.readTrafficStats()
        val now = timeProvider.currentTimeMillis()
        val previous = last
        val rates = if (stats == null || previous == null || now <= lastAt) {
            TrafficRates(0L, 0L)
        } else {
            val seconds = (now - lastAt) / 1000.0
            TrafficRates(
                ((stats.uplink - previous.uplink).coerceAtLeast(0L) / seconds).toLong(),
                ((stats.downlink - previous.downlink).coerceAtLeast(0L) / seconds).toLong(),
            )
        }
        last = stats
        lastAt = now
        repository.traffic.value = rates
        return rates
    }
}
