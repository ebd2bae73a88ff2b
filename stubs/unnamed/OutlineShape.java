package unnamed;

/** Stand-in for Compose's Shape under the name the app uses. */
public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
}
