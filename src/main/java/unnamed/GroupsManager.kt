package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The custom-groups manager of the server picker: its state, the group list and the group editor
 * that ComposeBlockLambda case 2 shows (ColorFactory.groupList / groupEditor), the group menu of
 * case 3, and the manager itself over the GroupCreator view model.
 */

/** A custom group (GroupEntry is the one implementation). */
interface CustomServerGroup

/**
 * What the groups manager shows: the groups, or, while a group is open in the editor (editor, its
 * id), the servers by country (sections) and how many of them the group holds (selectedTotal).
 */
class GroupsUiState(
    @JvmField val groups: List<GroupEntry>, @JvmField val loading: Boolean, @JvmField val editor: String?,
    @JvmField val sections: List<CountrySection>, @JvmField val selectedTotal: Int,
)

private val white = Color.White
private val muted get() = Color(AppTheme.secondaryTextColor.toULong())

object GroupsManager {
    /** The groups manager: the list, or the editor of the group open in it; a picked group becomes the scope (a GroupScope). */
    @Composable
    @JvmStatic
    fun content(creator: GroupCreator, onClose: Function0<*>, onGroupScopeActivated: Animator, modifier: Modifier) {
        val editing by creator.editingGroupId.collectAsState()
        val groups by creator.repository.groups.collectAsState()
        val servers by creator.servers.collectAsState()
        val state = remember(editing, groups, servers) { MutableValueState(uiStateOf(editing as String?, groups as List<*>, servers as List<*>, creator)) }
        val onGroup = ValueHandler { onGroupScopeActivated.invoke(GroupScope((it as GroupEntry).id)) }
        Column(modifier.fillMaxSize().padding(16.dp)) {
            ComposeBlockLambda(creator, onClose, onGroup, state, 2).invoke(xp(this), ComposerWrapper.wrap(currentComposer), 0)
        }
    }

    private fun uiStateOf(editing: String?, groups: List<*>, servers: List<*>, creator: GroupCreator): GroupsUiState {
        val group = editing?.let { creator.repository.findGroup(it) }
        val held = group?.servers.orEmpty().toSet()
        val sections = servers.filterIsInstance<ServerEntry>().groupBy { it.countryName }.map { (country, entries) ->
            val rows = entries.map { ServerRef(ServerHelpers.tagOf(it), it.remarks, ServerHelpers.tagOf(it) in held) }
            CountrySection(country, ArrayList(rows), rows.count { it.selected })
        }
        return GroupsUiState(groups.filterIsInstance<GroupEntry>(), false, group?.id, sections, sections.sumOf { it.selectedCount() })
    }

    /** The list of custom groups: each opens (editor), is picked as the scope, or is deleted through its menu. */
    @Composable
    @JvmStatic
    fun list(
        groups: List<*>, loading: Boolean, serverCount: Function1<Any?, Any?>, onClose: Function0<*>, onCreate: Function0<*>,
        onOpen: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, onDelete: Function1<Any?, Any?>,
    ) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            Header("Мои группы", onClose)
            if (loading) Text("Загрузка…", color = muted)
            if (!loading && groups.isEmpty()) Text("Групп пока нет", color = muted)
            for (group in groups.filterIsInstance<GroupEntry>()) {
                GroupRow(group, serverCount(group) as Int, { onOpen(group.id) }, { onSelect(group) }, { onDelete(group) })
            }
            TextButton({ onCreate.invoke() }) { Text("Создать группу") }
        }
    }

    @Composable
    private fun GroupRow(group: GroupEntry, count: Int, onOpen: () -> Unit, onSelect: () -> Unit, onDelete: () -> Unit) {
        val expanded = remember { MutableValueState(false) }
        val confirming = remember { MutableValueState(false) }
        Row(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(group.name, color = white, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("Серверов: $count", color = muted, fontSize = 13.sp)
            }
            Box {
                TextButton({ expanded.value = true }) { Text("⋮", color = white) }
                DropdownMenu(expanded.value as Boolean, { expanded.value = false }) {
                    ComposeBlockLambda(onOpen, onSelect, expanded, confirming).invoke(xp(this), ComposerWrapper.wrap(currentComposer), 0)
                }
            }
        }
        if (confirming.value as Boolean) {
            AlertDialog(
                { confirming.value = false },
                { TextButton({ confirming.value = false; onDelete() }) { Text("Удалить") } },
                dismissButton = { TextButton({ confirming.value = false }) { Text("Отмена") } },
                title = { Text("Удалить группу «${group.name}»?") },
            )
        }
    }

    /** The editor of a group: its name, its servers by country (each and whole countries), select all, clear, delete. */
    @Composable
    @JvmStatic
    fun editor(
        group: CustomServerGroup?, sections: List<*>, selected: Int, total: Int, onClose: Function0<*>, onRename: Function1<Any?, Any?>,
        onToggleServer: Function1<Any?, Any?>, onToggleCountry: Function1<Any?, Any?>, onSelectAll: Function0<*>, onClear: Function0<*>,
        onDelete: Function0<*>,
    ) {
        val entry = group as GroupEntry?
        var name by remember(entry?.id) { mutableStateOf(entry?.name.orEmpty()) }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            Header(entry?.name ?: "Группа", onClose)
            SettingsPages.fieldDecoration("Название группы", name, true) {
                androidx.compose.foundation.text.BasicTextField(name, { name = it; onRename(it) },
                    textStyle = androidx.compose.ui.text.TextStyle(color = white, fontSize = 15.sp), singleLine = true)
            }
            Text("Выбрано $selected из $total", color = muted, fontSize = 13.sp)
            Row {
                TextButton({ onSelectAll.invoke() }) { Text("Выбрать все") }
                TextButton({ onClear.invoke() }) { Text("Очистить") }
            }
            for (section in sections.filterIsInstance<CountrySection>()) {
                CheckRow(section.name, section.selectedCount() == section.servers.size, true) { onToggleCountry(section) }
                for (server in section.servers) {
                    CheckRow(server.name, server.selected, false) { onToggleServer(server.id) }
                }
            }
            TextButton({ onDelete.invoke() }) { Text("Удалить группу", color = Color(0xFFFF4545)) }
        }
    }

    @Composable
    private fun Header(title: String, onClose: Function0<*>) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), white, 18.sp, fontWeight = FontWeight.Bold)
            TextButton({ onClose.invoke() }) { Text("Закрыть") }
        }
    }

    @Composable
    private fun CheckRow(title: String, checked: Boolean, bold: Boolean, onToggle: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, { onToggle() })
            Text(title, color = white, fontSize = if (bold) 15.sp else 14.sp, fontWeight = if (bold) FontWeight.Bold else null)
        }
    }
}

/** A group menu item's click (kinds 0 and 3): closes the menu, then runs the item's action. */
class MenuClickLambda(private val action: Function0<*>, private val expanded: c61, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = false
        return action.invoke()
    }
}

/** The group menu's delete item (kind 14): closes the menu and shows the confirmation dialog. */
class MenuStateLambda(kind: Int, private val expanded: c61, private val dialog: c61) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = false
        dialog.value = true
        return Unit
    }
}

/** A group's pick in the list (kind 14): hands the group on as the scope, then closes the manager. */
class CombinedCallback(kind: Int, private val onGroup: pd0, private val onClose: Function0<*>) : pd0 {
    override fun invoke(group: Any?): Any? {
        onGroup.invoke(group)
        return onClose.invoke()
    }
}
