package unnamed

/** A DNS provider's DNS-over-TLS host and DNS-over-HTTPS endpoint (SettingsComposables.dohServerFor). */
class DnsServer(@JvmField val host: String, @JvmField val url: String)
