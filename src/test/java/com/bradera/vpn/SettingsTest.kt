/*
 * Checks that the settings screens store their choices in the component's preferences and that the
 * stored values reach their consumers. Those consumers are the built run config, the next TUN
 * interface, the core's DNS resolution and the VPN service intents. config rebuilds the first
 * cached server's run config as JSON. tunnel creates the VPN service and opens an interface
 * through ShadowVpnBuilder, which records the DNS servers and the allowed and disallowed packages
 * it was given. The helpers drive the UI by visible labels and by content descriptions.
 */
package com.bradera.vpn

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.bradera.vpn.vpn.BraderaVpnService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppFilterMode
import unnamed.ConnectionState
import unnamed.DnsMode
import unnamed.PingType
import unnamed.SecureDnsMode
import unnamed.Subscriptions

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class], qualifiers = "w411dp-h1400dp")
class SettingsTest : ScreenTest() {
    /**
     * Reads the stored network settings fresh on each call, so the values after a tap are seen.
     */
    private fun settings() = component.networkPrefs.load()

    /**
     * Taps each label in turn and waits for idle after each, so a tap that opens a section reveals
     * the next label.
     */
    private fun tap(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick(); rule.waitForIdle() }

    private fun field(label: String, text: String) = rule.onNodeWithContentDescription(label).performTextReplacement(text)

    private fun back() = rule.onNodeWithContentDescription("Назад").performClick()

    /** The run config of the first server, as the service hands it to the core. */
    private fun config() = component.subscriptionRepository.run { JSONObject(buildConfig(loadCachedConfigs()!![0].servers[0])!!) }

    /**
     * Gives null when the run config has no dns section, and otherwise the list of server strings.
     */
    private fun configDns() = config().optJSONObject("dns")?.getJSONArray("servers")?.let { a -> List(a.length()) { a.getString(it) } }

    /** Opens the next tunnel (the service's TUN builder); ShadowVpnBuilder keeps what it was given. */
    private fun tunnel() = ShadowVpnBuilder.also {
        // The shadow's lists are cleared first, so they hold only this tunnel's values.
        it.dns.clear(); it.allowed.clear(); it.disallowed.clear()
        // The interface is closed right away; only the values the builder recorded are needed.
        Robolectric.buildService(BraderaVpnService::class.java).create().get().establishTunInterface()!!.close()
    }

    @Test
    fun secureDnsRowsStoreTheModeAndHostsAndTheRunConfigUsesThem() {
        Subscriptions.fetch(component)
        launch()
        tap("Настройки", "DNS", "DNS-over-TLS")
        awaitTrue { settings().secureDnsMode == SecureDnsMode.DOT }
        // The provider (Cloudflare by default) gives its own DoT host.
        assertEquals("cloudflare-dns.com", settings().dotServer)
        assertEquals(listOf("tls://cloudflare-dns.com"), configDns())
        // With the custom provider the host and URL are typed.
        tap("Свой")
        field("Хост DoT", "dot.example")
        awaitTrue { settings().dotServer == "dot.example" }
        tap("DNS-over-HTTPS")
        field("URL DoH", "https://doh.example/q")
        awaitTrue { settings().secureDnsMode == SecureDnsMode.DOH && settings().dohServer == "https://doh.example/q" }
        // The DoH URL is used as it is, with no prefix.
        assertEquals(listOf("https://doh.example/q"), configDns())
        // The system resolver has no protocol choice.
        tap("Системный")
        // Choosing the system resolver hides the secure-protocol rows.
        awaitTrue { settings().dnsMode == DnsMode.SYSTEM_DEFAULT && "DNS-over-TLS" !in texts() }
    }

    @Test
    fun customDnsServersReachTheNextTunnelCoreAndRunConfigAndAnEmptyOneFallsBack() {
        Subscriptions.fetch(component)
        launch()
        tap("Настройки", "DNS", "Свой")
        field("Основной DNS", "9.9.9.10")
        awaitTrue { settings().dnsServers == listOf("9.9.9.10") }
        assertEquals(listOf("9.9.9.10"), tunnel().dns)
        // The core adds port 53 to a bare address.
        assertEquals("9.9.9.10:53", component.vpnCore.resolveDnsServer())
        assertEquals(listOf("9.9.9.10"), configDns())
        // An empty primary leaves the secondary in its own field and in use.
        field("Основной DNS", " ")
        field("Резервный DNS", "9.9.9.11")
        awaitTrue { settings().dnsServers == listOf("9.9.9.11") }
        // The secondary address stays in its own field and is not moved into the primary.
        rule.onNodeWithContentDescription("Резервный DNS").assert(hasText("9.9.9.11"))
        assertEquals(listOf("9.9.9.11"), tunnel().dns)
        // None left: the defaults.
        field("Резервный DNS", "")
        awaitTrue { settings().dnsServers.isEmpty() }
        // With no servers stored, the tunnel falls back to runtimeConfig's list.
        assertEquals(component.runtimeConfig.dnsServers, tunnel().dns)
        assertEquals("1.1.1.1:53", component.vpnCore.resolveDnsServer())
        // With the defaults, the run config gets no dns section.
        assertEquals(null, configDns())
    }

    @Test
    fun generalNotificationAndPingSettingsAreStoredAndApplied() {
        Subscriptions.fetch(component)
        // A cached ping entry is seeded, so its removal can be checked after the ping type
        // changes.
        component.configStore.preferences.edit().putString("ping_cache_v1", "{}").commit()
        launch()
        tap("Настройки", "Общие", "Доступ по LAN")
        val socks = component.socksCredentials
        awaitTrue { "SOCKS5 прокси открыт для LAN (порт ${socks.port()})" in texts() }
        assertTrue(texts().containsAll(listOf("Порт: ${socks.port()}", "Логин: ${socks.username()}", "Пароль: ${socks.password()}")))
        val inbounds = config().getJSONArray("inbounds")
        // Exactly one inbound is tagged "socks". With LAN access on, it listens on every
        // interface.
        assertEquals("0.0.0.0", List(inbounds.length()) { inbounds.getJSONObject(it) }.single { it.optString("tag") == "socks" }.getString("listen"))
        tap("Авто-сервер при обрыве")
        // The switch starts enabled, so one tap turns it off.
        awaitTrue { !settings().autoServerSwitchEnabled }
        back()
        tap("Уведомления", "Скорость в уведомлении")
        awaitTrue { !settings().notificationSetting }
        tap("Скорость в уведомлении")
        awaitTrue { settings().notificationSetting }
        // Stats off turns the notification speeds off too.
        back()
        tap("Общие", "Статистика трафика")
        // Turning statistics off also clears the notification speed setting.
        awaitTrue { !settings().statsEnabled && !settings().notificationSetting }
        back()
        tap("Уведомления")
        awaitTrue { "Включите статистику трафика" in texts() }
        back()
        // A ping type or URL change drops the cached pings.
        tap("Пинг", "TCP")
        awaitTrue { settings().pingType == PingType.TCP }
        assertFalse(component.configStore.preferences.contains("ping_cache_v1"))
        tap("Через прокси")
        // The ping cache is seeded again, so the URL change is checked on its own.
        component.configStore.preferences.edit().putString("ping_cache_v1", "{}").commit()
        field("URL для проверки", "http://127.0.0.1/ping")
        awaitTrue { settings().pingUrl == "http://127.0.0.1/ping" }
        assertFalse(component.configStore.preferences.contains("ping_cache_v1"))
    }

    private fun install(packageName: String, label: String) {
        val pm = shadowOf(app.packageManager)
        // Registers a package with a readable label, so the app filter can list it by name.
        pm.installPackage(PackageInfo().also {
            it.packageName = packageName
            it.applicationInfo = ApplicationInfo().also { info -> info.packageName = packageName; info.nonLocalizedLabel = label }
        })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        // A launcher activity makes the package show up among the launchable apps.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun appFilterListsTheAppsReconnectsOnlyOnAChangeAndTheTunnelAppliesIt() {
        install("org.example.browser", "Browser")
        install("org.example.mail", "Mail")
        Subscriptions.fetch(component)
        launch()
        tap("Настройки", "Маршрутизация", "Кроме выбранных")
        awaitTrue { texts().containsAll(listOf("Browser", "Mail")) }
        tap("Browser")
        awaitTrue { component.appFilterRepository.excludedPackages() == listOf("org.example.browser") }
        val actions = mutableListOf<String>()
        // Drains every recorded service start into actions, in order.
        val started = { generateSequence { shadowOf(app).nextStartedService }.forEach { actions += it.action!! } }
        component.vpnStateRepository.update(ConnectionState.CONNECTED)
        back()
        // An active connection is dropped (and restarted on a server the choice finds).
        val disconnect = "com.bradera.vpn.action.DISCONNECT"
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s for the disconnect that leaving the changed filter causes.
        while (disconnect !in actions && System.currentTimeMillis() < end) rule.waitForIdle().also { Thread.sleep(100); started() }
        // DISCONNECT must be the first action after leaving the changed filter.
        assertEquals(disconnect, actions.firstOrNull())
        // Leaving without a change doesn't reconnect.
        actions.clear()
        tap("Маршрутизация")
        back()
        // The wait gives a reconnect time to be requested if leaving were to trigger one.
        Thread.sleep(1000)
        rule.waitForIdle()
        started()
        assertFalse(disconnect in actions)
        // In exclusion mode, the app's own package is disallowed along with the chosen package.
        assertEquals(listOf("org.example.browser", app.packageName), tunnel().disallowed)
        tap("Маршрутизация", "Только выбранные", "Mail")
        awaitTrue { component.appFilterRepository.mode() == AppFilterMode.SELECTED_APPS }
        // In selected mode, only the chosen package is allowed.
        assertEquals(listOf("org.example.mail"), tunnel().allowed)
        tap("Все приложения")
        // The "all apps" mode shows no app list.
        awaitTrue { "Mail" !in texts() }
    }

    @Test
    fun aboutShowsTheAppAndXrayCoreVersions() {
        Subscriptions.fetch(component)
        launch()
        tap("Настройки", "О приложении")
        awaitTrue { "Версия 1.0 (1)" in texts() }
        assertTrue("Ядро Xray: libXray stand-in 1.0" in texts())
    }
}
