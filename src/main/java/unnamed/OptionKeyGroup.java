package unnamed;

/** GroupScope under the name the location selector's group chips use. */
public final class OptionKeyGroup extends GroupScope {
    public OptionKeyGroup(String groupId) {
        super(groupId);
    }
}
