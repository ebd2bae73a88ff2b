package unnamed

/** The network settings, as read from the preferences (keys net_*). */
data class NetworkSettings @JvmOverloads constructor(
    @JvmField val dnsMode: DnsMode,
    @JvmField val customDns: List<String>,
    @JvmField val secureDnsMode: SecureDnsMode,
    @JvmField val dotServer: String?,
    @JvmField val dohServer: String?,
    @JvmField val allowLan: Boolean,
    @JvmField val statsEnabled: Boolean,
    @JvmField val notificationSetting: Boolean,
    /** Whether the service may switch a failing connection to another server (AUTO). */
    @JvmField val autoServerSwitchEnabled: Boolean,
    /** How servers are pinged, and the URL a PROXY ping fetches. */
    @JvmField val pingType: PingType = PingType.PROXY,
    @JvmField val pingUrl: String = DEFAULT_PING_URL,
) {
    /** Speeds are shown in the notification only while stats are on. */
    @JvmField
    val showNotification: Boolean = statsEnabled && notificationSetting

    /** The DNS servers the tunnel hands out, from the DNS settings. */
    val dnsServers: List<String> get() = unnamed.dnsServers(this)

    companion object {
        const val DEFAULT_PING_URL = "https://www.gstatic.com/generate_204"
    }
}
