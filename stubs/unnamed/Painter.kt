package unnamed

/** Stand-in for Compose's Painter under another name the app's files use (IconPainter extends it). */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter()
