package unnamed;

import java.util.List;

/** A custom group under the name the group editor creates it by (a GroupEntry). */
public final class GroupEntity extends GroupEntry {
    public GroupEntity(String id, String name, List serverIds, long createdAt) {
        super(id, name, serverIds, createdAt);
    }
}
