package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize) under its obfuscated name. */
class FillElement(real: Modifier) : Mod(real), FillModifier
