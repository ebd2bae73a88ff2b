package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode's companion under its obfuscated name. */
public final class ms {
    public static final ComposeUiNode.Companion O = ComposeUiNode.Companion;
}
