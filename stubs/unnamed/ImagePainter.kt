package unnamed


/** Stand-in for Compose's Painter under a name the decompiled files use (PainterAdapter extends it). */
abstract class ImagePainter : IconPainter()
