// Stands in for the library pieces TargetAction's lambdas name (Compose, AndroidX core, okio's class-path
// file system, OkHttp's web socket): small interfaces and holders under the names the lambdas read, thin
// adapters handing on to the real libraries where one does the work.
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.core.os.bundleOf
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import java.io.Closeable
import java.io.File

/** A holder of a coroutine scope. */
interface ScopeHolder {
    val scope: CoroutineScope
}

/** A source of a screen state, read through getState (P in the compiled lambda). */
interface ScreenStateSource {
    fun getState(): Any?

    fun P(): Any? = getState()
}

interface SourceRef

interface ObservableSource

/** A layer offset from its source. */
class OffsetLayer(@JvmField val source: ObservableSource, @JvmField val offset: Float) {
    /** The scroll offset (size()) and orientation (a State of the source) its saver reads. */
    @JvmField val layoutNode = ScrollOffset(offset)
    @JvmField val orientation: State<Any?> = androidx.compose.runtime.mutableStateOf(source)
}

/** A text field's scroll offset. */
class ScrollOffset(@JvmField var value: Float) {
    fun size(): Float = value
}

interface ClosableResource {
    fun close()
}

/** A view whose frame's view the lambda reads. */
interface FrameScope {
    fun z(): View
}

/** A compose host and its current snapshot (n its value). */
interface ComposeHost {
    fun g(): HostSnapshot
}

class HostSnapshot(@JvmField val n: Any?)

/** Makes input connections for a view. */
class InputConnectionFactory(@JvmField val view: View)

class ActionHolder(@JvmField val action: Function0<*>)

interface ListenerFactory

/** A listener handed on to a factory's. */
class DelegateAdapter(@JvmField val factory: ListenerFactory)

/** A failed web socket's streams and writer, closed quietly. */
class SocketStreams(@JvmField val streams: Closeable?, @JvmField val writer: Closeable?) {
    fun closeAll() {
        runCatching { streams?.close() }
        runCatching { writer?.close() }
    }
}

/** Kotlin's Pair under another name (a Pair). */
class IndexedPair(first: Any?, second: Any?) : Pair<Any?, Any?>(first, second)

object BundleUtil {
    /** bundleOf(pairs) */
    @JvmStatic
    fun p(pairs: Array<IndexedPair>): Bundle = bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())

    /** currentValueOf(local) for a node */
    @JvmStatic
    fun w(node: CompositionLocalConsumerModifierNode, key: StyleKey): Any? = node.currentValueOf(key.local)
}

/** A notification builder part holding its style. */
class NotificationStyleHolder(@JvmField val c: NotificationStyle?)

/** A lazily computed cell: a reader computes its value from the set input d. */
class ValueCell(@JvmField val a: ValueCellReader) : androidx.compose.runtime.saveable.SaverScope {
    /** As a SaverScope (Compose's SaveableHolder): any value can be saved. */
    override fun canBeSaved(value: Any): Boolean = true

    @JvmField var d: Any? = null
}

interface ValueCellReader {
    fun e(cell: ValueCell, input: Any): Any?
}

/** Something that gives an action's result (ActionUtil.y). */
interface ActionSource {
    fun result(): Any?
}

/** A render host: the runner its tasks go to, and its render pass. */
interface RenderHost {
    fun g(): TaskRunner

    fun render()
}

interface TaskRunner {
    fun a(task: HostTask)
}

/** A render host's render pass as a task. */
class HostTask(@JvmField val host: RenderHost, @JvmField val kind: Int) : Runnable {
    override fun run() = host.render()
}

/** The overscroll configuration local (Compose's LocalOverscrollConfiguration). */
class StyleKey(@JvmField val local: androidx.compose.runtime.CompositionLocal<*>) {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    companion object {
        @JvmField val a = StyleKey(androidx.compose.foundation.LocalOverscrollConfiguration)
    }
}

/** An overscroll configuration as the overscroll node reads it: context, scope, glow colour, padding. */
class StyleSnapshot(@JvmField val a: android.content.Context, @JvmField val b: OverscrollScope, @JvmField val c: ColorValue, @JvmField val d: ScrollConfig)

/** The overscroll node: its configuration and the overscroll effect built from it. */
abstract class ViewController : NodeLink(), CompositionLocalConsumerModifierNode {
    @JvmField var z: StyleSnapshot? = null
    @JvmField var A: EdgeOverscroll? = null
}

/** A magnifier's source: the offset state (c) and what maps an offset (a). */
class ValueLookup(@JvmField val c: State<OffsetValue>, @JvmField val a: OffsetMapping)

interface OffsetMapping {
    fun b(offset: Long): Any?
}

/** A focus target's state holder: c its focus state. */
class FocusState(@JvmField val c: Any?) {
    /** The owner whose modifier state a saver reads. */
    @JvmField var owner: FocusOwnerRef? = null
}

/** A focus owner's modifier state. */
class FocusOwnerRef(@JvmField val modifierState: State<*>)

/** Compose's Offset, packed: c tells an offset with a NaN coordinate (not a position). */
class OffsetValue(@JvmField val value: Long) {
    @JvmField val a = value

    companion object {
        @JvmStatic
        fun c(packed: Long) = Float.fromBits((packed ushr 32).toInt()).isNaN() || Float.fromBits(packed.toInt()).isNaN()
    }
}

/** A suspended snackbar continuation under the name TargetAction reads: t() its state. */
interface SuspendHandle : PendingResult {
    fun t(): Any? = state()
}

class ContinuationHolder<T>(@JvmField val b: SuspendHandle) {
    /** SnackbarHostState's SnackbarDataImpl(visuals, continuation): the continuation as a SuspendHandle. */
    constructor(request: T, cont: kotlinx.coroutines.CancellableContinuation<Any?>) : this(ContinuationHandle(cont))
}

/** A suspended CancellableContinuation as a SuspendHandle: active while not yet resumed. */
private class ContinuationHandle(val cont: kotlinx.coroutines.CancellableContinuation<Any?>) : SuspendHandle {
    override fun state(): Any? = if (cont.isActive) Suspended else cont

    override fun resumeWith(value: Any?) = cont.resumeWith(Result.success(value))

    private object Suspended : SuspendedMarker
}

// Compose's snapshot state observer as its apply lambda reads it.

/** A ScatterSet's metadata (a) and elements (b); b() clears it. */
class Bucket {
    @JvmField var a = longArrayOf(-9187201950435737472L)
    @JvmField var b = arrayOfNulls<Any?>(0)

    fun b() {
        a = longArrayOf(-9187201950435737472L)
        b = arrayOfNulls(0)
    }

    /** The same under ScatterSet's names. */
    val metadata get() = a

    val elements get() = b

    fun clear() = b()
}

interface SlotCallback : Function1<Any?, Any?>

/** An observed-scope map: the invalidated scopes (g) and what each is handed to (a). */
class ListenerSlot(@JvmField val a: SlotCallback) {
    @JvmField val g = Bucket()
}

/** A MutableVector: items (a) and size (c). */
class SlotList(@JvmField val a: Array<Any?>, @JvmField val c: Int)

/** The observer: its lock (g), the re-entry flag (c), its scope maps (f); b() drains pending changes, true while there were some. */
abstract class MutexTask(@JvmField val f: SlotList) {
    @JvmField val g = Any()
    @JvmField var c = false

    abstract fun b(): Boolean
}

// okio's class-path file system (ResourceFileSystem) as its roots lambda reads it.

/** A class loader and the file system its roots are read with. */
class ClassPathScanner(@JvmField val classLoader: ClassLoader, @JvmField val fileSystem: FileSystemHolder) {
    companion object {
        @JvmField val rootPath = PathRoots.ROOT
    }
}

/** okio's FileSystem. */
class FileSystemHolder(@JvmField val real: FileSystem) {
    fun openReadOnly(path: PathRef) = ReadOnlyFileHandle(real.openReadOnly(path.path))
}

/** okio's FileHandle: size, a source at a position (i), close. */
class ReadOnlyFileHandle(@JvmField val real: okio.FileHandle) : Closeable {
    fun size() = real.size()

    fun i(position: Long): okio.Source = real.source(position)

    override fun close() = real.close()
}

/** A buffered little-endian reader of a source: b int, i short, c long, k a UTF-8 string. */
class ZipReader(source: okio.Source) : Closeable {
    @JvmField val source = source.buffer()

    fun b() = source.readIntLe()

    fun i() = source.readShortLe().toInt()

    fun c() = source.readLongLe()

    fun skip(count: Long) = source.skip(count)

    fun k(count: Int) = source.readUtf8(count.toLong())

    override fun close() = source.close()
}

/** A zip's end record: entry count (a), central directory offset (b), comment length (c). */
class EndRecord(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)

/** A central-directory entry: its path (a) and local header offset (h); entry is okio's. */
class ZipEntryHeader(@JvmField val a: PathRef, @JvmField val h: Long, @JvmField val entry: Any)

/** A zip file's index: its path, the file system it is read with, its entries by path. */
class ZipIndex(@JvmField val path: PathRef, @JvmField val fileSystem: FileSystemHolder, @JvmField val entries: Map<*, *>)

object PathFactory {
    @JvmStatic
    fun q(file: File) = PathRef(file.toOkioPath())
}

/** The class-path roots keep every entry but class files. */
object PathFilter {
    @JvmStatic
    fun c(path: PathRef) = !path.path.name.endsWith(".class", ignoreCase = true)
}

object ObjectUtil {
    @JvmStatic
    fun l(a: Any?, b: Any?) = a == b
}

object ErrorUtil {
    /** addSuppressed */
    @JvmStatic
    fun m(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}

/** Kotlin's EmptyList under the name the group editor starts a group's ids from. */
class DefaultIds private constructor() : List<Any?> by emptyList() {
    companion object {
        @JvmField val a = DefaultIds()
    }
}
