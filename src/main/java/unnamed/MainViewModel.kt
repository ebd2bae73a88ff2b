package unnamed

// The main screen's view model, and the settings screens' (their state and callbacks are the main view model's).
typealias MainViewModel = VpnViewModel

typealias SettingsViewModel = VpnViewModel
