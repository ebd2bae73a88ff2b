package unnamed;

/** ModeScope under the name the location selector's option chips use. */
public final class OptionKey extends ModeScope {
    public OptionKey(OptionType mode) {
        super((ServerMode) mode);
    }
}
