package com.bradera.vpn

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConnectionState
import unnamed.DialogHost
import unnamed.GroupEntry
import unnamed.SubscriptionParser
import unnamed.Subscriptions
import unnamed.closedPort
import unnamed.openServer
import unnamed.displayId

@RunWith(RobolectricTestRunner::class)
class MainJobsTest : ScreenTest() {
    private fun startedAction(): String? = shadowOf(app).nextStartedService?.let { it.action + " " + it.getStringExtra("server_id") }

    /** On a tablet the panel lists the locations. */
    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun aDroppedConnectionRefreshesTheServerListAndKeepsTheSelection() {
        Subscriptions.fetch(component)
        val store = component.configStore
        store.saveSelection("🇫🇮 Финляндия", null, "🇫🇮 Финляндия", "🇫🇮", "", store.currentScope)
        launch()
        awaitTrue { "🇩🇪 Германия" in texts() }
        // A custom group with a server the new subscription drops and one it keeps.
        val kept = SubscriptionParser.parseSubscription(Subscriptions.singBox.toByteArray())[0].servers[0].remarks
        component.groupRepository.saveGroups(arrayListOf(GroupEntry("g", "Мои", listOf("🇩🇪 Германия 1", kept), 1L)))
        api.register("tok", Subscriptions.singBox)
        component.vpnStateRepository.update(ConnectionState.ERROR, "Сбой")
        awaitTrue { texts().containsAll(listOf("Автовыбор", "🇫🇷 Франция")) && "🇩🇪 Германия" !in texts() }
        assertEquals("🇫🇮 Финляндия", store.getSelectedLocation(store.currentScope))
        assertEquals(listOf(kept), component.groupRepository.findGroup("g").serverIds)
    }

    /** A tall phone, where the status badges show above the connection-check button. */
    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun recheckSwitchesToAnAnsweringServerAndConnectionIssuesWithNoneLeftShowTheNoServersDialog() {
        // Two servers of one location: the second (picked) doesn't answer, the first does.
        openServer().use { up ->
            fun server(n: Int, port: Int) =
                """{"remarks":"🇩🇪 Германия $n","outbounds":[{"tag":"s$n","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}]}"""
            api.register("tok", "[${server(1, up.localPort)},${server(2, closedPort())}]")
            Subscriptions.fetch(component)
            val store = component.configStore
            store.saveSelection("🇩🇪 Германия", 1, "🇩🇪 Германия", "🇩🇪", "Германия 2", store.currentScope)
            val servers = component.subscriptionRepository.loadCachedConfigs()!!.single().servers
            launch()
            ShadowVpnService.setPrepareResult(null)
            connectButton().performClick()
            var started: String? = null
            awaitTrue { (startedAction() ?: started).also { started = it } != null }
            assertEquals("com.bradera.vpn.action.CONNECT " + displayId(servers[1]), started)
            component.vpnStateRepository.update(ConnectionState.CONNECTED)
            rule.waitForIdle()
            // Recheck (tapping the status badges) while connected: the server fails its check → the next one that answers.
            rule.onAllNodesWithText("24дн.")[0].performClick()
            awaitTrue { shadowOf(app).peekNextStartedService()?.action == "com.bradera.vpn.action.DISCONNECT" }
            shadowOf(app).nextStartedService
            component.vpnStateRepository.update(ConnectionState.DISCONNECTED)
            started = null
            awaitTrue { (startedAction() ?: started).also { started = it } != null }
            assertEquals("com.bradera.vpn.action.CONNECT " + displayId(servers[0]), started)
            component.vpnStateRepository.update(ConnectionState.CONNECTED)
            rule.waitForIdle()
            // Connection issues ("Проверка соединения" while connected), every server tried: the no-servers dialog; OK closes it.
            rule.onNodeWithText("Проверка соединения").performClick()
            awaitTrue { "Нет доступных серверов" in texts() }
            rule.onNodeWithText("OK").performClick()
            awaitTrue { "Нет доступных серверов" !in texts() }
        }
    }

    @Test
    fun errorDialogShowsTheHostsMessageAndOkDismissesIt() {
        launch()
        DialogHost.errorMessage.value = "Сбой"
        awaitTrue { texts().containsAll(listOf("Ошибка VPN", "Сбой")) }
        rule.onNodeWithText("OK").performClick()
        awaitTrue { "Сбой" !in texts() }
        assertEquals(null, DialogHost.errorMessage.value)
    }

    @Test
    fun aHigherVersionOnTheUpdateEndpointIsOfferedAndLaterClosesTheOffer() {
        api.publishUpdate(1000, api.url + "/app.apk")
        launch()
        awaitTrue { texts().containsAll(listOf("Доступно обновление", "Обновить")) }
        rule.onNodeWithText("Позже").performClick()
        awaitTrue { "Доступно обновление" !in texts() }
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun phoneScreenShowsTheConnectionCheckAndTheLocationRow() {
        Subscriptions.fetch(component)
        launch()
        assertTrue(texts().containsAll(listOf("Проверка соединения", "Авто")))
        assertFalse("🇫🇮 Финляндия" in texts())
        // The row's title keeps its letters apart: its tracking (sp) narrows it by a few percent only.
        val results = ArrayList<TextLayoutResult>()
        rule.onAllNodesWithText("Авто")[0].performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        val title = results.single()
        val plain = TextMeasurer(createFontFamilyResolver(app), Density(app), LayoutDirection.Ltr)
            .measure(title.layoutInput.text, title.layoutInput.style.copy(letterSpacing = TextUnit.Unspecified))
        assertTrue(title.getLineRight(0) - title.getLineLeft(0) > 0.9f * plain.size.width)
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun tabletScreenShowsThePanelWithTheLocationsAndItsSettingsTab() {
        Subscriptions.fetch(component)
        launch()
        awaitTrue { texts().containsAll(listOf("🇩🇪 Германия", "🇫🇮 Финляндия")) }
        rule.onAllNodesWithText("Настройки")[0].performClick()
        awaitTrue { texts().containsAll(listOf("DNS", "Маршрутизация")) }
        rule.onNodeWithText("Главная").performClick()
        awaitTrue { "DNS" !in texts() && "🇫🇮 Финляндия" in texts() }
    }
}
