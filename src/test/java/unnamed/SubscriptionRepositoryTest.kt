/*
 * Runs the app's component against a local SubscriptionApiServer. fetchConfigs must fetch,
 * decrypt, parse and cache a subscription that a new component over the same preferences loads
 * back. It must keep the cache when the token is refused or the answer is malformed, and fail over
 * from an unreachable host. buildConfig is checked for Xray and sing-box profiles: DNS modes,
 * inbounds, stats policy and outbound pruning. setUp installs the keystore provider and starts the
 * server before writing a host list whose first entry is dead.
 */
package unnamed

import android.content.Context
import apiserver.SubscriptionApiServer
import androidx.test.core.app.ApplicationProvider
import com.bradera.vpn.AppComponent
import com.bradera.vpn.BraderaApp
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<BraderaApp>()
    private val server = SubscriptionApiServer()
    /**
     * A port bound and released at once, so nothing listens on it; listed first in setUp, it makes
     * fetches move on to the next host.
     */
    private val deadHost = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server.start()
        server.register("tok-x", Subscriptions.xray)
        server.register("tok-bad", "{\"outbounds\":")
        component = app.generatedComponent() as AppComponent
        component.preferences.edit().putString("api_hosts", JSONArray(listOf(deadHost, server.url)).toString()).commit()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Stores the token before fetching, because the token reaches the repository only through
     * storage. Returns the Result for each test to unwrap.
     */
    private fun fetch(token: String) = runBlocking {
        component.configStore.saveSubscriptionToken(token)
        component.subscriptionRepository.fetchConfigs()
    }

    @Test
    fun fetchDecryptsParsesStoresAndLoadsAfterRestart() {
        val groups = fetch("tok-x").getOrThrow()
        assertEquals(listOf("DE", "NL", "FI"), groups.map { it.code })
        assertEquals("Happ/3.1.5", server.lastUserAgent)
        // Every Xray profile has a remarks key, so no stored value may hold the subscription as
        // plain JSON.
        assertFalse(component.preferences.all.values.any { it.toString().contains("remarks") })
        // A new graph over the same preferences stands for the app after a restart.
        assertEquals(groups, AppComponent(app).subscriptionRepository.loadCachedConfigs())
    }

    @Test
    fun unknownTokenAndMalformedAnswerFailWithoutReplacingTheCache() {
        val cached = fetch("tok-x").getOrThrow()
        val refused = fetch("tok-unknown").exceptionOrNull()!!
        // The server answers an unknown token with 403, and that status must reach the failure
        // message.
        assertTrue(refused.message, refused.message!!.contains("HTTP 403"))
        // tok-bad's answer decrypts to truncated JSON, so parsing fails.
        assertTrue(fetch("tok-bad").isFailure)
        assertEquals(cached, component.subscriptionRepository.loadCachedConfigs())
    }

    @Test
    fun hostListIsReloadedWhenEveryKnownHostFails() {
        component.preferences.edit().putString("api_hosts", JSONArray(listOf(deadHost)).toString()).commit()
        // With only the dead host listed, the fetch fails. The list is then rewritten, and the
        // next fetch must read it again to reach the server.
        assertTrue(fetch("tok-x").isFailure)
        component.preferences.edit().putString("api_hosts", JSONArray(listOf(deadHost, server.url)).toString()).commit()
        // Three groups: DE, NL and FI.
        assertEquals(3, fetch("tok-x").getOrThrow().size)
    }

    @Test
    fun buildConfigForXrayProfiles() {
        component.preferences.edit().putString("net_dns_mode", "CUSTOM").putString("net_custom_dns_primary", "9.9.9.9")
            .putBoolean("net_lan_access", true).commit()
        // The first DE server, built from the de-1 profile.
        val entry = SubscriptionParser.parseSubscription(Subscriptions.xray.toByteArray())[0].servers[0]
        val config = JSONObject(component.subscriptionRepository.buildConfig(entry)!!)
        assertEquals("[\"9.9.9.9\"]", config.getJSONObject("dns").getJSONArray("servers").toString())
        val inbounds = config.getJSONArray("inbounds")
        assertEquals("tun", inbounds.getJSONObject(0).getString("protocol"))
        // With LAN access on, the second inbound listens on all interfaces.
        assertEquals("0.0.0.0", inbounds.getJSONObject(1).getString("listen"))
        assertTrue(config.getJSONObject("policy").getJSONObject("system").getBoolean("statsOutboundDownlink"))
        // DoT replaces the plain resolvers; a blank DoT host leaves the DNS section alone.
        component.preferences.edit().putString("net_secure_dns_mode", "DOT").putString("net_dot_hostname", "dns.example").commit()
        assertEquals(listOf("tls://dns.example"), JSONObject(component.subscriptionRepository.buildConfig(entry)!!)
            .getJSONObject("dns").getJSONArray("servers").let { a -> (0 until a.length()).map { a.getString(it) } })
        component.preferences.edit().putString("net_dot_hostname", " ").commit()
        assertFalse(JSONObject(component.subscriptionRepository.buildConfig(entry)!!).has("dns"))
    }

    @Test
    fun buildConfigForSingBoxPrunesAndAddsInbounds() {
        // The second group's first server, США 1, is tested before any secure DNS mode is set.
        val plain = SubscriptionParser.parseSubscription(Subscriptions.singBox.toByteArray())[1].servers[0]
        val plainDns = JSONObject(component.subscriptionRepository.buildConfig(plain)!!).getJSONObject("dns").getJSONArray("servers")
        // Plain DNS names the default provider's resolvers cf-dns, dns-1, ... as udp servers.
        assertEquals(listOf("cf-dns", "dns-1", "local"), (0 until plainDns.length()).map { plainDns.getJSONObject(it).getString("tag") })
        assertEquals("1.0.0.1", plainDns.getJSONObject(1).getString("server"))
        // Under DoH, the URL is expected to be split into host and path in the cf-dns entry
        // checked below.
        component.preferences.edit().putString("net_secure_dns_mode", "DOH").putString("net_doh_url", "https://dns.example/q").commit()
        val entry = SubscriptionParser.parseSubscription(Subscriptions.singBox.toByteArray())[0].servers[0]
        val config = JSONObject(component.subscriptionRepository.buildConfig(entry)!!)
        val tags = config.getJSONArray("outbounds").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("tag") } }
        // Only the urltest France outbound, its two members and direct are kept; the США outbounds
        // are pruned.
        assertEquals(listOf("🇫🇷 Франция", "fr-a", "fr-b", "direct"), tags)
        assertEquals("🇫🇷 Франция", config.getJSONObject("route").getString("final"))
        // A special outbound under another tag keeps the rules that lead to it.
        val renamed = Subscriptions.singBox.replace("\"tag\":\"direct\"", "\"tag\":\"d\"").replace("\"outbound\":\"direct\"", "\"outbound\":\"d\"")
        val rules = JSONObject(component.subscriptionRepository.buildConfig(SubscriptionParser.parseSubscription(renamed.toByteArray())[0].servers[0])!!)
            .getJSONObject("route").getJSONArray("rules")
        assertEquals("d", rules.getJSONObject(0).getString("outbound"))
        val dns = config.getJSONObject("dns").getJSONArray("servers")
        // Compared as strings, so key order must match too; org.json keeps insertion order.
        assertEquals(JSONObject("""{"tag":"cf-dns","type":"https","server":"dns.example","path":"/q","domain_resolver":"local"}""").toString(),
            dns.getJSONObject(0).toString())
        assertEquals("local", dns.getJSONObject(1).getString("tag"))
        val inbounds = config.getJSONArray("inbounds")
        assertEquals(listOf("tun", "socks"), (0 until inbounds.length()).map { inbounds.getJSONObject(it).getString("type") })
        assertEquals("172.19.0.1/30", inbounds.getJSONObject(0).getJSONArray("address").getString(0))
        assertEquals("127.0.0.1", inbounds.getJSONObject(1).getString("listen"))
        assertEquals("127.0.0.1:9090", config.getJSONObject("experimental").getJSONObject("clash_api").getString("external_controller"))
    }
}
