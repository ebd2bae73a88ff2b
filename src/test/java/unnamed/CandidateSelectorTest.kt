/*
 * Tests how CandidateSelector picks a server. A fake ServerSource feeds it, while ConfigStore,
 * GroupRepository and ServerPinger are real and share one test preferences file. Servers are local
 * entries whose ports are open or closed, so every ping result is fixed in advance. The cases
 * cover picking by index or by the current server, picking AUTO by ping, excluding a server, and
 * falling back or reusing a recently good server when nothing answers.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CandidateSelectorTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)
    private val store = ConfigStore(prefs)
    private val scope = ModeScope(ServerMode.STANDARD)

    /** Serves [groups] from the cache, or only by fetching when [cached] is false. */
    private class Source(val groups: List<ServerGroup>?, val cached: Boolean = true) : ServerSource {
        // A null group list makes the fetch fail, which covers the case where the source is
        // unavailable.
        override suspend fun fetchConfigs() = if (groups != null) Result.success(groups) else Result.failure(Exception("down"))
        // cached = false hides the groups from the cache, so the selector has to fetch them.
        override fun loadCachedConfigs() = if (cached) groups else null
        override fun buildConfig(sv: ServerEntry): String? = sv.json
    }

    /**
     * Each call builds a fresh selector over the same store and prefs, so records saved in prefs
     * are seen by every selector.
     */
    private fun selector(vararg groups: ServerGroup, cached: Boolean = true) =
        CandidateSelector(Source(groups.toList(), cached), GroupRepository(store), ServerPinger(Analytics(), NetworkPrefs(prefs)), store)

    private fun group(name: String, vararg servers: ServerEntry) = ServerGroup(name, servers.toList(), name, "DE")

    @Test
    fun namedGroupTakesTheIndexOrTheCurrentServer() = runBlocking {
        val a = localServer("a", closedPort())
        val b = localServer("b", closedPort())
        val fetched = selector(group("Germany", a, b), cached = false)
        // Index 1 picks the second server, b, and an unknown group yields null.
        assertEquals(b, fetched.select("Germany", 1, scope))
        assertNull(fetched.select("Nowhere", 0, scope))
        // Passing the server itself as the second argument selects that server.
        assertEquals(b, selector(group("Germany", a, b)).select("Germany", b as Any?, scope))
    }

    @Test
    fun autoPicksTheServerThatAnswersThePing() = openServer().use { socket ->
        val up = localServer("up", socket.localPort)
        // Eight closed servers in Germany and one answering server in Finland: AUTO looks across
        // groups and returns up.
        val downs = (1..8).map { localServer("d$it", closedPort()) }.toTypedArray()
        val s = selector(group("Germany", *downs), group("Finland", up))
        runBlocking {
            assertEquals(up, s.select("AUTO", null, scope))
            // With up excluded, no server answers, so the result is null.
            assertNull(s.selectExcluding("AUTO", setOf(up), scope))
        }
    }

    @Test
    fun fallbackAndRecentGoodServerWhenNothingAnswers() = runBlocking {
        val a = localServer("a", closedPort())
        val b = localServer("b", closedPort())
        val bypass = localServer("c", closedPort(), OutboundKind.BYPASS)
        val s = selector(group("Germany", bypass, a, b))
        // When nothing answers, the fallback is a, the first entry that is not BYPASS.
        assertEquals(a, s.select("Germany", null, scope))
        // A recent good_servers record for Germany at idx 2 points at b (after bypass at 0 and a
        // at 1), so selectOrFallback returns b.
        val good = JSONObject().put("loc", "Germany").put("idx", 2).put("ping", 40).put("ts", System.currentTimeMillis())
        prefs.edit().putString("good_servers", JSONArray().put(good).toString()).commit()
        assertEquals(b, s.selectOrFallback("Germany", null, scope))
    }
}
