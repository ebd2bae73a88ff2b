package unnamed

/** Plain resolver addresses for the DNS mode: a provider's, or the custom ones; none for the system default. */
fun dnsServers(settings: NetworkSettings): List<String> = when (settings.dnsMode) {
    DnsMode.SYSTEM_DEFAULT -> emptyList()
    DnsMode.CLOUDFLARE -> listOf("1.1.1.1", "1.0.0.1")
    DnsMode.GOOGLE -> listOf("8.8.8.8", "8.8.4.4")
    DnsMode.YANDEX -> listOf("77.88.8.8", "77.88.8.1")
    DnsMode.QUAD9 -> listOf("9.9.9.9", "149.112.112.112")
    DnsMode.CUSTOM -> settings.customDns.filter { it.isNotEmpty() }
}

/** The resolvers the run config names for plain DNS. */
fun collectResolvers(settings: NetworkSettings): List<String> = dnsServers(settings)
