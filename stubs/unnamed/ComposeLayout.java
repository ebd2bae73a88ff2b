package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode's companion under another name the app's files use (see NodeKeys). */
public final class ComposeLayout {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
