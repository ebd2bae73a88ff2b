package unnamed;

/** Stand-in for Compose's DelegatableNode under another name the app's files use (ModifierNode is one). */
public interface ListHost extends androidx.compose.ui.node.DelegatableNode {
}
