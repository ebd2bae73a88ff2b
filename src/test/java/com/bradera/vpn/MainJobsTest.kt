/*
 * Robolectric UI tests of the main screen's background jobs on the app that ScreenTest launches.
 * They cover the server list refreshing after a dropped connection, switching servers on recheck
 * and on connection issues, the service's error dialog, and the update flow from the offer to the
 * installer's confirmation. The tests drive the connection state by calling
 * vpnStateRepository.update directly. They then check the service starts that Robolectric records,
 * read by startedAction as the action plus the server id.
 */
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
import android.app.PendingIntent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.robolectric.shadow.api.Shadow
import unnamed.UpdateVerifier
import android.content.Intent
import com.bradera.vpn.vpn.BraderaVpnService
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    /**
     * nextStartedService removes the intent it returns, so each call yields the next recorded
     * start, or null when none is left.
     */
    private fun startedAction(): String? = shadowOf(app).nextStartedService?.let { it.action + " " + it.getStringExtra("server_id") }

    /** On a tablet the panel lists the locations. */
    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun aDroppedConnectionRefreshesTheServerListAndASelectionItNoLongerHoldsFallsBackToAuto() {
        // Fills the subscription cache before launch, so the screen starts with the first list.
        Subscriptions.fetch(component)
        val store = component.configStore
        // Finland belongs to that first list and is saved with no server index, so the start's
        // refresh has a selection it can keep.
        store.saveSelection("🇫🇮 Финляндия", null, "Финляндия", "🇫🇮", "", store.currentScope)
        launch()
        awaitTrue { "🇩🇪 Германия" in texts() }
        // The start's refresh keeps a selection its list holds.
        assertEquals("🇫🇮 Финляндия", store.getSelectedLocation(store.currentScope))
        // A custom group with a server the new subscription drops and one it keeps.
        val kept = SubscriptionParser.parseSubscription(Subscriptions.singBox.toByteArray())[0].servers[0].remarks
        // Group g holds Germany 1, which the singBox list lacks, and kept, the first server parsed
        // from singBox; after the refresh only kept should remain.
        component.groupRepository.saveGroups(arrayListOf(GroupEntry("g", "Мои", listOf("🇩🇪 Германия 1", kept), 1L)))
        api.register("tok", Subscriptions.singBox)
        // The ERROR update both triggers the refresh and, through DialogHost.errorMessage, opens
        // the error dialog that the OK below closes.
        component.vpnStateRepository.update(ConnectionState.ERROR, "Сбой")
        // The new list is published once the auto entry and France show and Germany is gone.
        awaitTrue { texts().containsAll(listOf("Автовыбор", "🇫🇷 Франция")) && "🇩🇪 Германия" !in texts() }
        assertEquals(listOf(kept), component.groupRepository.findGroup("g").serverIds)
        // Finland is gone: the selection falls back to AUTO, and connect picks a server of the new list.
        awaitTrue { store.getSelectedLocation(store.currentScope) == "AUTO" }
        rule.onNodeWithText("OK").performClick()
        component.vpnStateRepository.update(ConnectionState.DISCONNECTED)
        // A null prepare result means VPN consent is already granted, so connect goes straight to
        // the service's CONNECT instead of asking for permission.
        ShadowVpnService.setPrepareResult(null)
        connectButton().performClick()
        var started: String? = null
        // startedAction consumes the intent, so the elvis keeps the first non-null value in
        // started if the block runs again after a hit.
        awaitTrue { (startedAction() ?: started).also { started = it } != null }
        // Under AUTO, connect picks France from the new list.
        assertEquals("com.bradera.vpn.action.CONNECT 🇫🇷 Франция", started)
    }

    /** A tall phone, where the status badges show above the connection-check button. */
    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun recheckSwitchesToAnAnsweringServerAndConnectionIssuesWithNoneLeftShowTheNoServersDialog() {
        // Two servers of one location: the second (picked) doesn't answer, the first does.
        openServer().use { up ->
            fun server(n: Int, port: Int) =
                """{"remarks":"🇩🇪 Германия $n","outbounds":[{"tag":"s$n","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}]}"""
            // Server 1 points at the open local server and server 2 at a closed port, both under
            // one location, so only server 1 can pass a check.
            api.register("tok", "[${server(1, up.localPort)},${server(2, closedPort())}]")
            Subscriptions.fetch(component)
            val store = component.configStore
            // Index 1 selects the second server, the one on the closed port, as servers[1] below
            // confirms.
            store.saveSelection("🇩🇪 Германия", 1, "🇩🇪 Германия", "🇩🇪", "Германия 2", store.currentScope)
            val servers = component.subscriptionRepository.loadCachedConfigs()!!.single().servers
            launch()
            ShadowVpnService.setPrepareResult(null)
            connectButton().performClick()
            var started: String? = null
            awaitTrue { (startedAction() ?: started).also { started = it } != null }
            // The first connect uses the saved server even though it does not answer.
            assertEquals("com.bradera.vpn.action.CONNECT " + displayId(servers[1]), started)
            component.vpnStateRepository.update(ConnectionState.CONNECTED)
            rule.waitForIdle()
            // Recheck (tapping the status badges) while connected: the server fails its check → the next one that answers.
            rule.onAllNodesWithText("24дн.")[0].performClick()
            // peek leaves the DISCONNECT queued; the next line discards it, so the following
            // startedAction reads the reconnect's CONNECT.
            awaitTrue { shadowOf(app).peekNextStartedService()?.action == "com.bradera.vpn.action.DISCONNECT" }
            shadowOf(app).nextStartedService
            // The reconnect to another server is started only after the state reports
            // DISCONNECTED.
            component.vpnStateRepository.update(ConnectionState.DISCONNECTED)
            // Cleared so the wait cannot return the earlier CONNECT.
            started = null
            awaitTrue { (startedAction() ?: started).also { started = it } != null }
            assertEquals("com.bradera.vpn.action.CONNECT " + displayId(servers[0]), started)
            component.vpnStateRepository.update(ConnectionState.CONNECTED)
            rule.waitForIdle()
            // Connection issues ("Проверка соединения" while connected), every server tried: the no-servers dialog; OK closes it.
            rule.onNodeWithText("Проверка соединения").performClick()
            // Both servers have now been used, so connection issues find no untried one and show
            // the dialog.
            awaitTrue { "Нет доступных серверов" in texts() }
            rule.onNodeWithText("OK").performClick()
            awaitTrue { "Нет доступных серверов" !in texts() }
        }
    }

    @Test
    fun aServiceErrorShowsTheErrorDialogAndOkDismissesIt() {
        component.configStore.saveSubscriptionToken("unknown")
        launch()
        // No servers: the service's CONNECT ends in its error.
        Robolectric.buildService(BraderaVpnService::class.java, Intent("com.bradera.vpn.action.CONNECT")).create().startCommand(0, 1)
        awaitTrue { texts().containsAll(listOf("Ошибка VPN", "Нет доступных серверов. Проверьте подписку")) }
        rule.onNodeWithText("OK").performClick()
        awaitTrue { "Ошибка VPN" !in texts() }
        // OK must also clear the shared message, not just hide the dialog.
        assertEquals(null, DialogHost.errorMessage.value)
    }

    /** Publishes version 1000 with an APK of the app's package, signed with [cert] (its archive info: Robolectric reads no APK). */
    private fun publishApk(cert: String): HttpServer {
        fun signed(cert: String) = Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature(cert))) }
        // The installed app is signed with 0a, so an archive signed 0a matches and any other
        // certificate does not.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signed("0a")
        val archive = PackageInfo()
        archive.packageName = app.packageName
        archive.longVersionCode = 1000
        archive.signingInfo = signed(cert)
        // The archive info is registered for cacheDir/update.apk, so it only answers when the
        // downloaded file is inspected at that path.
        shadowOf(app.packageManager).setPackageArchiveInfo(File(app.cacheDir, "update.apk").path, archive)
        // Port 0 lets the system pick a free port, which is read back from server.address for the
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Sends three bytes with a length of 3; their content does not matter, since the archive
        // info comes from the shadow.
        server.createContext("/app.apk") { it.sendResponseHeaders(200, 3); it.responseBody.use { body -> body.write("apk".toByteArray()) } }
        server.start()
        api.publishUpdate(1000, "http://127.0.0.1:${server.address.port}/app.apk")
        return server
    }

    @Test
    fun aHigherVersionIsOfferedAnApkOfAnotherCertificateIsRefusedAndLaterClosesTheOffer() {
        // 0b differs from the installed 0a, so the downloaded APK is refused and the failure text
        // shows.
        val apk = publishApk("0b")
        try {
            launch()
            awaitTrue { texts().containsAll(listOf("Доступно обновление", "Обновить")) }
            rule.onNodeWithText("Обновить").performClick()
            awaitTrue { "Не удалось загрузить обновление" in texts() }
            rule.onNodeWithText("Позже").performClick()
            awaitTrue { "Доступно обновление" !in texts() }
        } finally {
            // Stopped in finally so that a failed wait still frees the port.
            apk.stop(0)
        }
    }

    @Test
    fun updateCommitsTheCheckedApkAndTheInstallersConfirmationIsStarted() {
        // Same certificate as the installed app, so the APK passes the check and is committed.
        val apk = publishApk("0a")
        try {
            launch()
            awaitTrue { "Обновить" in texts() }
            rule.onNodeWithText("Обновить").performClick()
            awaitTrue { "Доступно обновление" !in texts() }
            val session = app.packageManager.packageInstaller.allSessions.single()
            // The system asks the user: its status reaches the app's PendingIntent with the confirmation to start.
            val status = PendingIntent.getBroadcast(app, session.sessionId, Intent(UpdateVerifier.INSTALL_STATUS).setPackage(app.packageName),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE)
            val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
            // FLAG_NO_CREATE makes the lookup above return null unless the app created a matching
            // PendingIntent for this session id, which the !! asserts. The extras carry a status
            // that asks for the user's confirmation.
            status!!.send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm))
            // Runs the queued broadcast so the app's receiver handles it before the assertions.
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(confirm.action, started.action)
            // An activity started from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        } finally {
            apk.stop(0)
        }
    }

    /**
     * Native graphics mode gives real text layout, which the width comparison depends on.
     */
    @Test
    @Config(qualifiers = "w400dp-h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun phoneScreenShowsTheConnectionCheckAndTheLocationRow() {
        Subscriptions.fetch(component)
        launch()
        assertTrue(texts().containsAll(listOf("Проверка соединения", "Авто")))
        // The phone layout shows no location panel, so Finland is not listed.
        assertFalse("🇫🇮 Финляндия" in texts())
        // The row's title keeps its letters apart: its tracking (sp) narrows it by a few percent only.
        val results = ArrayList<TextLayoutResult>()
        rule.onAllNodesWithText("Авто")[0].performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        val title = results.single()
        // Measures the same text with letterSpacing unset, which gives its width without tracking.
        val plain = TextMeasurer(createFontFamilyResolver(app), Density(app), LayoutDirection.Ltr)
            .measure(title.layoutInput.text, title.layoutInput.style.copy(letterSpacing = TextUnit.Unspecified))
        // The rendered line must exceed 90% of the plain width: for a plain width of 100 px it
        // must be wider than 90 px.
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
        // Back on the main tab, the settings disappear and the panel's locations return.
        awaitTrue { "DNS" !in texts() && "🇫🇮 Финляндия" in texts() }
    }
}
