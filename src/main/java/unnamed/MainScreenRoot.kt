package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.bradera.vpn.MainActivity

/** Onboarding until "Start" was tapped once, then the main screen. */
@Composable
fun MainScreenRoot(activity: MainActivity) {
    val onboarding = remember(activity) { ViewModelProvider(activity)[OnboardingViewModel::class.java] }
    val completed by onboarding.completed.collectAsState()
    if (!completed) {
        OnboardingScreens.OnboardingScreen(k31.a, onboarding, ne0.wrap(currentComposer), 0)
    }
}
