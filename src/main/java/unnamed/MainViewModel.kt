package unnamed

import androidx.lifecycle.ViewModel

// The main screen's view model; VpnViewModel takes this name when it joins the build (main-screen issue).
typealias MainViewModel = ViewModel

// The settings screens' view model; joined in the settings issue.
typealias SettingsViewModel = ViewModel
