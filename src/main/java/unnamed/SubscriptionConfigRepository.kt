/*
 * Fetches server configs through an encrypted exchange, keeps them in memory and in the preference
 * store, and rewrites one server's JSON into a runnable config. fetchConfigs sends a fresh public
 * key with the subscription token, then decrypts, parses, saves and caches the reply.
 * loadCachedConfigs serves that cache or reparses the stored copy. Both write cachedConfigs, the
 * only state they share. buildConfig reads the current network settings and SOCKS credentials,
 * then takes one of two rewrite paths depending on the shape of the server JSON.
 */
package unnamed

import android.util.Base64
import com.google.crypto.tink.subtle.X25519
import org.json.JSONArray
import org.json.JSONObject

/**
 * Repository for managing subscription config fetching, encryption, parsing, and caching.
 *
 * Fetches configs from the API using X25519 ECDH key exchange for encryption,
 * stores them encrypted in preferences, and parses them into ServerEntry objects.
 */
class SubscriptionConfigRepository(
    private val apiService: ApiService,
    private val cipher: TaggedPolicy,
    @JvmField val preferenceStore: ConfigStore,
    parser: SubscriptionParser,
    private val settingsBuilder: DnsConfigHelper
) : ServerSource {

    /**
     * Volatile makes a list written by one thread visible to others. There is no lock, so two
     * concurrent loads can both parse, and the last write wins.
     */
    @Volatile
    @JvmField var cachedConfigs: ArrayList<ServerGroup>? = null

    /**
     * Any exception, including the missing-token error, comes back as a Result failure instead of
     * being thrown.
     */
    override suspend fun fetchConfigs(): Result<List<ServerGroup>> = runCatching {
        val token = preferenceStore.subscriptionToken()
            ?: error("No subscription token")

        // Generate ephemeral X25519 keypair
        val privateKey = X25519.generatePrivateKey()
        // A new key pair is made on each call. Only the public half is handed to apiService, as
        // Base64; the private half goes only to the local decrypt call.
        val publicKey = X25519.publicFromPrivate(privateKey)

        // The finally block zeroes the private key whether the request, decryption, parsing or
        // saving succeeds or throws.
        try {
            // NO_WRAP keeps the encoded key on one line with no line breaks.
            val publicKeyBase64 = Base64.encodeToString(publicKey, Base64.NO_WRAP)

            // Fetch encrypted configs from API
            val response = apiService.getConfigs(token, publicKeyBase64)

            // Decrypt response
            val plaintext = cipher.decryptWithX25519(
                serverPublicKeyBase64 = response.serverPublicKey,
                clientPrivateKey = privateKey,
                ivBase64 = response.iv,
                ciphertextBase64 = response.data
            )

            // Parse configs
            val configs = SubscriptionParser.parseSubscription(plaintext)

            // Store configs for later, once they parse
            preferenceStore.saveConfigs(plaintext)

            // Wipe plaintext
            java.util.Arrays.fill(plaintext, 0)

            // The cache is replaced only after parsing and saving both succeed, so a failure
            // leaves the previous list in place.
            cachedConfigs = configs

            configs
        } finally {
            // Wipe private key
            java.util.Arrays.fill(privateKey, 0)
        }
    }

    /**
     * Errors here are not wrapped as they are in fetchConfigs: a failure to parse the stored bytes
     * is thrown to the caller. Returns null only when nothing is cached and the store returns
     * nothing.
     */
    override fun loadCachedConfigs(): List<ServerGroup>? {
        // Return from memory if available
        cachedConfigs?.let { return it }

        // Try to load from encrypted storage
        val stored = preferenceStore.loadConfigs() ?: return null
        val configs = SubscriptionParser.parseSubscription(stored)

        // The buffer returned by loadConfigs is zeroed once it has been parsed and is not used
        // again.
        java.util.Arrays.fill(stored, 0)

        // Later calls return this list without reading the store until fetchConfigs replaces it.
        cachedConfigs = configs

        return configs
    }

    /**
     * Build the JSON config for the given server entry.
     *
     * Configs without "routing" whose outbounds carry no "protocol" get their
     * outbounds and route rules pruned, DNS servers, TUN and SOCKS inbounds and
     * the Clash API controller set. All other configs get DNS servers, TUN and
     * SOCKS inbounds, stats and policy settings.
     *
     * @param sv The server entry to build a config for
     * @return The built JSON config string, or null on invalid state
     */
    override fun buildConfig(sv: ServerEntry): String? {
        val socksCredentials = settingsBuilder.socksCredentials
        val settings = JSONObject(sv.json)
        // Settings are read once at the start, so a change made while a config is being built
        // takes effect only on the next call.
        val networkConfig = settingsBuilder.settings.load()
        val allowLan = networkConfig.allowLan
        val dnsMode = networkConfig.dnsMode
        val dotHost = networkConfig.dotServer
        val dohUrl = networkConfig.dohServer
        val secureDnsMode = networkConfig.secureDnsMode

        val hasRouting = settings.has("routing")
        // Becomes true as soon as one outbound object carries a "protocol" key. Non-object entries
        // are ignored, and a missing outbounds array counts as false.
        val isXrayConfig = settings.optJSONArray("outbounds")?.let { outbounds ->
            (0 until outbounds.length()).any { outbounds.optJSONObject(it)?.has("protocol") == true }
        } ?: false
        // Example: {"outbounds":[{"type":"vless","tag":"proxy"}]} has neither routing nor a
        // protocol key, so it takes this first path. Adding "routing":{} sends it to the second
        // path.
        val isSingBoxConfig = !hasRouting && !isXrayConfig

        if (isSingBoxConfig) {
            val finalTag = sv.finalTag

            // Keep only outbounds reachable from the final tag, plus special outbound types
            settings.optJSONArray("outbounds")?.let { outbounds ->
                val outboundsByTag = LinkedHashMap<String, JSONObject>()
                // Outbounds with a blank or missing tag stay out of the map, and a later outbound
                // with the same tag overwrites an earlier one.
                for (i in 0 until outbounds.length()) {
                    val obj = outbounds.optJSONObject(i) ?: continue
                    val tag = obj.optString("tag").takeIf { it.isNotBlank() } ?: continue
                    outboundsByTag[tag] = obj
                }
                val outboundKeepNames = LinkedHashSet<String>()
                // collectReachableTags starts from finalTag and fills outboundKeepNames using this
                // map. That set decides which outbounds and rules survive below.
                collectReachableTags(finalTag, outboundsByTag, outboundKeepNames)

                val kept = JSONArray()
                for (i in 0 until outbounds.length()) {
                    val obj = outbounds.optJSONObject(i) ?: continue
                    val protocol = obj.optString("type").lowercase()
                    val name = obj.optString("tag")

                    val inKeepSet = name in outboundKeepNames
                    val isSpecialType = protocol in DnsConfigHelper.SPECIAL_OUTBOUND_TYPES

                    // Example: with finalTag "proxy" and a keep set of {"proxy"}, an outbound
                    // {"type":"vmess","tag":"spare"} is dropped unless "vmess" is a special type.
                    // Kept outbounds stay in their original order.
                    if (inKeepSet || isSpecialType) {
                        kept.put(obj)
                        // A kept special outbound's rules are kept with it, whatever its tag.
                        outboundKeepNames.add(name)
                    }
                }
                settings.put("outbounds", kept)

                // Prune routing rules
                settings.optJSONObject("route")?.let { routing ->
                    routing.optJSONArray("rules")?.let { rules ->
                        val keptRules = JSONArray()
                        for (i in 0 until rules.length()) {
                            val rule = rules.optJSONObject(i) ?: continue
                            val outboundName = rule.optString("outbound").takeIf { it.isNotBlank() }

                            // A rule with no outbound is always kept. A rule pointing at a dropped
                            // outbound is removed, such as one with "outbound":"spare" in the
                            // example above. A rule is also kept when its outbound name itself
                            // matches a special type string.
                            val isRetained = outboundName == null ||
                                    outboundName in outboundKeepNames ||
                                    outboundName in DnsConfigHelper.SPECIAL_OUTBOUND_TYPES

                            if (isRetained) {
                                keptRules.put(rule)
                            }
                        }
                        routing.put("rules", keptRules)
                        settings.put("route", routing)
                    }
                }
            }

            // Set final, auto_detect_interface, and default_domain_resolver
            val routing = settings.optJSONObject("route") ?: JSONObject()
            routing.put("final", finalTag)
            routing.put("auto_detect_interface", true)
            // An existing default_domain_resolver is kept, while final and auto_detect_interface
            // always overwrite what the server JSON had.
            if (!routing.has("default_domain_resolver")) {
                routing.put("default_domain_resolver", "local")
            }
            settings.put("route", routing)

            // Build DNS servers based on mode
            val dnsServers = when (secureDnsMode.ordinal) {
                0 -> {
                    if (dnsMode != DnsMode.SYSTEM_DEFAULT) {
                        // Names are assigned by position before nulls are removed. If the first
                        // endpoint fails to parse, there is no "cf-dns", and the second endpoint
                        // is still named "dns-1".
                        collectResolvers(networkConfig).mapIndexedNotNull { index, endpoint ->
                            val name = if (index == 0) "cf-dns" else "dns-$index"
                            DnsConfigHelper.parseDnsServer(name, endpoint)
                        }
                    } else emptyList()
                }
                1 -> {
                    // A null or blank host leaves the list empty, so the server JSON's own DNS
                    // servers stay as they are.
                    val host = dotHost?.takeIf { it.isNotBlank() }
                    if (host != null) {
                        val server = DnsConfigHelper.parseDnsServer("cf-dns", "tls://$host")
                        if (server != null) listOf(server) else emptyList()
                    } else emptyList()
                }
                2 -> {
                    val url = dohUrl?.takeIf { it.isNotBlank() }
                    if (url != null) {
                        val server = DnsConfigHelper.parseDnsServer("cf-dns", url)
                        if (server != null) listOf(server) else emptyList()
                    } else emptyList()
                }
                else -> {
                    // Any ordinal past 2 makes buildConfig return null after this call.
                    WhenErrors.noBranchMatched()
                    return null
                }
            }

            if (dnsServers.isNotEmpty()) {
                val dns = settings.optJSONObject("dns") ?: JSONObject()
                val servers = dns.optJSONArray("servers") ?: JSONArray()

                // Deduplicate: replace servers with matching tags
                for (srv in dnsServers) {
                    // Each new server replaces the first existing one with the same tag, in place,
                    // or is appended; new servers with a blank tag are skipped. Example: existing
                    // [local, cf-dns] and new [cf-dns, dns-1] give [local, cf-dns (new), dns-1].
                    val tag = srv.optString("tag").takeIf { it.isNotBlank() } ?: continue
                    var replaced = false
                    for (e in 0 until servers.length()) {
                        if (servers.optJSONObject(e)?.optString("tag") == tag) {
                            servers.put(e, srv)
                            replaced = true
                            break
                        }
                    }
                    if (!replaced) {
                        servers.put(srv)
                    }
                }

                dns.put("servers", servers)
                settings.put("dns", dns)
                // ensureLocalDnsServer runs in both branches, after any new servers have been
                // written into settings.
                DnsConfigHelper.ensureLocalDnsServer(settings)
            } else {
                DnsConfigHelper.ensureLocalDnsServer(settings)
            }

            // Replace inbounds
            val existingInbounds = settings.optJSONArray("inbounds") ?: JSONArray()
            val updatedInbounds = JSONArray()
            var hasTunInbound = false
            for (i in 0 until existingInbounds.length()) {
                // Only TUN inbounds survive, each passed through applyTunAddress; every other
                // inbound is dropped. getJSONObject throws on a non-object entry, which aborts the
                // whole build.
                val obj = existingInbounds.getJSONObject(i)
                val type = obj.optString("type").lowercase()
                if (type == "tun") {
                    updatedInbounds.put(settingsBuilder.applyTunAddress(obj))
                    hasTunInbound = true
                }
            }
            // If the source has no TUN inbound, a default one tagged "tun-in" is added instead.
            if (!hasTunInbound) {
                val tunObj = JSONObject()
                    .put("type", "tun")
                    .put("tag", "tun-in")
                updatedInbounds.put(settingsBuilder.applyTunAddress(tunObj))
            }

            // allowLan switches the listener from loopback to all interfaces. The port and
            // credentials come from socksCredentials.
            val socks = JSONObject()
                .put("type", "socks")
                .put("tag", "socks")
                .put("listen", if (allowLan) "0.0.0.0" else "127.0.0.1")
                .put("listen_port", socksCredentials.port())
                .put(
                    "users",
                    JSONArray().put(
                        JSONObject()
                            .put("username", socksCredentials.username())
                            .put("password", socksCredentials.password())
                    )
                )
            // The SOCKS inbound always comes after the TUN inbounds.
            updatedInbounds.put(socks)
            settings.put("inbounds", updatedInbounds)

            // Build Clash API experimental config
            val experimental = settings.optJSONObject("experimental") ?: JSONObject()
            val clashApi = experimental.optJSONObject("clash_api") ?: JSONObject()
            // Only external_controller is set; any other keys already in clash_api or experimental
            // are kept.
            clashApi.put("external_controller", "127.0.0.1:9090")
            experimental.put("clash_api", clashApi)
            settings.put("experimental", experimental)

            return settings.toString()
        }

        // --- Config path for configs with "routing" or with outbounds that carry "protocol" ---
        val servers = when (secureDnsMode.ordinal) {
            0 -> {
                if (dnsMode != DnsMode.SYSTEM_DEFAULT) {
                    collectResolvers(networkConfig)
                } else emptyList()
            }
            1 -> {
                dotHost?.takeIf { it.isNotBlank() }?.let { host ->
                    listOf("tls://$host")
                }
            }
            2 -> {
                dohUrl?.takeIf { it.isNotBlank() }?.let { url ->
                    listOf(url)
                }
            }
            else -> {
                WhenErrors.noBranchMatched()
                return null
            }
        }

        // The new list replaces dns.servers entirely rather than merging by tag. A null or empty
        // list leaves the dns block untouched.
        if (!servers.isNullOrEmpty()) {
            val dns = settings.optJSONObject("dns") ?: JSONObject()
            dns.put("servers", JSONArray(servers))
            settings.put("dns", dns)
        }

        // Rebuild inbounds: drop replaced protocols and append TUN + SOCKS
        val inboundsSource = settings.optJSONArray("inbounds") ?: JSONArray()
        val inboundsTarget = JSONArray()

        for (i in 0 until inboundsSource.length()) {
            // Non-object entries are skipped silently. Inbounds whose lowercased protocol is in
            // REPLACED_INBOUND_PROTOCOLS are dropped, and the TUN and SOCKS inbounds below are
            // appended after the survivors.
            val obj = inboundsSource.optJSONObject(i) ?: continue
            val protocol = obj.optString("protocol").lowercase()
            if (protocol !in DnsConfigHelper.REPLACED_INBOUND_PROTOCOLS) {
                inboundsTarget.put(obj)
            }
        }

        // TUN inbound
        val tun = JSONObject()
        tun.put("tag", "tun-in")
        tun.put("port", 0)
        tun.put("protocol", "tun")
        tun.put(
            "settings",
            JSONObject()
                .put("name", "bradera")
                .put("mtu", settingsBuilder.tunOptions.mtu)
        )
        inboundsTarget.put(tun)

        // SOCKS inbound
        val socks = JSONObject()
        socks.put("tag", "socks")
        socks.put("listen", if (allowLan) "0.0.0.0" else "127.0.0.1")
        socks.put("port", socksCredentials.port())
        socks.put("protocol", "socks")
        // Password auth uses the same socksCredentials as the first path, and UDP is enabled on
        // this inbound.
        socks.put(
            "settings",
            JSONObject()
                .put("auth", "password")
                .put("udp", true)
                .put(
                    "accounts",
                    JSONArray().put(
                        JSONObject()
                            .put("user", socksCredentials.username())
                            .put("pass", socksCredentials.password())
                    )
                )
        )
        inboundsTarget.put(socks)
        settings.put("inbounds", inboundsTarget)

        settings.remove("metrics")

        // metrics is removed, while an existing stats object is kept and a missing one is replaced
        // by an empty object.
        val stats = settings.optJSONObject("stats")
        settings.put("stats", stats ?: JSONObject())

        val policy = settings.optJSONObject("policy") ?: JSONObject()
        val system = policy.optJSONObject("system") ?: JSONObject()
        // Only the four stats flags are forced on; any other system and policy keys from the
        // server JSON are kept.
        system.put("statsInboundUplink", true)
        system.put("statsInboundDownlink", true)
        system.put("statsOutboundUplink", true)
        system.put("statsOutboundDownlink", true)
        policy.put("system", system)
        settings.put("policy", policy)

        return settings.toString()
    }
}
