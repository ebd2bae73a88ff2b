/*
 * Runs a Quick Settings tile that connects or disconnects the VPN. onClick reads the tile's
 * current status from the state holder: two statuses mark the tile CONNECTING and launch a connect
 * job, and the other two send a disconnect intent to BraderaVpnService. onStartListening launches
 * a job and keeps its handle, and onStopListening cancels it. All coroutines run in one
 * main-dispatcher scope that onDestroy cancels. connectToSelectedServer turns the stored selection
 * into a server and saves it. It then either opens MainActivity when VPN consent is missing or
 * starts the VPN service with a connect action.
 */
package com.bradera.vpn.tile

import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.service.quicksettings.TileService
import androidx.core.content.ContextCompat
import com.bradera.vpn.MainActivity
import com.bradera.vpn.vpn.BraderaVpnService
import unnamed.ActionUtil
import unnamed.ConnectionState
import unnamed.CoroutineContexts
import unnamed.CoroutineScopes
import unnamed.ServerHelpers
import unnamed.Jobs
import unnamed.LocationsRepository
import unnamed.LocationsRepositoryImpl
import unnamed.MainDispatchers
import unnamed.ServerRepository
import unnamed.SelectionStore
import unnamed.TileConnectJob
import unnamed.TileDependencyProvider
import unnamed.TileState
import unnamed.TileStateHolder
import unnamed.TileStateHolderImpl
import unnamed.Unreachable
import unnamed.VelocityTracker

class VpnTileService : TileService() {
    companion object {
        @JvmStatic
        suspend fun connectToSelectedServer(service: VpnTileService): Boolean {
            val selection = service.settingsStore.currentSelection()
            // A missing country for the selection falls back to "AUTO".
            val countryCode = service.settingsStore.countryFor(selection) ?: "AUTO"
            val group = service.settingsStore.groupFor(selection)

            val repositoryImpl = service.serverRepositoryLazy.value as ServerRepository
            // A null server returns false before anything is saved.
            val server = repositoryImpl.select(countryCode, group, selection) ?: return false

            // A concrete country also stores the server's position inside its group.
            var countryIndex: Int? = null
            if (countryCode != "AUTO") {
                val locations = service.locationsRepositoryLazy.value as LocationsRepository
                // A null cache or a missing country code leaves countryIndex null.
                val convertedConfig = (locations as LocationsRepositoryImpl).loadCachedConfigs()
                    ?.firstOrNull { it.code == countryCode }
                val countries = convertedConfig?.servers
                // Example: the server at position 2 of the country's list gives 2; a server not in
                // the list gives indexOf -1, which takeIf turns into null.
                countryIndex = countries?.indexOf(server)?.takeIf { it >= 0 }
            }

            // Saved before the consent check, so the chosen server is stored even when
            // MainActivity has to be opened.
            service.settingsStore.saveSelection(countryCode, countryIndex, server.locationName, server.flagEmoji, server.endpoint, selection)

            // VpnService.prepare returns an Intent when user consent is still needed and null once
            // the app is prepared.
            if (VpnService.prepare(service) != null) {
                val mainActivityIntent = Intent(service, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service
                // context.
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // From API 34 startActivityAndCollapse takes a PendingIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val pendingIntent = PendingIntent.getActivity(service, 0, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    service.startActivityAndCollapse(pendingIntent)
                } else {
                    service.startActivityAndCollapse(mainActivityIntent)
                }
                // No connection was started here, so the caller sees false.
                return false
            }

            val serverId = ServerHelpers.idOf(server)
            val locationName = server.locationName
            val flagEmoji = server.flagEmoji
            // The connect action carries the server id, location name and flag emoji as extras for
            // the VPN service.
            val vpnServiceIntent = Intent(service, BraderaVpnService::class.java).apply {
                setAction("com.bradera.vpn.action.CONNECT")
                putExtra("server_id", serverId)
                putExtra("location_name", locationName)
                putExtra("flag_emoji", flagEmoji)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a service started this way must call startForeground soon after it
                // starts.
                ContextCompat.startForegroundService(service, vpnServiceIntent)
            } else {
                service.startService(vpnServiceIntent)
            }

            return true
        }
    }

    /**
     * A fresh job combined with the main dispatcher, so cancelling this scope in onDestroy stops
     * the coroutines launched from onClick and onStartListening.
     */
    @JvmField
    val scope = CoroutineScopes.create(
        CoroutineContexts.combine(Jobs.newJob(), MainDispatchers.main)
    )

    /**
     * Handle of the job started in onStartListening; null while the tile is not listening.
     */
    @JvmField
    var listeningJob: VelocityTracker? = null

    /**
     * Each dependency is resolved by TileDependencyProvider with its own index on first access and
     * cast to its type where it is used.
     */
    @JvmField
    val entryPointLazy = lazy(TileDependencyProvider(this, 0))

    @JvmField
    val tileStateHolderLazy = lazy(TileDependencyProvider(this, 1))

    @JvmField
    val serverRepositoryLazy = lazy(TileDependencyProvider(this, 2))

    @JvmField
    val locationsRepositoryLazy = lazy(TileDependencyProvider(this, 3))

    @JvmField
    val settingsStoreLazy = lazy(TileDependencyProvider(this, 4))

    val settingsStore: SelectionStore
        get() = settingsStoreLazy.value as SelectionStore

    val tileStateHolder: TileStateHolder
        get() = tileStateHolderLazy.value as TileStateHolder

    override fun onClick() {
        super.onClick()
        // Reads the state flow's current value synchronously, without collecting the flow.
        val tileData = (tileStateHolder as TileStateHolderImpl).stateFlow.source.value as TileState
        // Ordinals 0 and 3 start a connection, 1 and 2 stop the running one.
        when (tileData.status.ordinal) {
            0, 3 -> {
                // The status is set before the job is launched, so the tile shows the attempt at
                // once.
                TileStateHolder.updateStatus(tileStateHolder, ConnectionState.CONNECTING)
                ActionUtil.launch(scope, null, TileConnectJob(this, null, 0), 3)
            }
            1, 2 -> {
                val disconnectIntent = Intent(this, BraderaVpnService::class.java).apply {
                    setAction("com.bradera.vpn.action.DISCONNECT")
                }
                // Disconnecting uses plain startService with only the action, and no extras.
                startService(disconnectIntent)
            }
            else -> Unreachable.fail()
        }
    }

    override fun onDestroy() {
        // Cancels the scope before the superclass teardown.
        CoroutineScopes.cancel(scope, null)
        super.onDestroy()
    }

    override fun onStartListening() {
        super.onStartListening()
        // The handle is stored so that onStopListening can cancel this job.
        this.listeningJob = ActionUtil.launch(scope, null, TileConnectJob(this, null, 1), 3)
    }

    override fun onStopListening() {
        val job = this.listeningJob
        if (job != null) {
            // The job is cancelled and the field is cleared, so a later onStopListening call does
            // nothing.
            job.cancel(null)
        }
        this.listeningJob = null
        super.onStopListening()
    }
}
