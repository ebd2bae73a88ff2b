package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx.coroutines' SharedFlow (collect never returns) under a name the app's files use. */
interface SharedStream {
    suspend fun collect(collector: StreamCollector): Nothing
}

/** Stand-in for kotlinx.coroutines' FlowCollector under a name the app's files use. */
interface StreamCollector : FlowCollector<Any?>

/** A collector that hands each value, passed through transform, on to collector (kotlinx's map). */
class MappedCollector(private val collector: StreamCollector, private val transform: suspend (Any?) -> Any?) : StreamCollector {
    override suspend fun emit(value: Any?) = collector.emit(transform(value))
}
