package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Stand-in for Compose's MutableInteractionSource under a name the app's files use (FlowSource is another): hands on to a real one. */
class InteractionTracker(@JvmField val real: MutableInteractionSource = MutableInteractionSource()) : FlowSource, MutableInteractionSource by real
