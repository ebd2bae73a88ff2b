/*
 * Renders ServerListContent.ServerGroupList under Robolectric with three rows: France with one
 * timed and one failed server, Atlantis with no latency, and the AUTO row. It then checks that
 * their names and a latency label appear and that tapping France hands its id to the item
 * callback. RuleChain runs the outer rule first, so ComponentActivity is registered with the
 * shadow package manager before the compose rule launches it.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerListContentTest {
    private val compose = createComposeRule()

    /** The app's manifest has no ComponentActivity for the compose rule to start: register one. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun showsGroupsAutoRowAndPingsAndSelectsTappedGroup() {
        val france = ServerInfo("fr", Country("fr", "France", "fr"), "France", 2, 120,
            listOf(ServerLatency(0, "Paris", 120), ServerLatency(1, "Lyon", -1)))
        val unknown = ServerInfo("zz", Country("zz", "Atlantis", "zz"), "Atlantis", 1, null, listOf(ServerLatency(0, "A1", null)))
        val auto = ServerInfo("AUTO", Country("AUTO", "Авто", ""), "Авто", 3, 120, emptyList())
        val selected = ArrayList<Any?>()
        compose.setContent {
            ServerListContent.ServerGroupList(
                listOf(france, unknown, auto), "AUTO", null, false, emptySet<String>(), false,
                ItemCallback { selected.add(it) }, PairCallback { _, _ -> Unit }, ItemCallback { Unit }, {}, {}, null, false, null,
                ComposerWrapper.wrap(currentComposer), 0, 0, 0x3800,
            )
        }
        compose.onNodeWithText("France").assertExists()
        compose.onNodeWithText("Atlantis").assertExists()
        compose.onNodeWithText("Авто").assertExists()
        compose.onNodeWithText("120 ms").assertExists()
        compose.onNodeWithText("France").performClick()
        // Exactly one entry is expected, so a single tap must reach the item callback once and
        // pass the row id, not its display name.
        assertEquals(listOf<Any?>("fr"), selected)
    }
}
