package unnamed;

/** Stand-in for Compose's Modifier.Node under another name the decompiled files use (see m31). */
public abstract class NodeLink extends m31 {
}
