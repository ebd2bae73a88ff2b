package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.service.quicksettings.TileService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The connection state with the error message that goes with ERROR and the time it connected. Its
 * companion names the states too, for the files that say VpnState.ERROR.
 */
data class VpnStateValue(
    @JvmField val status: ConnectionState,
    @JvmField val errorMessage: String? = null,
    @JvmField val connectedAt: Long? = null,
) {
    val state: ConnectionState get() = status
    val details: String? get() = errorMessage

    companion object {
        @JvmField val DISCONNECTED = ConnectionState.DISCONNECTED
        @JvmField val CONNECTING = ConnectionState.CONNECTING
        @JvmField val CONNECTED = ConnectionState.CONNECTED
        @JvmField val ERROR = ConnectionState.ERROR
    }
}

typealias TileState = VpnStateValue
typealias VpnState = VpnStateValue

/** The state flow under the names the tile and the view models read it by. */
class StateSource(@JvmField val flow: MutableStateFlow<VpnStateValue>) {
    val value: VpnStateValue get() = flow.value

    /** collect, called with an explicit continuation (the tile's compiled coroutine). */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

class TileStateFlow(@JvmField val source: StateSource)

class StateStore(@JvmField val state: StateFlow<VpnStateValue>)

/** What the VPN service reports its state to. */
interface NotifyTileState {
    val currentState: ConnectionState

    fun update(state: ConnectionState, message: String? = null)

    fun setState(state: ConnectionState, message: String? = null) = update(state, message)

    companion object {
        fun update(holder: Any, state: ConnectionState) = (holder as NotifyTileState).update(state)
    }
}

/** What the quick-settings tile and the screens read the state from (the state source as a field, for the screens). */
abstract class TileStateHolder(@JvmField val stateSource: StateSource) {
    abstract val stateFlow: TileStateFlow

    abstract fun setState(state: ConnectionState, message: String?)

    companion object {
        fun updateStatus(holder: TileStateHolder, state: ConnectionState) = holder.setState(state, null)
    }
}

abstract class TileStateHolderImpl(stateSource: StateSource) : TileStateHolder(stateSource), NotifyTileState {
    override fun setState(state: ConnectionState, message: String?) = update(state, message)
}

/**
 * The one VPN state repository: the service writes it, the tile and the view models follow it.
 * The state survives a restart of the process (key vpn_state); every change asks the tile to
 * refresh.
 */
class VpnStateRepositoryImpl private constructor(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val flow: MutableStateFlow<VpnStateValue>,
) : TileStateHolderImpl(StateSource(flow)) {
    constructor(context: Context, prefs: SharedPreferences) : this(
        context,
        prefs,
        MutableStateFlow(
            VpnStateValue(kotlin.runCatching { ConnectionState.valueOf(prefs.getString(KEY, null) ?: "") }.getOrDefault(ConnectionState.DISCONNECTED))
        ),
    )

    @JvmField
    val store = StateStore(flow)

    override val stateFlow = TileStateFlow(stateSource)

    val status: StateFlow<VpnStateValue> get() = flow

    /** The tunnel's current up and down rates (see ConnectionDiagnostics). */
    val traffic = MutableStateFlow(TrafficRates(0L, 0L))

    override val currentState: ConnectionState get() = flow.value.status

    override fun update(state: ConnectionState, message: String?) {
        val since = if (state == ConnectionState.CONNECTED) flow.value.connectedAt ?: System.currentTimeMillis() else null
        flow.value = VpnStateValue(state, if (state == ConnectionState.ERROR) message else null, since)
        // The service's errors also open the main screen's error dialog.
        if (state == ConnectionState.ERROR && message != null) DialogHost.errorMessage.value = message
        prefs.edit().putString(KEY, state.name).apply()
        if (state != ConnectionState.CONNECTED) traffic.value = TrafficRates(0L, 0L)
        runCatching {
            TileService.requestListeningState(context, ComponentName(context, "com.bradera.vpn.tile.VpnTileService"))
        }
    }

    fun updateState(state: ConnectionState) = update(state)

    companion object {
        const val KEY = "vpn_state"
    }
}
