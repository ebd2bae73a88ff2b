package unnamed

import kotlinx.coroutines.delay

internal suspend fun checkHostReachable(
    prober: ProxyChecker,
    address: String,
): Boolean {
    // Two probes two seconds apart, so this returns false only when both fail.
    if (ProxyChecker.isReachable(prober, "https://$address")) return true
    // single retry after a short delay
    delay(2000)
    if (ProxyChecker.isReachable(prober, "https://$address")) return true
    return false
}

/**
 * Probes the host on port 443, retrying once after a short delay.
 */
internal suspend fun checkHostPortReachable(
    prober: ProxyChecker,
    address: String,
): Boolean {
    if (ProxyChecker.isReachable(prober, "https://$address:443")) return true
    delay(2000)
    if (ProxyChecker.isReachable(prober, "https://$address:443")) return true
    return false
}
