package unnamed;

/** Stand-in for Compose's Shape under a name the app's files use (ShapeImpl implements every such name). */
public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
}
