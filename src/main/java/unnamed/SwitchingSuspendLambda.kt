/*
 * Coroutine helpers that fan channel values out to child coroutines, run a block exclusively under
 * a MutationGuard, run work only while a Lifecycle is at or above a state, stream sorted ping
 * results, request a handshake across hosts with one host-list refresh, and loop tap gestures.
 * Each function is independent, and shared state lives only in its arguments, such as the guard's
 * mutation slot and mutex.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * Each received value gets its own child coroutine. Earlier ones are not cancelled, and the loop
 * ends when the channel closes.
 */
internal suspend fun <T, A, B, C> CoroutineScope.launchForLatest(
    channel: ReceiveChannel<T>,
    target: A,
    first: B,
    second: C,
    onValue: suspend CoroutineScope.(T, A, B, C) -> Unit,
) {
    for (value in channel) {
        launch { onValue(value, target, first, second) }
    }
}

internal suspend fun <R> CoroutineScope.mutate(
    guard: MutationGuard,
    block: suspend () -> R,
): R {
    // This requires a Job in the context. The mutation records it so that a later caller can
    // cancel this one.
    val mutation = Mutation(coroutineContext[Job]!!)
    while (true) {
        val current = guard.current.get()
        if (current != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The loop retries when another caller changed the slot between the get and the set. The
        // mutation that was replaced is then cancelled.
        if (guard.current.compareAndSet(current, mutation)) {
            if (current != null) {
                current.job.cancel(MutationInterruptedException("Mutation interrupted"))
            }
            break
        }
    }
    return guard.mutex.withLock {
        try {
            block()
        } finally {
            // The slot is cleared only if it still holds this mutation, so a newer mutation that
            // took over stays in place.
            guard.current.compareAndSet(mutation, null)
        }
    }
}

internal suspend fun repeatWhileAtLeast(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        // This suspends until ON_DESTROY. With state STARTED, ON_START launches the block and
        // ON_STOP cancels it.
        suspendCancellableCoroutine<Unit> { cont ->
            val startEvent = Lifecycle.Event.upTo(state)
            val cancelEvent = Lifecycle.Event.downFrom(state)
            val mutex = Mutex()
            val eventObserver = LifecycleEventObserver { _, event ->
                if (event == startEvent) {
                    launchedJob = scope.launch {
                        // The mutex makes a relaunched block wait until the previously cancelled
                        // run has fully finished.
                        mutex.withLock { coroutineScope { block() } }
                    }
                    return@LifecycleEventObserver
                }
                if (event == cancelEvent) {
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            observer = eventObserver
            lifecycle.addObserver(eventObserver)
        }
    } finally {
        launchedJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}

internal suspend fun ProducerScope<List<PingResult>>.collectPingResults(
    repository: PingRepository,
    servers: List<String>,
    target: String,
) {
    val results = ArrayList<PingResult>()
    var sentCount = 0
    repository.pinger.ping(servers, target).collect { result ->
        results.add(result)
        // Each emission is the whole list so far, sorted by latency. Results at 120 ms and then 40
        // ms send [120] and then [40, 120].
        send(results.sortedWith(compareBy { it.latencyMs }))
        sentCount = results.size
    }
    // everything collected was already sent
    if (results.size == sentCount && servers.isNotEmpty()) {
        return
    }
    send(results.sortedWith(compareBy { it.latencyMs }))
}

internal suspend fun requestHandshake(
    client: ApiClient,
    token: String,
    clientPublicKey: String,
): HandshakeResponse {
    val body = JSONObject().put("token", token).put("client_pub_key", clientPublicKey)
        .put("format", "json").toString()
    // This records every host the request lambda was given, so the retry after the host update can
    // skip them.
    val triedHosts = LinkedHashSet<String>()
    val request: suspend (String) -> HandshakeResponse = { host ->
        triedHosts.add(host)
        client.post(host, body)
    }
    try {
        return client.requestFirstAvailable(client.hostStore.hosts(), request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On any failure other than cancellation, the host list is refreshed once on the IO
        // dispatcher before the retry. Example: hosts [a, b] fail and the update yields [b, c], so
        // only c is tried.
        withContext(Dispatchers.IO) { client.hostUpdater.update() }
        // retry only on hosts that were not tried before the update
        val remaining = client.hostStore.hosts().filter { !triedHosts.contains(it) }
        if (remaining.isEmpty()) {
            // Callers see only IOException, and other exceptions are wrapped with their message
            // and cause.
            throw if (e is IOException) e else IOException(e.message, e)
        }
        try {
            return client.requestFirstAvailable(remaining, request)
        } catch (retryError: CancellationException) {
            throw retryError
        } catch (retryError: Exception) {
            throw if (retryError is IOException) retryError else IOException(retryError.message, retryError)
        }
    }
}

internal suspend fun CoroutineScope.awaitTapGestures(
    pointerScope: PointerInputScope,
    onDoubleTap: (Offset) -> Unit,
    onLongPress: (Offset) -> Unit,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
) {
    val pressScope = TapPressScope(pointerScope)
    pointerScope.awaitEachGesture {
        awaitTap(this@awaitTapGestures, pressScope, onDoubleTap, onLongPress, onPress, onTap)
    }
}
