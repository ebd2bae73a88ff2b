package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for Compose's MutableState under its obfuscated names (c61, y12): hands on to a real one (see ev.F). */
class ve1(value: Any?) : c61, y12, MutableState<Any?> by mutableStateOf(value)
