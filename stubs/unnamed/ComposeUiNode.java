package unnamed;

/** Stand-in for Compose's ComposeUiNode (its companion) under the name SettingsComposables uses. */
public final class ComposeUiNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
