/*
 * Keeps the custom server groups in a mutable state seeded from storage.loadGroups() and exposed
 * through groupsFlow. Each write builds a new list and passes it to saveGroups. saveGroups sets
 * the state, then stores the whole list as one JSON array string under custom_groups_json in
 * SharedPreferences. removeGroup also deletes that group's selected_location and selected_server
 * keys. updateGroupServers filters requested tags against the current servers before storing them.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GroupRepository {
    public final ConfigStore storage;
    public final GroupState groups;
    public final StateFlowWrapper groupsFlow;

    public GroupRepository(ConfigStore storage) {
        this.storage = storage;
        this.groups = ScopeUtils.mutableFlow(storage.loadGroups());
        this.groupsFlow = new StateFlowWrapper(this.groups);
    }

    // Keeps the ids that belong to a known server, in order and without duplicates.
    public static ArrayList intersectIds(List ids, List servers) {
        Iterable serverItems = (Iterable)servers;
        ArrayList serverTags = new ArrayList(ComposeHelpers.collectionSizeOrDefault(serverItems, 10));
        for(ServerEntry server: (Iterable<ServerEntry>)serverItems) {
            serverTags.add(ServerHelpers.tagOf(server));
        }
        // Server tags go into a set so each id check is a lookup, not a scan.
        Set known = ListUtil.toSet(serverTags);
        Set seen = new LinkedHashSet();
        Iterable idItems = (Iterable)ids;
        ArrayList result = new ArrayList();
        for(Object item: idItems) {
            String id = (String)item;
            // seen.add returns false on a repeat, so only the first occurrence survives, and
            // unknown ids never reach seen. Example: ids [a, b, a, x] with server tags {a, b}
            // gives [a, b].
            if(known.contains(id) && seen.add(id)) {
                result.add(item);
            }
        }
        return result;
    }

    public final void removeGroup(String groupId) {
        GroupState state = this.groups;
        Iterable current = (Iterable)state.getValue();
        ArrayList remaining = new ArrayList();
        for(Object item: current) {
            if(!((GroupEntry)item).id.equals(groupId)) {
                remaining.add(item);
            }
        }
        // An unchanged size means no group had this id, so neither the state nor the preferences
        // are rewritten.
        if(remaining.size() == ((List)state.getValue()).size()) {
            return;
        }
        this.saveGroups(remaining);
        // The removed keys are selected_location.group.<id> and selected_server.group.<id>.
        String key = "group.".concat(groupId);
        SharedPreferences.Editor editor = this.storage.prefs.edit();
        editor.remove("selected_location." + key);
        editor.remove("selected_server." + key);
        // SharedPreferences.apply updates the in-memory preferences at once and writes to disk in
        // the background.
        editor.apply();
    }

    /** removeGroup under the name the group editor calls. */
    public final void deleteGroup(String groupId) {
        removeGroup(groupId);
    }

    /**
     * Linear scan for the first group with this id; null when none matches.
     */
    public final GroupEntry findGroup(String groupId) {
        Object found;
        Iterator iterator = ((Iterable)this.groups.getValue()).iterator();
        while(true) {
            if(iterator.hasNext()) {
                found = iterator.next();
                if(!((GroupEntry)found).id.equals(groupId)) {
                    continue;
                }
            }
            else {
                found = null;
            }
            break;
        }
        return (GroupEntry)found;
    }

    public final void saveGroups(ArrayList groupList) {
        try {
            GroupState state = this.groups;
            // The state is replaced before serializing. If building the JSON throws, the state
            // holds the new list while the preferences keep the old text.
            state.setState(null, groupList);
            ConfigStore store = this.storage;
            JSONArray array = new JSONArray();
            for(Object item: groupList) {
                GroupEntry group = (GroupEntry)item;
                // JSONObject.put declares the checked JSONException, which is why the body sits in
                // a try block.
                JSONObject json = new JSONObject().put("id", group.id).put("name", group.name).put("createdAt", group.createdAt);
                JSONArray serverIds = new JSONArray();
                for(Object serverId: group.serverIds) {
                    serverIds.put(((String)serverId));
                }
                array.put(json.put("serverIds", serverIds));
            }
            SharedPreferences.Editor editor = store.prefs.edit();
            // The whole list is written as one string, replacing the previous value on each save.
            editor.putString("custom_groups_json", array.toString());
            editor.apply();
        }
        catch(Throwable thrown) {
            // rethrow always throws; the throw keyword here only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    public final void updateGroupServers(String groupId, List outboundTags, List servers) {
        Object found;
        // Requested tags are filtered against the current servers first, so the stored ids are
        // always known, in order and without repeats.
        ArrayList serverIds = GroupRepository.intersectIds(outboundTags, servers);
        Iterator iterator = ((Iterable)this.groups.getValue()).iterator();
        while(true) {
            if(iterator.hasNext()) {
                found = iterator.next();
                if(!((GroupEntry)found).id.equals(groupId)) {
                    continue;
                }
            }
            else {
                found = null;
            }
            break;
        }
        GroupEntry group = (GroupEntry)found;
        // An unknown group id is a no-op.
        if(group == null) {
            return;
        }
        // Skips the save when the filtered ids already match the group's current list.
        if(ClickableSurface.areEqual(group.serverIds, serverIds)) {
            return;
        }
        Iterable current = (Iterable)this.groups.getValue();
        ArrayList updated = new ArrayList(ComposeHelpers.collectionSizeOrDefault(current, 10));
        for(GroupEntry entry: (Iterable<GroupEntry>)current) {
            if(entry.id.equals(groupId)) {
                entry = GroupEntry.copy(entry, null, serverIds, 11);
            }
            // Other groups keep their instances and positions; only the matching entry is replaced
            // by a copy.
            updated.add(entry);
        }
        this.saveGroups(updated);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
