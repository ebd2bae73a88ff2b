package unnamed

// Compose runtime's change-list pieces of pausable composition under the names RememberPausingScope uses. The
// served runtime (1.7.6) has none of them (internal in later ones): small stand-ins, maps and sets from androidx.collection.

/** A change-list operation: its int and object argument counts and id; a(...) runs it. */
abstract class ChangeOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val id: Int) {
    abstract fun a(operations: OperationArgs, applier: NodeApplier, slots: SlotWriter, manager: RememberEventDispatcher, context: ErrorContext?)
}

/** An operation's arguments: c(i) its i-th object. */
class OperationArgs(private val objects: Array<Any?>) {
    fun c(index: Int): Any? = objects[index]
}

/** The slot-table writer an operation runs on. */
interface SlotWriter

/** The error context of an operation. */
interface ErrorContext

/** The remember-event dispatcher: a the abandoning set (null: none kept), i the paused scopes' remembers, e the remembering list. */
class RememberEventDispatcher(@JvmField var a: MutableSet<Any?>?) {
    @JvmField var i: w51? = null
    @JvmField val e = RememberList()
}

/** The remembering list: b adds. */
class RememberList {
    @JvmField val items = ArrayList<RememberedAfter>()

    fun b(holder: RememberedAfter) {
        items.add(holder)
    }
}

/** A paused scope's remembers, abandoned with the dispatcher's abandoning set. */
class PausedRemembers(@JvmField val abandoning: Set<*>)

/** androidx.collection's MutableScatterMap: m(key, value) sets. */
class w51 {
    @JvmField val real = androidx.collection.MutableScatterMap<Any?, Any?>()

    fun m(key: Any?, value: Any?) {
        real[key] = value
    }
}

/** A remembered object and the slot it comes after (-1: none). */
class RememberedAfter(@JvmField val wrapped: Any?, @JvmField val after: Int)
