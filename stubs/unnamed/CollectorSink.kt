package unnamed

import androidx.compose.runtime.MutableState

/** Stand-in for Compose's MutableState under a name the app's files use: hands on to the real one. */
class CollectorSink(@JvmField val real: MutableState<Any?>) : MutableState<Any?> by real
