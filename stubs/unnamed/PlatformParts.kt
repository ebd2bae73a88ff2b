// Stands in for the library pieces PlatformUtils names: profile-installer and Play-services callback
// interfaces, okio's Path (PathRef over okio.Path), a persistent linked set (Registries), the window-insets
// holder, AndroidX ViewModelProvider names (typealiases of the real ones), and Play services' safe-parcel
// header writer. Small working replacements or thin adapters.
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Path
import okio.Path.Companion.toPath
import java.util.WeakHashMap

typealias ModelStoreOwner = ViewModelStoreOwner
typealias DefaultFactoryProvider = HasDefaultViewModelProviderFactory
typealias ModelFactory = ViewModelProvider.Factory
typealias CreationParams = CreationExtras
typealias ModelProvider = ViewModelProvider

fun ViewModelStoreOwner.modelStore() = viewModelStore
fun HasDefaultViewModelProviderFactory.defaultFactory() = defaultViewModelProviderFactory
fun HasDefaultViewModelProviderFactory.defaultExtras() = defaultViewModelCreationExtras

/** Profile installer's diagnostics callback. */
interface EventObserver {
    fun onDiagnosticReceived()

    fun onResultReceived(code: Int, data: Any?)
}

/** Play services' remote call (client, task completion). */
interface LifecycleCallback {
    fun accept(client: Any?, result: Any?)
}

interface ActivityCallback

interface ComponentRef

interface ItemHost

/** okio's Path under the name the files use, with its bytes readable. */
class PathRef(@JvmField val path: Path) {
    val bytes: PathBytes get() = PathBytes(ByteSequence(path.toString().toByteArray()))

    fun volumeLetter(): Char? = path.volumeLetter

    fun resolve(child: String): PathRef = PathRef(path.resolve(child))
}

object PathRoots {
    @JvmField
    val ROOT = PathRef("/".toPath())
}

/** A path's bytes (an okio ByteString) with size() and utf8() as the files call them. */
class PathBytes(@JvmField val bytes: ByteSequence) {
    fun size(): Int = bytes.size

    fun utf8(): String = bytes.utf8()
}

object PathSeparators {
    @JvmField
    val SLASH = PathBytes(ByteSequence("/".toByteArray()))

    @JvmField
    val BACKSLASH = PathBytes(ByteSequence("\\".toByteArray()))
}

/** okio ByteString helpers; substring's mask bit 2 takes the end as the size. */
object Bytes {
    @JvmField
    val EMPTY = PathBytes(ByteSequence.EMPTY)

    @JvmStatic
    fun lastIndexOf(bytes: PathBytes, other: PathBytes): Int = bytes.bytes.lastIndexOf(other.bytes)

    @JvmStatic
    fun substring(bytes: PathBytes, begin: Int, end: Int, mask: Int): PathBytes =
        PathBytes(ByteSequence(bytes.bytes.substring(begin, if ((mask and 2) != 0) bytes.size() else end).toByteArray()))
}

object StringMatching {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}

/** Marks a missing neighbour in [OrderedSet]. */
object ChainMarker {
    @JvmField
    val END = Any()
}

/** A persistent map's node: removal gives a new node, the same one when the key is absent, null when it empties. */
class LinkNode(@JvmField val map: Map<Any?, Any?>) {
    fun remove(hash: Int, shift: Int, key: Any?): LinkNode? =
        if (!map.containsKey(key)) this else (map - key).takeIf { it.isNotEmpty() }?.let { LinkNode(it) }
}

/** A persistent map of element to its [Links]. */
class LinkMap(@JvmField val root: LinkNode, @JvmField val size: Int) {
    fun get(key: Any?): Any? = root.map[key]

    fun put(key: Any?, value: Any?): LinkMap =
        LinkMap(LinkNode(root.map + (key to value)), if (root.map.containsKey(key)) size else size + 1)

    companion object {
        @JvmField
        val EMPTY = LinkMap(LinkNode(emptyMap()), 0)
    }
}

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** A persistent insertion-ordered set: first, last and each element's neighbours. */
class OrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: LinkMap)

object Registries {
    @JvmField
    val activeSet: StateCell = MutableStateFlow(OrderedSet(ChainMarker.END, ChainMarker.END, LinkMap.EMPTY))
}

class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

class NamedInsets(@JvmField val insets: InsetValues, @JvmField val name: String)

class SystemInsetsEntry(@JvmField val type: Int, @JvmField val name: String)

object PackedValues {
    /** Bits per packed field. */
    @JvmField
    val bits = 15
}

/** The window-insets holder of a view, counting the compositions that read it. */
class ViewInsetsHolder(@JvmField val view: View) {
    @JvmField
    var accessors = 0

    companion object {
        @JvmField
        val viewCache = WeakHashMap<View, ViewInsetsHolder>()
    }
}

/** Compiled lambdas by kind. 19: the insets holder's DisposableEffect, counting the view's readers while composed. */
class IndexedLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val holder = first as ViewInsetsHolder
        holder.accessors++
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.accessors--
            }
        }
    }
}

interface TaskResultSink

interface AppSetClient {
    val service: Any?
}

interface AppSetServiceProxy {
    val remote: IBinder
}

/** The binder the app-set service answers on. */
class AppSetCallbackStub(@JvmField val completion: TaskResultSink) : Binder()

object ParcelCodec {
    @JvmField
    val marker = Any()
}

/** Play services' safe-parcel object header: id and a length filled in when the object ends. */
object SafeParcelHelper {
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-0x10000 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }
}
