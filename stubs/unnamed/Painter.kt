package unnamed

/** Stand-in for Compose's Painter under another name the decompiled files use (IconPainter extends it). */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter()
