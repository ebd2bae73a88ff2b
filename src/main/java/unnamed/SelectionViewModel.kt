package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Which screen a selection belongs to. */
data class ScreenKey(val name: String)

/** One selectable key of a slot template. */
data class SlotKey(val id: String)

/** Whether a slot group follows the position shared by the other groups. */
enum class SlotType {
    SINGLE,
    LINKED;

    fun isLinked(): Boolean = this == LINKED
}

data class Slot(val index: Int, val position: Int?)

data class SlotGroup(val id: String, val type: SlotType, val position: Int?, val slots: List<Slot>)

/** The keys a group's slots stand for, by slot index. */
data class SlotTemplate(val id: String, val keys: List<SlotKey>)

data class SelectionUiState(val groups: List<SlotGroup> = emptyList())

/** Builds a screen state from ids, their values and the selected keys. */
fun interface StateBuilder {
    fun build(ids: List<*>, values: Map<*, *>, complete: Boolean, keys: Set<*>): Any?
}

/** The position groups share: the lowest of [positions], null when there is none. */
fun chooseIndex(positions: List<Int>): Int? = positions.minOrNull()

/** Selections per screen and the slot groups they are shown in. */
open class SelectionViewModel : ViewModel() {
    var currentKey: ScreenKey? = null
    val uiState = MutableStateFlow(SelectionUiState())
    val selections = HashMap<ScreenKey, List<SlotKey>>()

    fun selectedKeys(key: ScreenKey): List<SlotKey> = selections[key].orEmpty()

    companion object {
        /** The template's selected keys by slot index. */
        @JvmStatic
        fun keysByIndex(template: SlotTemplate, keys: Set<SlotKey>): Map<Int, SlotKey> =
            template.keys.withIndex().filter { it.value in keys }.associate { it.index to it.value }
    }
}
