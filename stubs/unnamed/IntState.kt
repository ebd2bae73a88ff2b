package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Stand-in for Compose's mutable int state under a name the app's files use: hands on to a real one. */
class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun get(): Int = intValue
}
