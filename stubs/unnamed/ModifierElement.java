package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Stand-in for Compose's ModifierNodeElement under a name the app's files use. */
public abstract class ModifierElement extends ModifierNodeElement<NodeLink> {
}
