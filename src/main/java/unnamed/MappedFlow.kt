/*
 * Collecting it collects upstream through a MappedCollector built from the downstream collector
 * and transform.
 */
package unnamed

class MappedFlow(
    private val upstream: SharedStream,
    private val transform: suspend (Any?) -> Any?,
) : SharedStream {
    override suspend fun collect(collector: StreamCollector): Nothing {
        upstream.collect(MappedCollector(collector, transform))
    }
}
