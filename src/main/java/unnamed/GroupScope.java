package unnamed;

/** The scope of one custom group, by its id. */
public class GroupScope implements ConnectionConfig {
    public final String groupId;

    public GroupScope(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String storageKey() {
        return "group." + groupId;
    }

    @Override
    public String encode() {
        return "group:" + groupId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupScope && ((GroupScope) other).groupId.equals(groupId);
    }

    @Override
    public int hashCode() {
        return groupId.hashCode();
    }
}
