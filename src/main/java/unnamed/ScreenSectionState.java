package unnamed;

/** The section of the settings tab (ScreenComposables.SettingsTab): its main list or one of the sections it opens. */
public enum ScreenSectionState implements SettingsPage {
    MAIN, DNS, ROUTING, PING, GENERAL, NOTIFICATIONS, ABOUT
}
