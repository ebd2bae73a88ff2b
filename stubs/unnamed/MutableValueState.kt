package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for Compose's MutableState (c61 is another name of it): hands on to a real one (see ev.F). */
class MutableValueState(value: Any?) : c61, MutableState<Any?> by mutableStateOf(value)
