package unnamed

/** Stand-in for Compose's Painter under another name the app's files use (ImagePainter extends it; a Painter). */
abstract class IconPainter : Painter()
