package unnamed;

/** Stand-in for Compose's DelegatableNode under another name the decompiled files use (ModifierNode is one). */
public interface ListHost extends androidx.compose.ui.node.DelegatableNode {
}
