package unnamed;

/** Stand-in for Compose's Shape under another name the app's files use (ShapeImpl implements it). */
public interface PlainShape extends androidx.compose.ui.graphics.Shape {
}
