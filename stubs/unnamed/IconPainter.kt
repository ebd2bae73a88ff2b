package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** Stand-in for Compose's Painter under another name the decompiled files use (ImagePainter extends it). */
abstract class IconPainter : Painter()
