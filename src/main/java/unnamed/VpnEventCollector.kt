/*
 * A single FlowCollector whose kind picks what each emitted value is used for. The target is cast
 * to the type that branch needs, so a kind paired with the wrong target fails with a
 * ClassCastException. Kinds 0 to 7 cover these jobs: stylus handwriting, tracking active
 * interactions, appending to a collection, running VPN commands from MainActivity, showing
 * messages, updating MainViewModel from VPN state, forwarding floats, and passing on the first
 * indexed item. Any other kind updates the quick settings tile. The view model and tile branches
 * act on the status ordinal in the same way, with 1 and 2 each handled apart and 0 and 3 sharing
 * one path.
 */
package unnamed

import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.service.quicksettings.Tile
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bradera.vpn.MainActivity
import com.bradera.vpn.tile.VpnTileService
import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values of kind from 8 up, or negative, all take the tile branch.
 */
class VpnEventCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Starts stylus handwriting on the target view
                val handwriting = target as sl0
                // Below API 34 the emission is ignored; the emitted value itself is never read
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    handwriting.p().startStylusHandwriting(handwriting.b as View)
                }
            }
            1 -> {
                // Start events are added; end and cancel events remove the event they refer to
                val interactions = target as SnapshotStateList<Any?>
                // Each end event removes the start event it refers to, so a Release or Cancel
                // removes its Press. Interaction types not listed are ignored.
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            // Every value is appended, including null and duplicates.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableCollection<Any?>).add(value)
            }
            3 -> {
                // A value that is not a VpnCommand throws here.
                val command = value as VpnCommand
                val activity = target as MainActivity
                if (command is ConnectCommand) {
                    // Any Throwable from building or starting the connect intent ends the connect
                    // in ERROR with its message.
                    try {
                        val intent = Intent(activity, BraderaVpnService::class.java)
                        // The service reads the connect action and the three extras; only building
                        // or starting this intent is covered by the catch.
                        intent.action = "com.bradera.vpn.action.CONNECT"
                        intent.putExtra("server_id", command.serverId)
                        intent.putExtra("location_name", command.locationName)
                        intent.putExtra("flag_emoji", command.flagEmoji)
                        activity.startService(intent)
                    } catch (e: Throwable) {
                        activity.viewModel.connectionRepository.update(ConnectionState.ERROR, e.message ?: e.toString())
                    }
                } else if (command == DisconnectCommand) {
                    val intent = Intent(activity, BraderaVpnService::class.java)
                    intent.action = "com.bradera.vpn.action.DISCONNECT"
                    activity.startService(intent)
                } else if (command == RequestVpnPermissionCommand) {
                    // The helper is ignored. VpnService.prepare returns null when the app is
                    // already prepared, and otherwise returns an intent to ask the user.
                    val intent = activity.vpnPermissionHelper.let { VpnService.prepare(activity) }
                    if (intent == null) {
                        // Permission already granted
                        activity.viewModel.onVpnPermissionResult(true)
                    } else {
                        // The consent intent goes to vpnPermissionLauncher.n; the result is
                        // reported elsewhere.
                        activity.vpnPermissionLauncher.n(intent)
                    }
                } else {
                    // A command that is none of the three known ones throws.
                    throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val event = value as UiEvent
                // DismissMessageEvent is accepted but does nothing here; any other event type
                // throws.
                if (event is ShowMessageEvent) {
                    (target as MessageHost).show(UiMessage(event.message))
                } else if (event !is DismissMessageEvent) {
                    throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val state = value as VpnState
                val vm = target as MainViewModel
                // The branches match the enum ordinal, so reordering the status enum changes which
                // branch runs.
                when (state.status.ordinal) {
                    1 -> {
                        // Ordinal 1 calls b(null) on the timer and stats jobs, drops both, and
                        // zeroes duration and stats.
                        vm.timerJob?.b(null)
                        vm.timerJob = null
                        vm.connectionDuration.value = 0L
                        vm.statsJob?.b(null)
                        vm.statsJob = null
                        vm.connectionStats.value = ConnectionStats()
                        // Under AUTO the chosen server is cleared unless a reconnect is in
                        // progress, in which case it is kept.
                        if (vm.selectedLocation == "AUTO" && !vm.isReconnecting) {
                            vm.selectedServer = null
                        }
                    }
                    2 -> {
                        // With no connectedAt, the current time is used as the start.
                        val connectedAt = state.connectedAt ?: System.currentTimeMillis()
                        val timer = vm.timerJob
                        // The timer is restarted only if it is missing, not active, or the
                        // duration has not yet gone above zero, so a running count is left alone.
                        // A timer that is replaced is cancelled first.
                        if (timer == null || !timer.a() || (vm.connectionDuration.value as Number).toLong() <= 0L) {
                            timer?.b(null)
                            vm.timerJob = n11.B(i2.C(vm), null, ProbeCoroutine(vm, connectedAt, null, 1), 3)
                        }
                        vm.statsJob?.b(null)
                        vm.statsJob = null
                        // Unlike the timer, the stats job is always replaced, with ProbeCoroutine
                        // given 3000L and mode 2.
                        vm.statsJob = n11.B(i2.C(vm), null, ProbeCoroutine(vm, 3000L, null, 2), 3)
                        // Resolve the connected server from the catalog by its id
                        val serverId = vm.serverId.value as String?
                        if (serverId != null) {
                            val countries = vm.candidateSelector.countries
                            if (countries != null) {
                                var match: ServerEntry? = null
                                for (country in countries) {
                                    // Countries are searched in order and the first server whose
                                    // qt.P value equals serverId wins.
                                    match = (country.servers as Iterable<*>).firstOrNull { qt.P(it as ServerEntry) == serverId } as ServerEntry?
                                    if (match != null) {
                                        break
                                    }
                                }
                                if (match != null) {
                                    vm.selectedServer = match
                                    // The label and flag come from currentSelection, not from the
                                    // matched server; a null name falls back to "AUTO".
                                    vm.selectedLocation = vm.locationFormatter.displayName(vm.currentSelection) ?: "AUTO"
                                    vm.selectedFlag = vm.locationFormatter.flagEmoji(vm.currentSelection)
                                }
                            }
                        }
                        val server = vm.selectedServer
                        if (server != null) {
                            // This runs whenever a server is selected, including one kept from
                            // before, and uses ioDispatcher.
                            n11.B(i2.C(vm), vm.ioDispatcher, ConnectCoroutine(vm, server, null, 3), 2)
                        }
                    }
                    0, 3 -> {
                        val refresh = vm.refreshJob
                        // A refresh starts only when no refresh job exists or the current one
                        // fails a().
                        if (refresh == null || !refresh.a()) {
                            vm.refresh()
                        }
                        vm.timerJob?.b(null)
                        vm.timerJob = null
                        vm.connectionDuration.value = 0L
                        vm.statsJob?.b(null)
                        vm.statsJob = null
                        vm.connectionStats.value = ConnectionStats()
                        // Unlike ordinal 1, AUTO clears the server here even while reconnecting.
                        if (vm.selectedLocation == "AUTO") {
                            vm.selectedServer = null
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Report each new non-blank error once
                val error = state.errorMessage
                // lastError is not reset when the error clears. So if "timeout" arrives, then
                // null, then "timeout" again, the message is shown only once.
                if (error != null && !error.isBlank() && error != vm.lastError) {
                    vm.lastError = error
                    vm.sendUiEvent(ShowMessageEvent(error))
                }
            }
            // Any Number is turned into a Float and passed to c.i on the target.
            6 -> {
                (target as FollowedValue).c.i((value as Number).toFloat())
            }
            7 -> {
                // Emits the first entry with a non-negative index, or null
                val first = (value as List<*>).firstOrNull {
                    val index = (it as IndexedItem).b
                    index != null && index >= 0
                }
                (target as FlowCollector<Any?>).emit(first)
            }
            else -> {
                // The tile reflects the VPN status; when qsTile is null, the state is dropped.
                val state = value as VpnState
                val service = target as VpnTileService
                val tile = service.qsTile
                if (tile != null) {
                    when (state.status.ordinal) {
                        1 -> {
                            tile.state = Tile.STATE_UNAVAILABLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The subtitle needs API 29 and shows the saved display name, or
                                // nothing if none is stored.
                                tile.subtitle = service.settings().preferences.getString("selected_display_name", null)
                            }
                        }
                        2 -> {
                            tile.state = Tile.STATE_ACTIVE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                tile.subtitle = service.settings().preferences.getString("selected_display_name", null)
                            }
                        }
                        0, 3 -> {
                            tile.state = Tile.STATE_INACTIVE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // When stopped, the subtitle is cleared so no old location stays
                                // shown.
                                tile.subtitle = null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Tile changes show only after updateTile, so it runs once after any branch.
                    tile.updateTile()
                }
            }
        }
    }
}
