package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.flow.MutableStateFlow

/** The error the main screen's error dialog shows (message: null when there is none); DialogHost is the one instance. */
open class ErrorState {
    companion object {
        @JvmField val message = b22(MutableStateFlow<String?>(null))
    }
}

/** The main screen's error dialog host: its message, and dismiss (CaseFunction's case 20 clears it). */
object DialogHost : ErrorState() {
    @JvmField val errorMessage = message

    fun dismiss() {
        message.value = null
    }
}

/** Where the view model's messages are shown (VpnEventCollector's kind 4). */
interface MessageHost {
    suspend fun show(message: UiMessage)
}

/** A message of the view model, as a short snackbar. */
class UiMessage(override val message: String) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration get() = SnackbarDuration.Short
}

/** The main screen's message host: the view model's messages, shown one after another as snackbars. */
class SnackbarMessageHost : MessageHost {
    @JvmField val host = SnackbarHostState()

    override suspend fun show(message: UiMessage) {
        host.showSnackbar(message)
    }
}
