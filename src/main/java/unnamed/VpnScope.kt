package unnamed

import java.util.Locale

/**
 * The scope servers are picked in: a server mode (ModeScope) or a custom group (GroupScope).
 * encode() is the "prefix:value" form stored as current_scope; storageKey() suffixes the scoped
 * selection keys. Sealed, so that a when over the two kinds is exhaustive.
 */
sealed interface VpnScope {
    fun storageKey(): String

    fun encode(): String
}

/** The scope of one server mode. */
open class ModeScope(@JvmField val mode: ServerMode) : VpnScope {
    /** The mode under the name the view model reads it by. */
    val group: ServerMode get() = mode

    override fun storageKey(): String = "mode." + mode.name.lowercase(Locale.ROOT)

    override fun encode(): String = "mode:" + mode.name

    override fun equals(other: Any?): Boolean = other is ModeScope && other.mode == mode

    override fun hashCode(): Int = mode.hashCode()
}

/** The scope of one custom group, by its id. */
open class GroupScope(@JvmField val groupId: String) : VpnScope {
    val id: String get() = groupId

    override fun storageKey(): String = "group.$groupId"

    override fun encode(): String = "group:$groupId"

    override fun equals(other: Any?): Boolean = other is GroupScope && other.groupId == groupId

    override fun hashCode(): Int = groupId.hashCode()
}

/** A custom group scope whose group is gone. */
class LocationUnavailable(groupId: String) : GroupScope(groupId)

// The scope under the names the view model and the screens use.
typealias GroupSelection = VpnScope
