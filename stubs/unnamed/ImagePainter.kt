package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** Stand-in for Compose's Painter under a name the decompiled files use (ge1 extends it). */
abstract class ImagePainter : Painter()
