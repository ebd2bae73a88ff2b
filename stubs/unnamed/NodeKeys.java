package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode's companion under a name the app's files use. */
public final class NodeKeys {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
