/*
 * Drives MainActivity's main screen end to end under Robolectric, on the harness that ScreenTest
 * sets up. The tests cover entering the subscription token, the connect button's service intents,
 * the VPN consent refusal, the settings tab, the location picker and the DNS presets. Each test
 * launches the activity through ScreenTest.launch. Some seed the cached servers first with
 * Subscriptions.fetch. The test then acts only through Compose semantics nodes and checks the
 * results in the component's repositories and stores, or in the intents that Robolectric recorded.
 */
package com.bradera.vpn

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import apiserver.SubscriptionApiServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConnectionState
import unnamed.Subscriptions
import unnamed.TrafficRates

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenTest() {
    @Test
    fun subscriptionTokenLoadsTheServersAndABadTokenShowsTheError() {
        // No Subscriptions.fetch runs here, so no token is stored when the activity starts.
        launch()
        // Without a token the start's refresh opens the dialog itself; the top-up button opens it too.
        awaitTrue { "Активировать" in texts() }
        rule.onNodeWithContentDescription("Подписка").performClick()
        // The token dialog's text field is the only node that can take text input, so
        // hasSetTextAction finds it.
        rule.onNode(hasSetTextAction()).performTextInput("bad")
        rule.onNodeWithText("Активировать").performClick()
        awaitTrue { "Неверная подписка или серверы недоступны" in texts() }
        // Replacement, not input, is used so that the field ends up holding "tok" and not
        // "badtok".
        rule.onNode(hasSetTextAction()).performTextReplacement("tok")
        rule.onNodeWithText("Активировать").performClick()
        // The dialog closes only once the token is accepted, so the absence of its button marks
        // success.
        awaitTrue { "Активировать" !in texts() }
        assertEquals("tok", component.configStore.subscriptionToken)
        assertTrue(component.subscriptionRepository.loadCachedConfigs()!!.isNotEmpty())
    }

    @Test
    fun connectButtonStartsTheServiceStatusFollowsAndASecondTapDisconnects() {
        // The servers are cached before launch, so the connect tap has a server to put in the
        // intent's extras.
        Subscriptions.fetch(component)
        val scenario = launch()
        assertTrue("Не подключено" in texts())
        // A null prepare result stands for consent already given, so the tap starts the service
        // without asking.
        ShadowVpnService.setPrepareResult(null)
        connectButton().performClick()
        var started: Intent? = null
        // nextStartedService removes the intent it returns, so the first one found is kept in
        // started and later polls that return null don't lose it.
        awaitTrue { (shadowOf(app).nextStartedService ?: started).also { started = it } != null }
        assertEquals("com.bradera.vpn.action.CONNECT", started!!.action)
        assertTrue(started!!.getStringExtra("server_id") != null)
        assertEquals("Германия" to "🇩🇪", started!!.getStringExtra("location_name") to started!!.getStringExtra("flag_emoji"))
        component.vpnStateRepository.update(ConnectionState.CONNECTED)
        awaitTrue { "↓ 0 Б/с" in texts() }
        // ↓ is the download rate, ↑ the upload rate.
        component.vpnStateRepository.traffic.value = TrafficRates(1024L, 102_400L)
        awaitTrue { texts().containsAll(listOf("↓ 100.0 КБ/с", "↑ 1.0 КБ/с")) }
        connectButton().performClick()
        // peek leaves the intent in the queue. Only the action of the most recently queued start
        // is checked.
        awaitTrue { shadowOf(app).peekNextStartedService()?.action == "com.bradera.vpn.action.DISCONNECT" }
        // Refused consent: the code's error.
        component.vpnStateRepository.update(ConnectionState.DISCONNECTED)
        // A non-null prepare result makes the activity launch this intent for a result instead of
        // starting the service.
        val consent = Intent("android.net.vpn.SETUP_VPN")
        ShadowVpnService.setPrepareResult(consent)
        connectButton().performClick()
        var asked: Intent? = null
        awaitTrue { scenario.onActivity { asked = shadowOf(it).peekNextStartedActivityForResult()?.intent }; asked != null }
        assertEquals(consent.action, asked!!.action)
        // The cancelled result plays the user refusing consent, which the screen reports as
        // missing VPN rights.
        scenario.onActivity { shadowOf(it).receiveResult(asked, Activity.RESULT_CANCELED, null) }
        awaitTrue { "Не выданы права на VPN" in texts() }
    }

    @Test
    fun settingsTabShowsTheMenuOpensASectionAndTheMainTabComesBack() {
        launch()
        rule.onNodeWithText("Настройки").performClick()
        // These labels are the settings menu entries. Opening a section replaces the menu, which
        // is why "О приложении" disappears at the next step.
        awaitTrue { texts().containsAll(listOf("DNS", "Маршрутизация", "Пинг", "О приложении")) }
        rule.onNodeWithText("Маршрутизация").performClick()
        awaitTrue { "О приложении" !in texts() }
        rule.onNodeWithText("Главная").performClick()
        awaitTrue { "Проверка соединения" in texts() }
    }

    @Test
    fun pickerListsTheCountriesAndAPickedLocationIsSavedAndShown() {
        Subscriptions.fetch(component)
        launch()
        // The "Авто" text can appear on more than one node. The first of them opens the picker.
        rule.onAllNodesWithText("Авто")[0].performClick()
        awaitTrue { texts().containsAll(listOf("Автовыбор", "🇩🇪 Германия", "🇫🇮 Финляндия")) }
        rule.onNodeWithText("🇩🇪 Германия").performClick()
        val store = component.configStore
        // The selection is stored per scope, so it is read back for the store's current scope.
        awaitTrue { store.getSelectedLocation(store.currentScope) == "🇩🇪 Германия" }
        // The main screen's location row shows the pick too.
        awaitTrue { texts().count { it == "🇩🇪 Германия" } > 1 }
    }

    @Test
    fun dnsPageStoresTheProviderWithItsSecureHosts() {
        launch()
        rule.onNodeWithText("Настройки").performClick()
        rule.onNodeWithText("DNS").performClick()
        rule.onNodeWithText("Google").performClick()
        // The provider tap is saved asynchronously, so the check polls until the stored mode
        // switches.
        awaitTrue { component.networkPrefs.load().dnsMode.name == "GOOGLE" }
        val settings = component.networkPrefs.load()
        // Picking the preset fills both secure hosts, the DoT host and the DoH URL, from the
        // provider.
        assertEquals("dns.google" to "https://dns.google/dns-query", settings.dotServer to settings.dohServer)
    }
}
