/*
 * Exercises the location picker sheet against a subscription whose servers point at 127.0.0.1. One
 * listening port answers pings and one port that nothing listens on times out, so the labels show
 * a mix of measured "ms" values and "timeout". subscribe registers the servers with the stub API
 * under the "pick" token and fetches them into the cache. Semantics helpers then find unlabeled
 * controls by their size or by their distance to a row. The started list collects the intents that
 * Robolectric recorded, so a test can check the DISCONNECT and CONNECT order that a pick causes
 * while connected.
 */
package com.bradera.vpn

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigStore
import unnamed.ConnectionState
import unnamed.ServerHelpers
import unnamed.GroupEntry
import unnamed.GroupRepository
import unnamed.GroupScope
import unnamed.ModeScope
import unnamed.ServerMode
import unnamed.VpnViewModel
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.math.hypot

/** The location picker from the main screen, on a subscription whose servers listen (or not) on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PickerTest : ScreenTest() {
    /**
     * Listens on an ephemeral loopback port until closeSocket, so pings to it succeed. Closing it
     * mid-test makes the same servers stop answering.
     */
    private val up = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /**
     * The socket is bound and closed at once, keeping only its port number, so nothing in the test
     * listens there and pings to it fail.
     */
    private val down = ServerSocket(0).use { it.localPort }
    private val de = "🇩🇪 Германия"
    private val fi = "🇫🇮 Финляндия"
    private val mx = "🇲🇽 Мексика"

    @After
    fun closeSocket() = up.close()

    /** Germany (one server up, one down), Finland (up), Mexico (down, no flag image), a bypass server; fetched. */
    private fun subscribe() {
        fun server(name: String, tag: String, port: Int) =
            """{"remarks":"$name","outbounds":[{"tag":"$tag","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}]}"""
        // Five servers in this order: Germany 1 (up), Germany 2 (down), Finland (up), Mexico
        // (down) and a Netherlands server whose name ends in "Обход". The picker groups them into
        // locations by name.
        api.register("pick", listOf(server("$de 1", "de1", up.localPort), server("$de 2", "de2", down), server(fi, "fi", up.localPort),
            server(mx, "mx", down), server("🇳🇱 Нидерланды Обход", "nl", up.localPort)).joinToString(",", "[", "]"))
        component.configStore.saveSubscriptionToken("pick")
        // Fetches synchronously, so the cache is filled before the next step. A failed fetch
        // throws and fails the test.
        runBlocking { component.subscriptionRepository.fetchConfigs().getOrThrow() }
    }

    /**
     * Chooses one node with pick, then matches it again by its semantics id, so the returned
     * interaction can be used to act on that node.
     */
    private fun node(name: String, pick: (List<SemanticsNode>) -> SemanticsNode, matcher: SemanticsMatcher) =
        pick(rule.onAllNodes(matcher).fetchSemanticsNodes()).let { found -> rule.onNode(SemanticsMatcher(name) { it.id == found.id }) }

    /**
     * Icon-only clickables such as the scrim, the expand toggles and the groups button carry
     * neither text nor a description. The helpers tell them apart by size or by position.
     */
    private val noLabel = hasClickAction() and SemanticsMatcher("no label") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    /** The clickable node matching [matcher] nearest to the row of location [name]. */
    private fun nearRow(name: String, matcher: SemanticsMatcher) = rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.center.let { c ->
        node("near $name", { nodes -> nodes.minBy { hypot(it.boundsInRoot.center.x - c.x, it.boundsInRoot.center.y - c.y) } }, matcher)
    }

    /**
     * Only labels of the form "<digits> ms" count, so "timeout" and "-" are excluded.
     */
    private fun ms() = texts().filter { Regex("\\d+ ms").matches(it) }

    private fun openPicker(title: String) {
        rule.onAllNodesWithText(title)[0].performClick()
        // Either label means the sheet is open: the refresh button, or the in-progress text while
        // a ping runs.
        await { "Обновить пинг" in texts() || "Проверяем пинг..." in texts() }
    }

    /** Taps the scrim above the sheet. */
    private fun closePicker() {
        // The scrim is taken to be the largest unlabeled clickable. Tapping 5 px below its top
        // edge lands above the sheet.
        node("scrim", { nodes -> nodes.maxBy { it.size.width * it.size.height } }, noLabel).performTouchInput { click(Offset(centerX, 5f)) }
        await { "Обновить пинг" !in texts() && "Проверяем пинг..." !in texts() }
    }

    /**
     * Rethrows a timeout with the screen texts and the started service actions, so the failure
     * message shows the state.
     */
    private fun await(check: () -> Boolean) = try { awaitTrue(check) } catch (e: AssertionError) { throw AssertionError(texts().toString() + " " + startedActions()) }

    private val started = ArrayList<Intent>()

    private fun startedActions(): List<String?> {
        // Drains every pending started-service intent into started, so repeated calls don't lose
        // earlier ones. clear() resets the history between steps.
        while (true) started += shadowOf(app).nextStartedService ?: break
        // Returns only the part after the last dot, for example "CONNECT" from
        // "com.bradera.vpn.action.CONNECT".
        return started.map { it.action?.substringAfterLast('.') }
    }

    @Test
    fun openingReloadsAnEmptyListAndPingsStaleResultsOnly() {
        // A token the stub server doesn't serve yet: the start's refresh finds no servers.
        component.configStore.saveSubscriptionToken("pick")
        launch()
        // The subscription is served only once that refresh has ended (it would otherwise publish its empty list late).
        await { var ended = false; scenario!!.onActivity { ended = ViewModelProvider(it)[VpnViewModel::class.java].refreshJob?.isActive == false }; ended }
        subscribe()
        // The list was empty at start: opening reloads it and pings it.
        openPicker("Локация")
        // Germany and Finland each measure through the listening port, which gives at least two
        // "ms" labels. Mexico only has the closed port, so it shows "timeout".
        await { texts().containsAll(listOf(de, fi, mx, "timeout")) && ms().size >= 2 }
        closePicker()
        // Fresh results on an unchanged location: no new ping (the up server going down isn't seen).
        up.close()
        openPicker("Авто")
        // The sleep gives a ping time to run if one were started. A rerun would turn the "ms"
        // labels into timeouts now that the port is closed.
        Thread.sleep(500)
        rule.waitForIdle()
        assertTrue(ms().size >= 2)
        closePicker()
        // Results older than five minutes: opening pings again.
        scenario!!.onActivity { ViewModelProvider(it)[VpnViewModel::class.java].serversState.update { s -> s.copy(lastPingAt = 1L) } }
        openPicker("Авто")
        // With both ports dead, all three locations time out and no "ms" label is left.
        await { ms().isEmpty() && texts().count { it == "timeout" } >= 3 }
    }

    @Test
    fun listShowsAutoCountriesWithFlagsOrBadgeAndAGroupExpandsToItsServers() {
        subscribe()
        launch()
        openPicker("Авто")
        // Germany lists two servers and Finland and Mexico one each. The bypass server is not
        // counted among them.
        await { texts().containsAll(listOf("Авто", "Автовыбор", de, fi, mx, "2 серверов", "1 серверов")) }
        // Known codes draw the flag image (described by the name), an unknown one the code badge.
        rule.onNodeWithContentDescription(de).assertExists()
        rule.onNodeWithContentDescription(fi).assertExists()
        rule.onNodeWithContentDescription(mx).assertDoesNotExist()
        assertTrue("MX" in texts())
        // The three "-" labels are the three locations' unmeasured pings. No ping has run yet
        // because the list was loaded before launch.
        assertEquals(3, rule.onAllNodes(hasText("-")).fetchSemanticsNodes().size)
        assertTrue("$de 1" !in texts())
        // The unlabeled clickable nearest Germany's row is its expand toggle. Before the tap, the
        // individual servers are hidden.
        nearRow(de, noLabel).performClick()
        await { texts().containsAll(listOf("$de 1", "$de 2")) }
    }

    @Test
    fun pickingAutoALocationOrAServerIsSavedShownAndReconnects() {
        subscribe()
        launch()
        // With the state CONNECTED, a pick restarts the service as a DISCONNECT and then a
        // CONNECT.
        component.vpnStateRepository.update(ConnectionState.CONNECTED)
        val store = component.configStore
        openPicker("Авто")
        rule.onNodeWithText(fi).performClick()
        await { store.getSelectedLocation(store.currentScope) == fi && startedActions().containsAll(listOf("DISCONNECT", "CONNECT")) }
        // More than one match means the main screen's location row shows the pick as well as the
        // picker.
        await { texts().count { it == fi } > 1 }
        started.clear()
        // The picker's entry text is now the picked location, not "Авто".
        openPicker(fi)
        nearRow(de, noLabel).performClick()
        await { "$de 2" in texts() }
        // The picked server is connected to even though it doesn't answer pings.
        rule.onNodeWithText("$de 2").performClick()
        await { startedActions() == listOf("DISCONNECT", "CONNECT") }
        val picked = component.subscriptionRepository.loadCachedConfigs()!!.flatMap { it.servers }.first { it.remarks == "$de 2" }
        // The CONNECT intent's server_id is the id that ServerHelpers derives for Germany 2.
        assertEquals(ServerHelpers.idOf(picked), started.last().getStringExtra("server_id"))
        // Index 1 is Germany 2's position within its location, after Germany 1.
        assertEquals(de to 1, store.getSelectedLocation(store.currentScope) to store.getSelectedServerIndex(store.currentScope))
        await { "Обновить пинг" !in texts() && "$de 2" in texts() }
        started.clear()
        openPicker(de)
        rule.onNodeWithText("Автовыбор").performClick()
        await { store.getSelectedLocation(store.currentScope) == "AUTO" && startedActions().containsAll(listOf("DISCONNECT", "CONNECT")) }
        // Going back to auto clears the stored server index.
        assertEquals(null, store.getSelectedServerIndex(store.currentScope))
    }

    @Test
    fun pingAllAndPingOneShowMeasuredLabels() {
        subscribe()
        launch()
        openPicker("Авто")
        // Finland's label (the second location's).
        rule.onAllNodes(hasClickAction() and hasText("-"))[1].performClick()
        // Pinging one row measures only Finland, so exactly one "ms" label appears and one "-"
        // becomes a result.
        await { ms().size == 1 }
        await { rule.onAllNodes(hasText("-")).fetchSemanticsNodes().size == 2 }
        rule.onNodeWithText("Обновить пинг").performClick()
        // Ping all measures Germany and Finland, times out Mexico and leaves no "-" label.
        await { ms().size == 2 && "timeout" in texts() && rule.onAllNodes(hasText("-")).fetchSemanticsNodes().isEmpty() }
        // Germany's servers: one measured, one timed out.
        nearRow(de, noLabel).performClick()
        // The two timeouts are Mexico's and Germany 2's once the group is expanded.
        await { texts().count { it == "timeout" } == 2 }
    }

    @Test
    fun scopeChipsSwitchBetweenTheStandardListAndACustomGroup() {
        subscribe()
        // Group members are stored as server names, here Finland's single server.
        component.groupRepository.saveGroups(arrayListOf(GroupEntry("g", "Мои", listOf(fi), 1L)))
        launch()
        rule.onNodeWithText("Мои").performClick()
        val store = component.configStore
        await { store.currentScope == GroupScope("g") }
        openPicker("Авто")
        // The group scope lists only its members' locations.
        await { fi in texts() && de !in texts() && mx !in texts() }
        closePicker()
        rule.onNodeWithText("Стандарт").performClick()
        await { store.currentScope == ModeScope(ServerMode.STANDARD) }
        openPicker("Авто")
        await { texts().containsAll(listOf(de, fi, mx)) }
        closePicker()
        // Deleting the selected group falls back to the standard list, which is loaded.
        rule.onNodeWithText("Мои").performClick()
        await { store.currentScope == GroupScope("g") }
        // The group is deleted through the repository while it is still the current scope.
        component.groupRepository.deleteGroup("g")
        await { store.currentScope == ModeScope(ServerMode.STANDARD) }
        openPicker("Авто")
        await { texts().containsAll(listOf(de, fi, mx)) }
    }

    @Test
    fun customGroupsAreCreatedEditedDeletedAndKeptAcrossARestart() {
        subscribe()
        launch()
        val repository = component.groupRepository
        // Exactly one group is expected, and single fails the check otherwise.
        fun group() = (repository.groups.value as List<*>).single() as GroupEntry
        // The groups button is taken to be the smallest unlabeled clickable, the reverse of the
        // scrim's rule.
        node("groups", { nodes -> nodes.minBy { it.size.width * it.size.height } }, noLabel).performClick()
        await { "Групп пока нет" in texts() }
        rule.onNodeWithText("Создать группу").performClick()
        await { "Выбрать все" in texts() }
        assertEquals("Новая группа", group().name)
        rule.onNode(hasSetTextAction()).performTextReplacement("Работа")
        await { group().name == "Работа" }
        rule.onNodeWithText("$de 1").performClick()
        await { group().serverIds == listOf("$de 1") }
        // Tapping a location header toggles all of its servers at once.
        rule.onNodeWithText(de).performClick()
        await { group().serverIds.toSet() == setOf("$de 1", "$de 2") }
        rule.onNodeWithText("Выбрать все").performClick()
        // Five is every server in the subscription, the bypass server included.
        await { group().serverIds.size == 5 }
        rule.onNodeWithText("Очистить").performClick()
        await { group().serverIds.isEmpty() }
        // The first node with Mexico's name is the one tapped. Mexico's location and its only
        // server share that name.
        rule.onAllNodesWithText(mx)[0].performClick()
        await { group().serverIds == listOf(mx) }
        val id = group().id
        // A new repository over the stored data, and a new activity, see the group.
        scenario!!.close()
        val stored = GroupRepository(ConfigStore(component.preferences)).findGroup(id)
        assertEquals("Работа" to listOf(mx), stored.name to stored.serverIds)
        launch()
        await { "Работа" in texts() }
        node("groups", { nodes -> nodes.minBy { it.size.width * it.size.height } }, noLabel).performClick()
        await { "Серверов: 1" in texts() }
        // The group's overflow menu leads to the edit screen, where the group is deleted.
        rule.onNodeWithText("⋮").performClick()
        rule.onNodeWithText("Изменить").performClick()
        rule.onNodeWithText("Удалить группу").performClick()
        await { "Групп пока нет" in texts() && (repository.groups.value as List<*>).isEmpty() }
        // After the deletion, a fresh repository over the same preferences no longer finds the
        // group.
        assertEquals(null, GroupRepository(ConfigStore(component.preferences)).findGroup(id))
    }
}
