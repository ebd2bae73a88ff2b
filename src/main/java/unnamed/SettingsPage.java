package unnamed;

/** A page of the settings screen (the settings tab's section state implements it); pages are told apart by ordinal. */
public interface SettingsPage {
    int ordinal();
}
