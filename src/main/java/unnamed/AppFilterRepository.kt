package unnamed

import android.content.SharedPreferences

/** Which apps the tunnel carries: all, only the listed ones, or all but the listed ones (ordinals as the settings read them). */
enum class AppFilterMode { ALL, SELECTED_APPS, BYPASS }

/**
 * The app filter (split tunnel) settings as the settings screen reads them: the mode and the packages of
 * the mode's list (BYPASS has its own list; the other modes share the selected list).
 */
open class AppFilterPrefs(@JvmField val preferences: SharedPreferences) {
    fun getMode(): AppFilterMode =
        runCatching { AppFilterMode.valueOf(preferences.getString(AppFilterRepository.KEY_MODE, null) ?: "") }.getOrDefault(AppFilterMode.ALL)

    fun getSelectedPackages(): Set<String> = preferences.getStringSet(AppFilterRepository.packagesKey(getMode()), emptySet())!!.toSet()
}

/** The app filter settings as the service and the view model use them. */
class AppFilterRepository(private val prefs: SharedPreferences) : AppFilterPrefs(prefs) {
    fun mode(): AppFilterMode = getMode()

    /** The packages the mode lists, sorted. */
    fun excludedPackages(): List<String> = getSelectedPackages().sorted()

    fun setMode(mode: AppFilterMode) = prefs.edit().putString(KEY_MODE, mode.name).apply()

    /** Stores the packages of the current mode's list. */
    fun setPackages(packages: Set<String>) = prefs.edit().putStringSet(packagesKey(getMode()), packages).apply()

    companion object {
        const val KEY_MODE = "app_filter_mode"

        fun packagesKey(mode: AppFilterMode): String =
            if (mode == AppFilterMode.BYPASS) "app_filter_packages_bypass" else "app_filter_packages_selected"
    }
}
