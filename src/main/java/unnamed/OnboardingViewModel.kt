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
class OnboardingViewModel(private val prefs: SharedPreferences) : ViewModel() {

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

    private val _completed = MutableStateFlow(prefs.getBoolean(KEY_COMPLETED, false))
    val completed: StateFlow<Boolean> = _completed.asStateFlow()

    fun onStartClicked() {
        prefs.edit().putBoolean(KEY_COMPLETED, true).apply()
        _completed.value = true
    }

    companion object {
        const val KEY_COMPLETED = "key_onboarding_completed"
    }
}
