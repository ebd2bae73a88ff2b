package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** An installed app as the app filter lists it: package and label. */
data class AppInfo(@JvmField val packageName: String, @JvmField val label: String)

/** Reads one item (an installed package) as an AppInfo; null to leave it out. */
fun interface AppInfoLoader {
    fun load(item: Any?): AppInfo?
}

/** Apps by label, then package. */
val appInfoOrder: Comparator<AppInfo> = compareBy<AppInfo, String>(String.CASE_INSENSITIVE_ORDER) { it.label }.thenBy { it.packageName }

/** Loads every item, at most the semaphore's permits at once, into [results]. */
suspend fun loadAll(items: List<Any?>, semaphore: Semaphore, loader: AppInfoLoader, results: CopyOnWriteArrayList<AppInfo>) = coroutineScope {
    for (item in items) {
        launch { semaphore.withPermit { loader.load(item)?.let { results.add(it) } } }
    }
}

/** Sends the sorted results loaded so far, every 100 ms while [loadJob] runs. */
suspend fun publishProgress(loadJob: Job, results: List<AppInfo>, channel: SendChannel<List<AppInfo>>) {
    while (loadJob.isActive) {
        channel.send(results.sortedWith(appInfoOrder))
        delay(100L)
    }
}
