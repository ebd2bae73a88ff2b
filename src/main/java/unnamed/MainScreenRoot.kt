package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.bradera.vpn.MainActivity

/** Onboarding until "Start" was tapped once, then the main screen (on the app's dark surface). */
@Composable
fun MainScreenRoot(activity: MainActivity) {
    val onboarding = remember(activity) { ViewModelProvider(activity)[OnboardingViewModel::class.java] }
    val completed by onboarding.completed.collectAsState()
    if (!completed) {
        OnboardingScreens.OnboardingScreen(EmptyModifier.a, onboarding, ComposerWrapper.wrap(currentComposer), 0)
    } else {
        val viewModel = remember(activity) { ViewModelProvider(activity)[VpnViewModel::class.java] }
        MaterialTheme(darkColorScheme(primary = Accent, surface = Color(0xFF090811), background = Color(0xFF090811))) {
            // 8 marks the view model as of uncertain stability (compared on every pass), as the screen's callers do.
            ScreenComposables.MainScreen(viewModel, ModifierHolder.Default, ComposerWrapper.wrap(currentComposer), 8)
        }
    }
}
