package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/** Stand-in for Compose's Modifier.Node under its obfuscated name (a delegating node, so stand-ins can hand on to real nodes). */
public abstract class m31 extends DelegatingNode {
}
