/*
 * Runs the VPN as an Android service that opens a TUN interface, hands its file descriptor and a
 * JSON config to vpnCore, and then watches the session. A CONNECT intent resolves a server and
 * calls startVpn, which launches a connect task and a timeout. Each startVpn and each
 * teardownTunnel bumps sessionGeneration, and every background job (timeout, health monitor, speed
 * polling, restarts) carries the generation it started under and gives up once isCurrentSession
 * fails. Control actions run on controlDispatcher, one at a time, and stateLock makes the start
 * check-and-set atomic with teardown. The health monitor can call autoSwitchServer, which is rate
 * limited and rebuilds the tunnel through restartWith.
 */
package com.bradera.vpn.vpn

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.Analytics
import unnamed.AppFilterMode
import unnamed.AppFilterRepository
import unnamed.NetworkChangeHandler
import unnamed.CandidateSelector
import unnamed.ConfigStore
import unnamed.VpnScope
import unnamed.ConnectionDiagnostics
import unnamed.ConnectionMetricsFormatter
import unnamed.ConnectionState
import unnamed.ConnectVpnTask
import unnamed.Launchers
import unnamed.NetworkCallbackHandler
import unnamed.NetworkSettingsRepository
import unnamed.NotifyTileState
import unnamed.ResultUtils
import unnamed.RuntimeConfig
import unnamed.ServerEntry
import unnamed.ServerSource
import unnamed.SessionRef
import unnamed.TimeProvider
import unnamed.VpnBuilderHelper
import unnamed.VpnCore
import unnamed.VpnNotificationManager
import unnamed.VpnServiceBase

@AndroidEntryPoint
class BraderaVpnService : VpnServiceBase() {

    // --- Hilt injections ---
    @Inject lateinit var vpnStateRepository: NotifyTileState
    @Inject lateinit var configStore: ConfigStore
    @Inject lateinit var subscriptionRepository: ServerSource
    @Inject lateinit var selectServerUseCase: CandidateSelector
    @Inject lateinit var connectionMetricsFormatter: ConnectionMetricsFormatter
    @Inject lateinit var connectionDiagnostics: ConnectionDiagnostics
    @Inject lateinit var vpnNotificationManager: VpnNotificationManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var runtimeConfig: RuntimeConfig
    @Inject lateinit var vpnCore: VpnCore
    @Inject lateinit var ioDispatcher: CoroutineDispatcher
    @Inject lateinit var networkSettingsRepository: NetworkSettingsRepository
    @Inject lateinit var appFilterRepository: AppFilterRepository
    @Inject lateinit var timeProvider: TimeProvider

    // Read-modify-write of mutable state must be serialized; volatile only covers single-field visibility.
    private val stateLock = Any()

    // --- Fields ---
    var tunInterface: ParcelFileDescriptor? = null
    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel its siblings. It is
     * created in onCreate, which is why onDestroy checks isInitialized.
     */
    private lateinit var serviceScope: CoroutineScope
    /**
     * A view of ioDispatcher that runs at most one block at a time, so CONNECT, DISCONNECT, revoke
     * and restartWith never run at the same time.
     */
    lateinit var controlDispatcher: CoroutineDispatcher

    /**
     * Start time that updateConnectedNotification subtracts from the current time to get uptime.
     */
    var connectedAtMillis: Long = 0L
    private var speedPollJob: Job? = null
    private var healthJob: Job? = null
    private var networkMonitorJob: Job? = null
    var connectJob: Job? = null
    var connectedOnNetwork: Network? = null
    var connectTimeoutJob: Job? = null
    /**
     * Incremented by each scheduleNetworkReconnect and reset to 0 by startNetworkMonitor.
     */
    var currentNetworkGeneration: Long = 0L

    /**
     * The config of the running session, set by startVpn and again by restartWith after a
     * successful restart.
     */
    var lastConfigJson: String? = null
    var locationName: String = DEFAULT_LOCATION_NAME
    var flagEmoji: String = ""
    /**
     * True from startVpn until a stopVpn with updateState. onDestroy and RECONNECT check it so the
     * service only changes a state that it set itself.
     */
    @Volatile private var ownsActiveSession: Boolean = false
    /**
     * Incremented under stateLock by startVpn and teardownTunnel. A job whose captured value no
     * longer matches belongs to an ended session.
     */
    @Volatile private var sessionGeneration: Long = 0L
    @Volatile var currentServerId: String? = null
    @Volatile var autoSwitchCount: Int = 0
    /**
     * Start of the current auto-switch counting window. Its initial 0 makes the first call always
     * open a new window.
     */
    @Volatile private var autoSwitchWindowStartMs: Long = 0L

    // --- Network callback ---
    private val networkCallback = NetworkCallbackHandler(this)

    // --- Lifecycle ---
    override fun onBind(intent: Intent): IBinder? = super.onBind(intent)

    /**
     * Hilt injects the fields in super.onCreate(), so ioDispatcher can only be used after that
     * call.
     */
    override fun onCreate() {
        super.onCreate()
        serviceScope = CoroutineScope(SupervisorJob() + ioDispatcher)
        controlDispatcher = ioDispatcher.limitedParallelism(1)
        vpnNotificationManager.createChannel()
        // After a restart of the process, the stored state can still say CONNECTED while the core
        // is not running, so the first control task corrects it.
        serviceScope.launch(controlDispatcher) {
            reconcileRuntimeState()
        }
    }

    override fun onDestroy() {
        // updateState = false leaves the state and ownsActiveSession alone, so the next step can
        // decide to reset the state only for a session this service owns.
        stopVpn(updateState = false, removeNotification = false)
        val currentState = vpnStateRepository.currentState
        if (ownsActiveSession &&
            (currentState == ConnectionState.CONNECTING || currentState == ConnectionState.CONNECTED)
        ) {
            vpnStateRepository.update(ConnectionState.DISCONNECTED)
        }
        if (::serviceScope.isInitialized) {
            serviceScope.coroutineContext.cancel()
        }
        super.onDestroy()
    }

    override fun onRevoke() {
        // The system revoked the VPN. The default stopVpn arguments set DISCONNECTED and cancel
        // the notification.
        serviceScope.launch(controlDispatcher) {
            stopVpn()
        }
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.bradera.vpn.action.CONNECT" -> {
                // The intent is non-null inside this branch, so the safe calls cannot hit null. A
                // missing extra falls back to the default name or an empty flag.
                val name = intent?.getStringExtra("location_name") ?: DEFAULT_LOCATION_NAME
                val flag = intent?.getStringExtra("flag_emoji") ?: ""
                val serverId = intent?.getStringExtra("server_id")
                // Called synchronously, before any coroutine work, so the service is in the
                // foreground as soon as the command is handled.
                vpnNotificationManager.startForegroundNotification(this, formatLocationWithFlag(name, flag))
                serviceScope.launch(controlDispatcher) {
                    // A CONNECT that startVpn would ignore (a tunnel open or a connect running)
                    // leaves the current location and server as they are.
                    if (tunInterface != null || connectJob?.isActive == true) return@launch
                    locationName = name
                    flagEmoji = flag
                    currentServerId = serverId
                    val config = configStore.currentScope
                    val serverName = configStore.getSelectedLocation(config) ?: "AUTO"
                    // Tries the server id that came with the intent first. If there is no id, or
                    // it is not in the cached configs, it picks by the saved location, or by
                    // "AUTO" when nothing is saved.
                    val server = resolveCurrentServer()
                        ?: selectServerUseCase.select(serverName, null, config)
                    if (server == null) {
                        vpnStateRepository.update(ConnectionState.ERROR, SERVER_NOT_FOUND_ERROR)
                        stopVpn(updateState = false, removeNotification = false)
                        return@launch
                    }
                    // Replaces the intent's id with the id of the server actually chosen, so later
                    // resolveCurrentServer calls find it.
                    currentServerId = ResultUtils.serverId(server)
                    startVpn(subscriptionRepository.buildConfig(server))
                }
            }

            "com.bradera.vpn.action.DISCONNECT" -> {
                serviceScope.launch(controlDispatcher) {
                    stopVpn()
                }
            }

            "com.bradera.vpn.action.RECONNECT" -> {
                serviceScope.launch(controlDispatcher) {
                    // Only a session started by this service is shown as CONNECTING again.
                    if (ownsActiveSession) {
                        vpnStateRepository.update(ConnectionState.CONNECTING)
                    }
                }
                // Called right away, so the restart captures the sessionGeneration that is current
                // at this moment.
                reconnect()
            }

            else -> serviceScope.launch(controlDispatcher) {
                reconcileRuntimeState()
                if (tunInterface == null) {
                    stopSelf()
                }
            }
        }
        // Tells the system not to recreate the service after it is killed.
        return Service.START_NOT_STICKY
    }

    // --- Start VPN ---
    fun startVpn(configJson: String) {
        var generation: Long
        // The check and the generation bump happen under one lock, so two callers cannot both pass
        // the tunnel/connect check and start parallel sessions.
        synchronized(stateLock) {
            if (tunInterface != null || connectJob?.isActive == true) return
            vpnStateRepository.update(ConnectionState.CONNECTING)
            ownsActiveSession = true
            sessionGeneration += 1L
            generation = sessionGeneration
            lastConfigJson = configJson
        }

        // The timeout is armed before the connect task starts, with the same generation, so it can
        // only end this session.
        startConnectTimeout(generation)

        // connectJob is stored after the lock is released. teardownTunnel cancels whatever job is
        // stored here.
        connectJob = Launchers.launch(serviceScope, null, ConnectVpnTask(this, configJson, SessionRef(generation), null, 1), 1)
    }

    // --- TUN interface ---
    fun establishTunInterface(): ParcelFileDescriptor? {
        // Routes with prefix length 0 for the IPv4 and IPv6 route addresses send all traffic of
        // both families into the tunnel.
        val builder = Builder()
            .setSession("Bradera VPN")
            .setMtu(runtimeConfig.mtu)
            .addAddress(runtimeConfig.address, runtimeConfig.prefixLength)
            .addRoute(runtimeConfig.routeAddress, 0)
            .addRoute(runtimeConfig.routeAddressV6, 0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VpnBuilderHelper.allowBypass(builder)
        }

        // Per-network DNS override; an empty list falls back to the runtime defaults.
        val override = networkSettingsRepository.networkSettings()
        // For example, an override list of two servers replaces the runtime defaults, while an
        // empty override list uses runtimeConfig.dnsServers.
        val dnsServers = override.dnsServers.ifEmpty { runtimeConfig.dnsServers }
        for (dns in dnsServers) {
            builder.addDnsServer(dns)
        }
        applyAppFilter(builder)
        // VpnService.Builder.establish returns null when the app is not prepared as the VPN, and
        // callers treat null as a startup failure.
        return builder.establish()
    }

    /**
     * Applies the [appFilterRepository] mode to the builder. Failures calling
     * addAllowed/DisallowedApplication on individual packages are swallowed so
     * they don't invalidate the rest of the list. Our own package is excluded
     * in every mode except SELECTED_APPS.
     */
    private fun applyAppFilter(builder: Builder) {
        // excludedPackages serves as the allow list in SELECTED_APPS mode and as the bypass list
        // in BYPASS mode.
        val mode = appFilterRepository.mode()
        val packages = appFilterRepository.excludedPackages()
        // Each branch calls only addAllowedApplication or only addDisallowedApplication, because
        // VpnService.Builder throws when the two are mixed. SELECTED_APPS with an empty list falls
        // to the else branch, so every app except this one is tunneled.
        when {
            mode == AppFilterMode.SELECTED_APPS && packages.isNotEmpty() -> {
                packages.forEach { pkg ->
                    runCatching { builder.addAllowedApplication(pkg) }
                }
            }
            mode == AppFilterMode.BYPASS && packages.isNotEmpty() -> {
                packages.forEach { pkg ->
                    runCatching { builder.addDisallowedApplication(pkg) }
                }
                runCatching { builder.addDisallowedApplication(packageName) }
            }
            else -> {
                // ALL mode OR no list → keep everything tunneled except our own.
                runCatching { builder.addDisallowedApplication(packageName) }
            }
        }
    }

    // --- Health monitor ---
    fun startHealthMonitor(generation: Long) {
        // Cancels any earlier monitor so at most one health loop runs.
        healthJob?.cancel()
        healthJob = serviceScope.launch {
            delay(HEALTH_INITIAL_DELAY_MS)
            var failures = 0
            var interval = HEALTH_INTERVAL_MS
            // The loop ends once a teardown or a new start bumps sessionGeneration.
            while (isActive && isCurrentSession(generation)) {
                if (vpnCore.isRunning()) {
                    failures = 0
                    // Each healthy check doubles the wait, capped at five minutes: 60 s becomes
                    // 120 s, then 240 s, then 300 s instead of 480 s.
                    interval = (interval * 2).coerceAtMost(HEALTH_MAX_INTERVAL_MS)
                } else {
                    // A failure resets the wait to 60 s. With the 90 s initial delay, a core that
                    // is down fails at about 90 s and again at about 150 s, and that second
                    // failure triggers the switch.
                    failures++
                    interval = HEALTH_INTERVAL_MS
                    if (failures >= HEALTH_FAILURES_THRESHOLD) {
                        // This monitor ends here when the switch succeeds, as restartWith starts a
                        // fresh one. Otherwise it goes on checking.
                        if (autoSwitchServer(currentServerId ?: "", true, generation)) return@launch
                    }
                }
                delay(interval)
            }
        }
    }

    // --- Auto-switch ---
    suspend fun autoSwitchServer(fromServer: String, fallbackCurrent: Boolean, generation: Long): Boolean {
        // Auto-switch can be turned off in the network settings.
        if (!networkSettingsRepository.networkSettings().autoServerSwitchEnabled) return false
        // Rate limit, see consumeAutoSwitchBudget.
        if (!consumeAutoSwitchBudget()) return false
        // Checked after the budget call, so a session that ended during the backoff delay is
        // caught here.
        if (!isCurrentSession(generation)) return false
        val config = configStore.currentScope
        val name = configStore.getSelectedLocation(config) ?: "AUTO"
        analytics.logSwitch(name, fromServer)
        val currentServer = resolveCurrentServer()
        if (currentServer != null) {
            // The failing server is removed from its group through configStore before a new one is
            // picked.
            removeGoodServer(currentServer)
        }
        // Picks a server other than the current one. If none is left and fallbackCurrent is set,
        // the current server is reused.
        val selected = selectServerUseCase.selectExcluding(
            name,
            if (currentServer != null) setOf(currentServer) else emptySet(),
            config
        ) ?: if (fallbackCurrent) currentServer else null

        // When a specific location is saved, an AUTO pick is preferred, with the location pick as
        // the fallback.
        val fallback = if (name != "AUTO") {
            selectServerUseCase.select("AUTO", null, config) ?: selected
        } else selected

        if (fallback == null) return false
        // Restarts under "AUTO" with no index, so the saved selection becomes AUTO after any
        // auto-switch.
        return restartWith(
            server = fallback,
            savedServerName = "AUTO",
            savedServerIndex = null,
            config = config,
            generation = generation
        )
    }

    /**
     * Sliding-window limit for auto-switches.
     *  - Up to [MAX_AUTO_SWITCHES] switches per [AUTO_SWITCH_WINDOW_MS] window.
     *  - Pauses between consecutive switches in a burst ([AUTO_SWITCH_BACKOFF_MS]).
     *  - Resets once the window elapses.
     *
     * Returns `true` if the caller may proceed with the switch; `false` means
     * the budget is exhausted.
     */
    suspend fun consumeAutoSwitchBudget(): Boolean {
        val now = timeProvider.currentTimeMillis()
        // For example, with the window opened at t=0, a call at t=600_001 ms starts a new window
        // and clears the count.
        if (now - autoSwitchWindowStartMs > AUTO_SWITCH_WINDOW_MS) {
            autoSwitchWindowStartMs = now
            autoSwitchCount = 0
        }
        // The sixth switch in a window is refused until the window ends.
        if (autoSwitchCount >= MAX_AUTO_SWITCHES) return false

        // The count is raised before the index is computed, so switches one to five use delays of
        // 0, 2, 5, 10 and 15 seconds.
        autoSwitchCount++
        val backoffIndex = (autoSwitchCount - 1).coerceAtMost(
            AUTO_SWITCH_BACKOFF_MS.size - 1
        )
        val delayMs = AUTO_SWITCH_BACKOFF_MS.getOrElse(backoffIndex) {
            AUTO_SWITCH_BACKOFF_MS.last()
        }
        // Suspends the caller (the health monitor, for example) for the backoff delay before it
        // may switch.
        if (delayMs > 0) delay(delayMs)
        return true
    }

    // --- Restart with new server ---
    suspend fun restartWith(
        server: ServerEntry,
        savedServerName: String,
        savedServerIndex: Int?,
        config: VpnScope,
        generation: Long
    ): Boolean {
        // The config is built before the switch to controlDispatcher, so this work does not hold
        // up other control actions.
        val configJson = subscriptionRepository.buildConfig(server)
        return withContext(controlDispatcher) {
            // A stale restart does nothing and returns false.
            if (!isCurrentSession(generation)) return@withContext false

            // The core is stopped and the old TUN closed before a new interface is established.
            vpnCore.stop()
            tunInterface?.close()
            tunInterface = null

            val tunFd = establishTunInterface()
            // On failure, stopVpn runs without updateState, so the ERROR state set here stays
            // visible. Its teardown also bumps sessionGeneration, which ends this session's jobs.
            if (tunFd == null) {
                vpnStateRepository.update(ConnectionState.ERROR, UNKNOWN_STARTUP_ERROR)
                stopVpn(updateState = false, removeNotification = false)
                return@withContext false
            }
            tunInterface = tunFd

            // The core gets the descriptor and the config before start; start returns a non-null
            // error when it fails.
            vpnCore.setFd(tunFd.fd)
            vpnCore.setConfig(configJson)
            val error = vpnCore.start()
            if (error != null) {
                // Closes the interface just established, because the core never took it over.
                tunFd.close()
                tunInterface = null
                vpnStateRepository.update(ConnectionState.ERROR, UNKNOWN_STARTUP_ERROR)
                stopVpn(updateState = false, removeNotification = false)
                return@withContext false
            }

            lastConfigJson = configJson
            vpnStateRepository.update(ConnectionState.CONNECTED)
            // An explicit index wins. Otherwise it is looked up, which yields null for AUTO.
            val index = savedServerIndex
                ?: resolveSavedServerIndex(savedServerName, server)
            configStore.use(savedServerName, index)
            currentServerId = ResultUtils.serverId(server)
            // The generation is unchanged on restart, so an active poll loop keeps running and
            // this call returns early.
            startSpeedPolling(generation)
            startHealthMonitor(generation)
            true
        }
    }

    /**
     * Does nothing when there are no cached configs or when no group contains the server. Matching
     * uses equals.
     */
    suspend fun removeGoodServer(server: ServerEntry) {
        val groups = subscriptionRepository.loadCachedConfigs() ?: return
        val group = groups.firstOrNull { it.servers.contains(server) } ?: return
        configStore.removeServer(group.servers.indexOf(server), group.groupId)
    }

    suspend fun resolveCurrentServer(): ServerEntry? {
        val serverId = currentServerId ?: return null
        // Searches the groups lazily and stops at the first server whose id matches.
        return subscriptionRepository.loadCachedConfigs()
            ?.asSequence()
            ?.flatMap { it.servers.asSequence() }
            ?.firstOrNull { ResultUtils.serverId(it) == serverId }
    }

    suspend fun resolveSavedServerIndex(savedServerName: String, server: ServerEntry?): Int? {
        // For example, savedServerName "groupA" with the server third in that group gives 2. A
        // server missing from the group gives indexOf -1, which becomes null.
        if (savedServerName == "AUTO") return null
        val groups = subscriptionRepository.loadCachedConfigs() ?: return null
        val group = groups.firstOrNull { it.groupId == savedServerName }
        val index = group?.servers?.indexOf(server)
        return index?.takeIf { it >= 0 }
    }

    /**
     * The default argument is evaluated when reconnect is called, so if the session ends before
     * the coroutine reaches restartWith, restartWith returns false.
     */
    fun reconnect(sessionGeneration: Long = this.sessionGeneration) {
        serviceScope.launch {
            val config = configStore.currentScope
            val serverName = configStore.getSelectedLocation(config) ?: "AUTO"
            // The current server is passed to select as the second argument.
            val selectedServer = selectServerUseCase.select(serverName, resolveCurrentServer(), config)
            if (selectedServer == null) {
                vpnStateRepository.update(ConnectionState.ERROR, SERVER_NOT_FOUND_ERROR)
                stopVpn(updateState = false, removeNotification = false)
                return@launch
            }
            restartWith(
                server = selectedServer,
                savedServerName = serverName,
                savedServerIndex = resolveSavedServerIndex(serverName, selectedServer),
                config = config,
                generation = sessionGeneration
            )
        }
    }

    fun isCurrentSession(sessionGeneration: Long): Boolean {
        return sessionGeneration == this.sessionGeneration
    }

    fun reconcileRuntimeState() {
        // Only a CONNECTED state with a stopped core is changed. CONNECTING and ERROR are left as
        // they are.
        if (vpnStateRepository.currentState == ConnectionState.CONNECTED && !vpnCore.isRunning()) {
            vpnStateRepository.update(ConnectionState.DISCONNECTED)
        }
    }

    // --- Stop VPN ---
    fun stopVpn(
        updateState: Boolean = true,
        removeNotification: Boolean = true
    ) {
        // The tunnel is torn down first, then the service leaves the foreground and stops.
        // removeNotification only takes effect together with updateState, and without updateState
        // both the state (for example ERROR) and ownsActiveSession keep their values.
        teardownTunnel()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()

        if (updateState) {
            ownsActiveSession = false
            vpnStateRepository.update(ConnectionState.DISCONNECTED)
            if (removeNotification) {
                vpnNotificationManager.cancel()
            }
        }
    }

    /**
     * The timeout and health jobs are cancelled outside the lock. Inside it, the generation bump
     * makes any job still running see itself as stale.
     */
    fun teardownTunnel() {
        stopNetworkMonitor()
        connectTimeoutJob?.cancel()
        connectTimeoutJob = null
        healthJob?.cancel()
        healthJob = null

        synchronized(stateLock) {
            sessionGeneration += 1L
            connectJob?.cancel()
            connectJob = null
            stopSpeedPolling()
            vpnCore.stop()
            tunInterface?.close()
            tunInterface = null
        }
    }

    // --- Network monitor ---
    fun startNetworkMonitor() {
        // Unregisters first, because registering the same callback twice throws.
        stopNetworkMonitor()
        connectedOnNetwork = null
        // Without a ConnectivityManager, no monitor is registered.
        val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return
        // NOT_VPN keeps VPN networks, this tunnel among them, from matching the request.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()

        // A registration failure is swallowed, and the service then runs without network
        // monitoring.
        runCatching {
            when {
                // On API 31+ the best matching network is tracked, with callbacks on the main
                // thread. On API 28 to 30 the request is made with requestNetwork, and older
                // versions follow the default network.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    connectivityManager.registerBestMatchingNetworkCallback(
                        request,
                        networkCallback,
                        Handler(Looper.getMainLooper())
                    )
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    connectivityManager.requestNetwork(request, networkCallback)
                }
                else -> {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback)
                }
            }
        }
        currentNetworkGeneration = 0L
    }

    private fun stopNetworkMonitor() {
        networkMonitorJob?.cancel()
        networkMonitorJob = null
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        if (connectivityManager != null) {
            // Unregistering a callback that is not registered throws, and runCatching absorbs
            // that, so the call is harmless when no monitor is registered.
            runCatching {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    /**
     * Cancels the previous handler and bumps the network generation. NetworkChangeHandler gets
     * both generations as captured here, at the time of scheduling.
     */
    fun scheduleNetworkReconnect() {
        networkMonitorJob?.cancel()
        currentNetworkGeneration++
        val networkGeneration = currentNetworkGeneration
        val sessionGeneration = this.sessionGeneration
        networkMonitorJob = serviceScope.launch {
            NetworkChangeHandler(networkGeneration, this@BraderaVpnService, sessionGeneration).handle()
        }
    }

    // --- Connect timeout ---
    private fun startConnectTimeout(generation: Long) {
        connectTimeoutJob?.cancel()
        // Twenty seconds after start, a session of the same generation that is still CONNECTING
        // gets ERROR and is stopped with that ERROR left in place.
        connectTimeoutJob = serviceScope.launch {
            delay(CONNECT_TIMEOUT_MS)
            if (isCurrentSession(generation) &&
                vpnStateRepository.currentState == ConnectionState.CONNECTING
            ) {
                vpnStateRepository.update(ConnectionState.ERROR, CONNECT_TIMEOUT_ERROR)
                stopVpn(updateState = false, removeNotification = false)
            }
        }
    }

    // --- Speed polling ---
    fun startSpeedPolling(generation: Long) {
        // Only one poll loop runs at a time, and it ends once the session generation changes.
        if (speedPollJob?.isActive == true) return
        speedPollJob = serviceScope.launch {
            while (isActive && isCurrentSession(generation)) {
                val stats = connectionDiagnostics.snapshot()
                // Refreshes the notification every two seconds with the snapshot's tx and rx
                // rates, which are passed as the uplink and downlink values.
                updateConnectedNotification(networkSettingsRepository.current().notificationSetting, stats.txRate, stats.rxRate)
                delay(SPEED_POLL_INTERVAL_MS)
            }
        }
    }

    private fun stopSpeedPolling() {
        speedPollJob?.cancel()
        speedPollJob = null
    }

    // --- Notification ---
    fun updateConnectedNotification(showMetrics: Boolean, uplinkBytes: Long, downlinkBytes: Long) {
        // For example, connectedAtMillis 1_000_000 and now 1_125_500 give 125 seconds.
        // coerceAtLeast keeps the value at 0 if the start time is later than now.
        val uptimeSeconds = ((timeProvider.currentTimeMillis() - connectedAtMillis) / 1000L)
            .coerceAtLeast(0L)
        val locationText = formatLocationWithFlag(locationName, flagEmoji)
        // With metrics turned off, all three metric texts are empty and only the location is
        // shown.
        val uptime = if (showMetrics) {
            connectionMetricsFormatter.formatUptime(uptimeSeconds)
        } else ""
        val rate = if (showMetrics) {
            connectionMetricsFormatter.formatBytes(uplinkBytes)
        } else ""
        val downlinkRate = if (showMetrics) {
            connectionMetricsFormatter.formatBytes(downlinkBytes)
        } else ""

        vpnNotificationManager.showOrUpdate(locationText, uptime, rate, downlinkRate)
    }

    fun formatLocationWithFlag(name: String, flag: String): String {
        // For example, flag "F" and name "Paris" give "F Paris", while an empty flag gives just
        // "Paris".
        return if (flag.isNotEmpty()) "$flag $name" else name
    }

    companion object {
        /**
         * Health check timing: the first check after 90 s, then 60 s between checks, growing to at
         * most 300 s, and a switch after 2 failures in a row.
         */
        private const val HEALTH_INTERVAL_MS = 60_000L
        private const val HEALTH_INITIAL_DELAY_MS = 90_000L
        private const val HEALTH_MAX_INTERVAL_MS = 300_000L
        private const val HEALTH_FAILURES_THRESHOLD = 2
        private const val CONNECT_TIMEOUT_MS = 20_000L
        private const val SPEED_POLL_INTERVAL_MS = 2_000L
        private const val DEFAULT_LOCATION_NAME = "Локация"
        private const val UNKNOWN_STARTUP_ERROR = "Unknown VPN startup error"
        private const val CONNECT_TIMEOUT_ERROR = "Не удалось подключиться к выбранному серверу"
        private const val NETWORK_RECONNECT_DELAY_MS = 1_500L
        // Auto-switch limit: at most 5 switches per 10 minutes.
        private const val MAX_AUTO_SWITCHES = 5
        private const val AUTO_SWITCH_WINDOW_MS = 10 * 60 * 1000L
        /**
         * Indexed by the switch number within the window minus one, so the first switch has no
         * delay.
         */
        private val AUTO_SWITCH_BACKOFF_MS = listOf(0L, 2_000L, 5_000L, 10_000L, 15_000L)
        private const val SERVER_NOT_FOUND_ERROR = "Нет доступных серверов. Проверьте подписку"
    }
}
