/*
 * Tests the quick-settings tile against a local subscription server. setUp serves and fetches
 * subscriptions and marks VPN consent as already granted. Each test builds VpnTileService, starts
 * listening, clicks, and checks what the tile starts: a CONNECT or DISCONNECT service intent, or
 * MainActivity when consent is missing. The tile's effects arrive later, so the checks poll the
 * main looper with a ten-second limit. ShadowCollapsingTile lets the consent case reach an
 * activity start at all.
 */
package com.bradera.vpn

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.test.core.app.ApplicationProvider
import apiserver.SubscriptionApiServer
import com.bradera.vpn.tile.VpnTileService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTileService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConnectionState
import unnamed.Subscriptions

/** The system side of TileService.startActivityAndCollapse(PendingIntent), which Robolectric lacks: it sends the intent. */
@Implements(TileService::class)
class ShadowCollapsingTile : ShadowTileService() {
    /**
     * Sending the PendingIntent records the activity start, so the test can read it through
     * shadowOf(app).nextStartedActivity.
     */
    @Implementation
    protected fun startActivityAndCollapse(intent: PendingIntent) = intent.send()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCollapsingTile::class])
class TileTest {
    private val app = ApplicationProvider.getApplicationContext<BraderaApp>()
    private val api = SubscriptionApiServer()
    /**
     * The getter casts the generated component again on each access.
     */
    private val component get() = app.generatedComponent() as AppComponent

    @Before
    fun setUp() {
        // Runs before every test, so each one starts from a fetched subscription; tearDown stops
        // this same api instance.
        Subscriptions.serve(api, component)
        Subscriptions.fetch(component)
        // VPN consent already granted.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun tearDown() = api.stop()

    /**
     * Polls for up to 10 s in 50 ms steps and drains the main looper each round, since the tile
     * posts its work there. nextStartedService pops one intent per read, so successive calls
     * return successive starts, and a timeout returns null.
     */
    private fun nextStartedService(): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedService?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun tileFollowsTheStateAndTapsConnectThenDisconnect() {
        val tile = Robolectric.buildService(VpnTileService::class.java).create().get()
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing connected, the tile reads inactive once listening has started.
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        val connect = nextStartedService()
        assertNotNull(connect)
        assertEquals("com.bradera.vpn.action.CONNECT", connect!!.action)
        // The connect intent carries the server id, and it carries the location name and flag as
        // separate extras.
        assertEquals("🇩🇪 Германия 1", connect.getStringExtra("server_id"))
        assertEquals("Германия" to "🇩🇪", connect.getStringExtra("location_name") to connect.getStringExtra("flag_emoji"))

        // A repository update alone, drained on the main looper, must turn the tile active; the
        // next click then asks for DISCONNECT.
        component.vpnStateRepository.update(ConnectionState.CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        assertEquals("com.bradera.vpn.action.DISCONNECT", nextStartedService()!!.action)
    }

    @Test
    fun tapWithoutVpnConsentOpensTheAppInsteadOfConnecting() {
        // A non-null prepare result means the system still wants VPN consent.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        val tile = Robolectric.buildService(VpnTileService::class.java).create().get()
        tile.onStartListening()
        tile.onClick()
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // The same polling as nextStartedService, but for started activities.
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(app).nextStartedActivity
            Thread.sleep(50)
        }
        assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
        // No service start may be queued, so the tap only opened the app.
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
