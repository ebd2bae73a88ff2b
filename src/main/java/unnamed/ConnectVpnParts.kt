package unnamed

import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress

/*
 * The pieces ConnectVpnTask's variants name: the session observers (variant 0), the session
 * generation a connect belongs to (variant 1) and the endpoint probes of picked servers (variant 3).
 */

/** Something whose session is observed by a listener and a background handler. */
interface SessionHost

fun interface HostListener {
    suspend fun observe(host: SessionHost)
}

fun interface HostHandler {
    suspend fun handle(host: SessionHost)
}

class ObserverTask(private val host: SessionHost, private val listener: HostListener, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.observe(host)
}

class BackgroundTask(private val host: SessionHost, private val handler: HostHandler, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.handle(host)
}

/** The session generation a connect was started for. */
class SessionRef(@JvmField val value: Long)

object ServerListHelper {
    @JvmStatic
    fun throwOnFailure(result: Any?) = RuntimeHelpers.throwOnFailure(result)

    @JvmStatic
    fun filter(config: VpnScope, servers: List<ServerEntry>, groups: Any?): List<ServerEntry> =
        ServerHelpers.filterServers(config, servers, groups)
}

/** A TCP probe of one endpoint ("host:port"), labelled with the value it was picked with. */
class EndpointTask(@JvmField val endpoint: String, @JvmField val label: String)

object EndpointRunner {
    /** Probes the endpoints in parallel; each result is its connect time in ms, or null when it failed. */
    @JvmStatic
    fun runAll(tasks: List<EndpointTask>, key: String): List<Int?> = tasks.parallelStream().map { task ->
        runCatching {
            connectMillis(InetSocketAddress(task.endpoint.substringBeforeLast(':'), task.endpoint.substringAfterLast(':').toInt()), 3000)
        }.getOrNull()
    }.toList()
}
