package unnamed

import android.content.SharedPreferences

/** Which apps the tunnel carries: all, all but the listed ones, or only the listed ones. */
enum class AppFilterMode { ALL, BYPASS, SELECTED_APPS }

/** The app filter (split tunnel) settings: the mode and the packages it lists. */
class AppFilterRepository(private val prefs: SharedPreferences) {
    fun mode(): AppFilterMode =
        runCatching { AppFilterMode.valueOf(prefs.getString(KEY_MODE, null) ?: "") }.getOrDefault(AppFilterMode.ALL)

    fun excludedPackages(): List<String> = prefs.getStringSet(KEY_PACKAGES, emptySet())!!.sorted()

    fun setMode(mode: AppFilterMode) = prefs.edit().putString(KEY_MODE, mode.name).apply()

    fun setPackages(packages: Set<String>) = prefs.edit().putStringSet(KEY_PACKAGES, packages).apply()

    /** The network settings (ping type and URL included) stored beside the app filter. */
    fun getSettings(): NetworkSettings = NetworkPrefs(prefs).getSettings()

    companion object {
        const val KEY_MODE = "app_filter_mode"
        const val KEY_PACKAGES = "app_filter_packages"
    }
}
