/*
 * Checks ConfigStore and GroupRepository against a real SharedPreferences file under Robolectric:
 * legacy token migration and encryption, group edits and removal, good-server ageing and ordering,
 * and ping cache clearing. Most reads build a fresh ConfigStore over the same prefs, so values
 * must come back from storage rather than from one object's memory.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigStoreTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)

    @Before
    fun setUp() = AndroidKeyStoreProvider.install()

    @Test
    fun legacyTokenIsMigratedEncryptedAndReadBack() {
        prefs.edit().putString("subscription_token", "tok-1").commit()
        assertEquals("tok-1", ConfigStore(prefs).subscriptionToken)
        // After the first read the plaintext legacy key must be gone, and no stored value may
        // contain the token text.
        assertNull(prefs.getString("subscription_token", null))
        assertFalse(prefs.all.values.any { it.toString().contains("tok-1") })
        assertEquals("tok-1", ConfigStore(prefs).subscriptionToken)
        ConfigStore(prefs).saveSubscriptionToken("tok-2")
        assertEquals("tok-2", ConfigStore(prefs).subscriptionToken)
        // A tampered value no longer decrypts and reads as no token.
        prefs.edit().putString("subscription_token_data", "AAAAAAAAAAAAAAAAAAAAAAAA").commit()
        assertNull(ConfigStore(prefs).subscriptionToken)
    }

    @Test
    fun customGroupsGoodServersAndPingCacheKeys() {
        val server = { name: String -> ServerEntry(name, "DE", "Germany", OutboundKind.STANDARD, "{}", "proxy", listOf("proxy")) }
        val repo = GroupRepository(ConfigStore(prefs))
        repo.saveGroups(arrayListOf(GroupEntry("g1", "Work", listOf("a"), 5L)))
        // Of b, x, a, b, only names with a matching ServerEntry stay and duplicates collapse: x
        // has no entry and the second b repeats. That leaves [b, a] in the given order, with the
        // id, the name and 5L unchanged.
        repo.updateGroupServers("g1", listOf("b", "x", "a", "b"), listOf(server("a"), server("b")))
        assertEquals(listOf(GroupEntry("g1", "Work", listOf("b", "a"), 5L)), ConfigStore(prefs).customGroups.value)
        prefs.edit().putString("selected_location.group.g1", "DE").commit()
        repo.removeGroup("g1")
        assertEquals(emptyList<Any>(), ConfigStore(prefs).customGroups.value)
        assertNull(prefs.getString("selected_location.group.g1", null))

        val now = System.currentTimeMillis()
        // DE and NL carry the current time, while FR's ts of 1 is long past and drops out. The
        // rest are expected sorted by ping, NL 40 before DE 90.
        prefs.edit().putString("good_servers", """[{"loc":"DE","idx":0,"ping":90,"ts":$now},
            {"loc":"NL","idx":1,"ping":40,"ts":$now},{"loc":"FR","idx":0,"ping":10,"ts":1}]""").commit()
        val store = ConfigStore(prefs)
        assertEquals(listOf(GoodServer("NL", 1, 40), GoodServer("DE", 0, 90)), store.recentGoodServers)
        store.removeGoodServer(1, "NL")
        assertEquals(listOf(GoodServer("DE", 0, 90)), store.recentGoodServers)
        // Seeds a per-mode key and the bare legacy key, and clearPingCache must remove both.
        prefs.edit().putString("ping_cache_v1_bypass", "x").putString("ping_cache_v1", "y").commit()
        ConfigStore.clearPingCache(store)
        assertEquals("ping_cache_v1_standard", ConfigStore.pingCacheKey(ServerMode.STANDARD))
        assertFalse(prefs.contains("ping_cache_v1_bypass") || prefs.contains("ping_cache_v1"))
    }
}
