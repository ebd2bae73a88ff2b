package unnamed


/** Stand-in for Compose's Painter under a name the decompiled files use (ge1 extends it). */
abstract class ImagePainter : IconPainter()
