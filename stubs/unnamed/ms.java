package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode's companion under the name the app's files use. */
public final class ms {
    public static final ComposeUiNode.Companion O = ComposeUiNode.Companion;
}
