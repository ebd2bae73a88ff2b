package unnamed


/** Stand-in for Compose's Painter under a name the app's files use (PainterAdapter extends it). */
abstract class ImagePainter : IconPainter()
