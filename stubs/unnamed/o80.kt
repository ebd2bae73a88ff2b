package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize) under its obfuscated name. */
class o80(real: Modifier) : Mod(real), FillModifier
