package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What an onboarding row shows; the order picks its icon (see OnboardingScreens.OnboardingItem). */
enum class OnboardingFeatureType { USERS, LOCATION, SERVERS }

class OnboardingFeature(
    @JvmField val type: OnboardingFeatureType,
    @JvmField val title: String,
    @JvmField val subtitle: String,
)

class OnboardingUiState(@JvmField val features: List<OnboardingFeature>)

/**
 * Onboarding shown on first launch: its features, and whether "Start" was tapped
 * (key_onboarding_completed in the app's preferences).
 */
/** The onboarding's preferences and done flag under the names the compiled lambdas read (CaseFunction's default: Start). */
abstract class OnboardingHandler(prefs: SharedPreferences) : ViewModel() {
    @JvmField val prefsHolder = PrefsHolder(prefs)
    @JvmField val onboardingDone = b22(MutableStateFlow(prefs.getBoolean(OnboardingViewModel.KEY_COMPLETED, false)))
}

class PrefsHolder(@JvmField val prefs: SharedPreferences)

class OnboardingViewModel(private val prefs: SharedPreferences) : OnboardingHandler(prefs) {

    private val _uiState = MutableStateFlow(
        OnboardingUiState(
            listOf(
                OnboardingFeature(OnboardingFeatureType.USERS, "Для всех устройств", "Одна подписка для телефона, планшета и компьютера"),
                OnboardingFeature(OnboardingFeatureType.LOCATION, "Локации по всему миру", "Выбирайте страну или доверьтесь автовыбору"),
                OnboardingFeature(OnboardingFeatureType.SERVERS, "Быстрые серверы", "Подключение к самому быстрому серверу в один тап"),
            )
        )
    )
    @JvmField
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    private val _completed = onboardingDone as MutableStateFlow<Boolean>
    val completed: StateFlow<Boolean> = _completed.asStateFlow()

    fun onStartClicked() {
        prefs.edit().putBoolean(KEY_COMPLETED, true).apply()
        _completed.value = true
    }

    companion object {
        const val KEY_COMPLETED = "key_onboarding_completed"
    }
}
