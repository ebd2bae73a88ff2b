/*
 * Tests ServerPinger on loopback sockets, with one server whose port has a listener and one whose
 * port was just released. measurePings for each PingType, and pingFlow, must give a latency to the
 * reachable server only.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A server whose one outbound [tag] points at 127.0.0.1:[port]. */
fun localServer(tag: String, port: Int, kind: OutboundKind = OutboundKind.STANDARD) = ServerEntry(
    tag, "DE", "Germany", kind,
    """{"outbounds":[{"tag":"$tag","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}]}""",
    tag, listOf(tag),
)

/**
 * Binds a free port and closes it at once, so a connect there is expected to be refused.
 */
fun closedPort() = ServerSocket(0).use { it.localPort }

/**
 * The socket never accepts, but the system completes connects into the 50-slot backlog, so a TCP
 * connect to it succeeds.
 */
fun openServer() = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

@RunWith(RobolectricTestRunner::class)
class ServerPingerTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)
    private val pinger = ServerPinger(Analytics(), NetworkPrefs(prefs))

    @Test
    fun tcpAndProxyPingsGiveLatencyForTheReachableServerOnly() = openServer().use { socket ->
        val up = localServer("up", socket.localPort)
        val down = localServer("down", closedPort())
        for (type in PingType.values()) {
            val pings = runBlocking {
                // Calls the suspend function directly with the coroutine's continuation; if it
                // suspends, runBlocking waits for the resumed result.
                suspendCoroutineUninterceptedOrReturn { pinger.measurePings(arrayListOf(down, up), type, null, it) }
            } as List<*>
            // The reachable server is expected first, although it was passed second.
            assertEquals(listOf(up, down), pings.map { (it as ServerPing).server })
            assertNotNull((pings[0] as ServerPing).latency)
            assertNull((pings[1] as ServerPing).latency)
        }

        val proxy = runBlocking { pinger.pingFlow(listOf(up, down)).toList() }.associate { (it as ServerPing).server to it.latency }
        assertNotNull(proxy[up])
        assertNull(proxy[down])
        assertEquals(2, proxy.size)
    }
}
