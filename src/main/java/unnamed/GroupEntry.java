package unnamed;

import java.util.List;
import java.util.Objects;

/** A custom group: id, name, the tags of its servers and its creation time. */
public class GroupEntry implements CustomServerGroup {
    public final String id;
    public final String name;
    public final List serverIds;
    /** serverIds under the name the group editor reads. */
    public final List servers;
    public final long createdAt;
    /** id and name under the names the location selector reads. */
    public final String key;
    public final String label;

    public GroupEntry(String id, String name, List serverIds, long createdAt) {
        this.id = id;
        this.name = name;
        this.serverIds = serverIds;
        this.servers = serverIds;
        this.createdAt = createdAt;
        this.key = id;
        this.label = name;
    }

    /** copy(name, serverIds); a set bit in mask keeps the entry's own value (bit 1 name, bit 2 serverIds). */
    public static GroupEntry copy(GroupEntry entry, String name, List serverIds, int mask) {
        return new GroupEntry(entry.id, (mask & 2) != 0 ? entry.name : name,
                (mask & 4) != 0 ? entry.serverIds : serverIds, entry.createdAt);
    }

    public static GroupEntry copy$default(GroupEntry entry, String name, List serverIds, int mask) {
        return copy(entry, name, serverIds, mask);
    }

    public static GroupEntry copyOf(GroupEntry entry, String name, List serverIds, int mask) {
        return copy(entry, name, serverIds, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroupEntry)) {
            return false;
        }
        GroupEntry o = (GroupEntry) other;
        return id.equals(o.id) && name.equals(o.name) && serverIds.equals(o.serverIds) && createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, serverIds, createdAt);
    }

    @Override
    public String toString() {
        return "GroupEntry(id=" + id + ", name=" + name + ", serverIds=" + serverIds + ", createdAt=" + createdAt + ")";
    }
}
