package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize). */
class FillElement(real: Modifier) : Mod(real), FillModifier
