package unnamed

/** The network settings, as read from the preferences (keys net_*). */
data class NetworkSettings(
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
) {
    /** Speeds are shown in the notification only while stats are on. */
    @JvmField
    val showNotification: Boolean = statsEnabled && notificationSetting

    /** The DNS servers the tunnel hands out, from the DNS settings. */
    val dnsServers: List<String> get() = unnamed.dnsServers(this)
}
