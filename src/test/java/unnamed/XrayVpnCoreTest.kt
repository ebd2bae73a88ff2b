/*
 * Drives XrayVpnCore through LibXray with a Robolectric VpnService. Starting must mark the core
 * running, unpack geosite.dat into files and report zero downlink. TaggedPolicy.pingBatch must
 * time the listening outbound and fail the closed one. stopXray must end the run, and an unknown
 * method must raise XrayCallException. The second test checks how resolveDnsServer builds
 * host:port from the DNS settings.
 */
package unnamed

import android.content.Context
import android.net.VpnService
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class XrayVpnCoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("t", Context.MODE_PRIVATE)
    private val core = XrayVpnCore(NetworkPrefs(prefs), RuntimeConfig(), XrayAssets(context))

    private fun outbound(tag: String, port: Int) =
        """{"tag":"$tag","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}"""

    @Test
    fun startStatsPingAndStopThroughLibXray() {
        val closedPort = ServerSocket(0).use { it.localPort }
        // A backlog of 1 is enough: connects complete without an accept, so the up outbound is
        // reachable.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val config = """{"inbounds":[{"tag":"tun-in","protocol":"tun"}],
                "outbounds":[${outbound("up", server.localPort)},${outbound("down", closedPort)}]}"""
            core.startXray(config, Robolectric.buildService(VpnService::class.java).get(), 7)
            assertTrue(core.isRunning)
            assertTrue(File(context.filesDir, "xray-assets/geosite.dat").exists())
            assertEquals(0L, core.readTrafficStats()!!.downlink)
            val delays = TaggedPolicy.pingBatch(arrayListOf(OutboundConfig(config, "up"), OutboundConfig(config, "down")), "https://example.com")
            assertNotNull(delays[0])
            assertNull(delays[1])
            TaggedPolicy.callLibXray("stopXray", null)
            assertFalse(core.isRunning)
            // Once the core is stopped, queryStats fails, and the core is expected to turn that
            // failure into null.
            assertNull(core.readTrafficStats())
            assertThrows(XrayCallException::class.java) { TaggedPolicy.callLibXray("noSuchMethod", null) }
        }
    }

    @Test
    fun dnsServerComesFromSettingsWithPortRules() {
        val resolve = { server: String? ->
            prefs.edit().putString("net_dns_mode", if (server == null) "SYSTEM_DEFAULT" else "CUSTOM")
                .putString("net_custom_dns_primary", server ?: "").commit()
            core.resolveDnsServer()
        }
        assertEquals("1.1.1.1:53", resolve(null))
        assertEquals("10.0.0.1:5353", resolve("10.0.0.1:5353"))
        // abc is no port, so the whole value counts as the host and :53 is appended.
        assertEquals("dns.local:abc:53", resolve("dns.local:abc"))
        // IPv6 hosts, bracketed or not, come back in brackets with the default port 53.
        assertEquals("[fd00::1]:53", resolve("fd00::1"))
        assertEquals("[fd00::1]:53", resolve("[fd00::1]"))
    }
}
