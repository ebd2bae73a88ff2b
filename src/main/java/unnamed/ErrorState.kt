package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's error message shown in the main screen's error dialog (null when none); the dialog's host
 * is one (CaseFunction 20 dismisses through it).
 */
abstract class ErrorState {
    companion object {
        @JvmField val message = b22(MutableStateFlow<String?>(null))
    }
}
