package com.bradera.vpn

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import apiserver.SubscriptionApiServer
import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppFilterMode
import unnamed.ConnectionState
import unnamed.ServerHelpers
import unnamed.Subscriptions
import unnamed.TimeProvider

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class VpnServiceTest {
    private val app = ApplicationProvider.getApplicationContext<BraderaApp>()
    private val api = SubscriptionApiServer()
    private val component get() = app.generatedComponent() as AppComponent

    @Before
    fun setUp() {
        Subscriptions.serve(api, component)
        // The shadow's lists live in its companion and outlive each test, so they are emptied here
        // to keep earlier runs out of the assertions.
        ShadowVpnBuilder.allowed.clear()
        ShadowVpnBuilder.disallowed.clear()
    }

    @After
    fun tearDown() = api.stop()

    /**
     * Creates the service and delivers one start command with flags 0 and startId 1. The location
     * and flag extras go with every action, and serverId defaults to null, as in the no-server
     * test.
     */
    private fun send(action: String, serverId: String? = null) =
        Robolectric.buildService(BraderaVpnService::class.java, Intent("com.bradera.vpn.action.$action")
            .putExtra("server_id", serverId).putExtra("location_name", "Германия").putExtra("flag_emoji", "🇩🇪"))
            .create().startCommand(0, 1).get()

    /**
     * Re-reads actual every 50 ms for up to 10 s, then asserts once more, so a timeout fails and
     * shows the last value.
     */
    private fun <T> await(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(expected, actual())
    }

    private fun awaitState(state: ConnectionState) = await(state) { component.vpnStateRepository.currentState }

    @Test
    fun connectStartsCoreAndNotificationThenDisconnectStopsBoth() {
        Subscriptions.fetch(component)
        component.appFilterRepository.setMode(AppFilterMode.BYPASS)
        component.appFilterRepository.setPackages(setOf("org.example.browser"))
        // This is the first server of the first cached group; !! fails the test if the fetch
        // cached nothing.
        val server = component.subscriptionRepository.loadCachedConfigs()!![0].servers[0]
        val service = send("CONNECT", ServerHelpers.tagOf(server))
        awaitState(ConnectionState.CONNECTED)
        assertTrue(component.vpnCore.isRunning())
        // In BYPASS mode the chosen packages are disallowed, and the app's own package is appended
        // after them.
        assertEquals(listOf("org.example.browser", app.packageName), ShadowVpnBuilder.disallowed)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The speed poll turns the notification into location, uptime and rates.
        await(true) {
            // singleOrNull keeps the check false while there are zero or several notifications.
            notifications.allNotifications.singleOrNull()?.extras?.getCharSequence("android.text")?.contains("↑ 0 Б/с") == true
        }
        assertEquals("🇩🇪 Германия", notifications.allNotifications.single().extras.getCharSequence("android.title").toString())
        // RECONNECT brings the tunnel up again on the current server.
        val first = service.tunInterface
        service.onStartCommand(Intent("com.bradera.vpn.action.RECONNECT"), 0, 2)
        // The reconnect is detected by identity: a new descriptor object must replace the first.
        await(true) { service.tunInterface.let { it != null && it !== first } }
        awaitState(ConnectionState.CONNECTED)
        assertEquals(ServerHelpers.tagOf(server), service.currentServerId)
        // A CONNECT for another server while the tunnel runs is ignored: its server and location stay.
        val other = component.subscriptionRepository.loadCachedConfigs()!![1].servers[0]
        // Nothing is asserted right away; the check after DISCONNECT, that the server id and
        // location name are unchanged, shows this CONNECT was dropped.
        service.onStartCommand(Intent("com.bradera.vpn.action.CONNECT").putExtra("server_id", ServerHelpers.tagOf(other))
            .putExtra("location_name", "Нидерланды"), 0, 3)

        service.onStartCommand(Intent("com.bradera.vpn.action.DISCONNECT"), 0, 3)
        awaitState(ConnectionState.DISCONNECTED)
        assertTrue(!component.vpnCore.isRunning())
        // Disconnect must also clear the notification, which is polled until the count reaches 0.
        await(0) { notifications.size() }
        assertEquals(ServerHelpers.tagOf(server) to "Германия", service.currentServerId to service.locationName)
    }

    @Test
    fun connectedNotificationShowsTheMetricsOnlyWhileTheirSettingIsOn() = runTest {
        Subscriptions.fetch(component)
        // Set after the fetch, so only the service's own work runs on the test scheduler, where
        // runCurrent and advanceTimeBy step it.
        component.ioDispatcher = StandardTestDispatcher(testScheduler)
        val server = component.subscriptionRepository.loadCachedConfigs()!![0].servers[0]
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        service.onStartCommand(Intent("com.bradera.vpn.action.CONNECT").putExtra("server_id", ServerHelpers.tagOf(server)), 0, 1)
        runCurrent()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun text() = notifications.allNotifications.single().extras.getCharSequence("android.text").toString()
        try {
            // Right after connect, the text shows uptime 00:00:00 and zero upload and download
            // rates.
            assertEquals("00:00:00  ↑ 0 Б/с  ↓ 0 Б/с", text())
            component.preferences.edit().putBoolean("net_notification_stats_enabled", false).commit()
            // Just over 6 s of virtual time is enough for a refresh to read the switched-off
            // setting and fall back to the plain text.
            advanceTimeBy(6_001)
            assertEquals("Подключено", text())
        } finally {
            // Stopping in finally keeps a running core from leaking into later tests.
            service.stopVpn()
        }
    }

    @Test
    fun aCoreStartFailureGivesTheErrorNotificationAndError() = runTest {
        component.ioDispatcher = StandardTestDispatcher(testScheduler)
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        // A string that is not a config makes the core fail to start.
        service.startVpn("not a config")
        advanceUntilIdle()
        val error = component.vpnStateRepository.status.value
        assertEquals(ConnectionState.ERROR, error.status)
        assertEquals(false, component.vpnCore.isRunning())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals(app.getString(R.string.vpn_error_title), notification.extras.getCharSequence("android.title").toString())
        // The notification text is exactly the error message kept in the state.
        assertEquals(error.errorMessage, notification.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun networkChangeReconnectsOnlyWhenTheServerStopsAnswering() {
        Subscriptions.fetch(component)
        val server = component.subscriptionRepository.loadCachedConfigs()!![0].servers[0]
        val service = send("CONNECT", ServerHelpers.tagOf(server))
        awaitState(ConnectionState.CONNECTED)
        val first = service.tunInterface
        // An open listener on 4431 makes the server answer the probe, so a network change must
        // leave the tunnel alone. 2.5 s of real time lets the scheduled check finish.
        ServerSocket(4431, 50, InetAddress.getByName("127.0.0.1")).use {
            service.scheduleNetworkReconnect()
            Thread.sleep(2500)
            assertSame(first, service.tunInterface)
        }
        // The server's port is closed now: the last of two quick changes probes and reconnects.
        service.scheduleNetworkReconnect()
        // With the listener closed, the probe fails and a new descriptor must replace first.
        service.scheduleNetworkReconnect()
        await(true) { service.tunInterface.let { it != null && it !== first } }
        awaitState(ConnectionState.CONNECTED)
    }

    @Test
    fun autoSwitchBudgetIsFivePerTenMinutesWithGrowingBackoff() = runTest {
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        // The overridden clock reads this variable, so moving now shifts the budget window without
        // sleeping.
        var now = 1_000_000L
        service.timeProvider = object : TimeProvider() {
            override fun currentTimeMillis() = now
        }
        // Each pair holds the result and the virtual delay the call spent. The five allowed
        // switches wait 0, 2000, 5000, 10000 and 15000 ms, and the sixth returns false at once.
        val calls = (1..6).map {
            val start = testScheduler.currentTime
            service.consumeAutoSwitchBudget() to testScheduler.currentTime - start
        }
        assertEquals(listOf(true to 0L, true to 2000L, true to 5000L, true to 10000L, true to 15000L, false to 0L), calls)
        // Moving the clock 600 001 ms, just past ten minutes since the first call, frees the
        // budget, so the next switch is allowed with no wait.
        now += 600_001L
        assertEquals(true to 0L, testScheduler.currentTime.let { service.consumeAutoSwitchBudget() to testScheduler.currentTime - it })
    }

    @Test
    fun secondConnectIsIgnoredAndTeardownDuringConnectLeavesNoTunnel() = runTest {
        component.ioDispatcher = StandardTestDispatcher(testScheduler)
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        // The scheduler has not advanced, so the connect is still pending and the state stays
        // CONNECTING.
        service.startVpn("{}")
        assertEquals(ConnectionState.CONNECTING, component.vpnStateRepository.currentState)
        // A second CONNECT while one is pending is ignored; a teardown before the connect runs wins.
        service.startVpn("{\"other\":1}")
        // lastConfigJson still holds the first config, which shows the second call changed
        // nothing.
        assertEquals("{}", service.lastConfigJson)
        service.stopVpn()
        advanceUntilIdle()
        // advanceUntilIdle lets the pending connect run after the stop, and it must not leave a
        // tunnel behind.
        assertEquals(null, service.tunInterface)
        assertEquals(ConnectionState.DISCONNECTED, component.vpnStateRepository.currentState)
    }

    @Test
    fun appFilterModesShapeTheTunnel() {
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        val filter = component.appFilterRepository
        filter.setPackages(setOf("org.example.a", "org.example.b"))
        filter.setMode(AppFilterMode.SELECTED_APPS)
        // Calling establishTunInterface directly shows how the mode shapes the builder; the
        // temporary-file descriptor is closed each time.
        service.establishTunInterface()!!.close()
        assertEquals(listOf("org.example.a", "org.example.b") to emptyList<String>(), ShadowVpnBuilder.allowed.toList() to ShadowVpnBuilder.disallowed.toList())
        ShadowVpnBuilder.allowed.clear()
        filter.setMode(AppFilterMode.ALL)
        service.establishTunInterface()!!.close()
        // In ALL mode nothing is allowed explicitly and only the app's own package is disallowed.
        assertEquals(emptyList<String>() to listOf(app.packageName), ShadowVpnBuilder.allowed.toList() to ShadowVpnBuilder.disallowed.toList())
        ShadowVpnBuilder.disallowed.clear()
        // SELECTED_APPS with no apps tunnels everything but the app itself.
        filter.setPackages(emptySet())
        filter.setMode(AppFilterMode.SELECTED_APPS)
        service.establishTunInterface()!!.close()
        assertEquals(listOf(app.packageName), ShadowVpnBuilder.disallowed)
    }

    @Test
    fun connectWithoutAnyServerReportsTheError() {
        // No subscription: nothing cached and the fetch fails.
        val service = send("CONNECT")
        awaitState(ConnectionState.ERROR)
        assertEquals("Нет доступных серверов. Проверьте подписку", component.vpnStateRepository.status.value.errorMessage)
        // The service stops itself after the error (before the test's application goes).
        await(true) { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun connectStillPendingAfterTwentySecondsEndsInTheTimeoutError() = runTest {
        component.ioDispatcher = StandardTestDispatcher(testScheduler)
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        service.startVpn("{}")
        // A connect that never finishes.
        service.connectJob!!.cancel()
        // At 19 999 ms the connect is still pending; 2 ms more crosses 20 s and the timeout turns
        // it into ERROR.
        advanceTimeBy(19_999)
        assertEquals(ConnectionState.CONNECTING, component.vpnStateRepository.currentState)
        advanceTimeBy(2)
        assertEquals(ConnectionState.ERROR, component.vpnStateRepository.currentState)
        assertEquals("Не удалось подключиться к выбранному серверу", component.vpnStateRepository.status.value.errorMessage)
    }

    @Test
    fun twoFailedHealthChecksSwitchToAnAnsweringServerSavedAsAuto() = runTest {
        component.preferences.edit().putBoolean("net_auto_switch_to_auto", false).commit()
        Subscriptions.fetch(component)
        component.ioDispatcher = StandardTestDispatcher(testScheduler)
        val servers = component.subscriptionRepository.loadCachedConfigs()!!.flatMap { it.servers }
        // This is the only server whose port is opened below, so it is the expected target of the
        // switch.
        val next = servers.single { it.endpoint == "127.0.0.1:4436" }
        val service = Robolectric.buildService(BraderaVpnService::class.java).create().get()
        service.onStartCommand(Intent("com.bradera.vpn.action.CONNECT").putExtra("server_id", ServerHelpers.tagOf(servers[0])), 0, 1)
        runCurrent()
        assertEquals(ConnectionState.CONNECTED, component.vpnStateRepository.currentState)
        try {
            // Stopping the core while the tunnel stays up makes the health checks fail.
            component.vpnCore.stop()
            ServerSocket(4436, 50, InetAddress.getByName("127.0.0.1")).use {
                // With auto-switch off, the checks go on and switch once it is turned on.
                advanceTimeBy(150_001)
                assertEquals(ServerHelpers.tagOf(servers[0]), service.currentServerId)
                component.preferences.edit().putBoolean("net_auto_switch_to_auto", true).commit()
                // Another 60 s of virtual time gives the checks a chance to switch now that the
                // setting is on.
                advanceTimeBy(60_000)
                val end = System.currentTimeMillis() + 10_000
                // The switch probes a real socket, so the loop alternates real sleeps with
                // runCurrent until the server changes or 10 s pass.
                while (service.currentServerId != ServerHelpers.tagOf(next) && System.currentTimeMillis() < end) {
                    Thread.sleep(50)
                    runCurrent()
                }
            }
            assertEquals(ServerHelpers.tagOf(next), service.currentServerId)
            assertTrue(component.vpnCore.isRunning())
            assertEquals(ConnectionState.CONNECTED, component.vpnStateRepository.currentState)
            // The switch saves AUTO as the selected location for the current scope.
            assertEquals("AUTO", component.configStore.getSelectedLocation(component.configStore.currentScope))
        } finally {
            service.stopVpn()
        }
    }
}
