package unnamed;

/** Stand-in for Compose's Int.sp under the name the app's files use (the packed TextUnit value) and its traverseAncestors. */
public final class z22 {
    public static long e(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** traverseAncestors(node, visitor): the visitor sees the ancestors with the node's key until it returns false. */
    public static void k(ad2 node, kotlin.jvm.functions.Function1<? super ad2, Boolean> visitor) {
        androidx.compose.ui.node.TraversableNodeKt.traverseAncestors(node, visitor);
    }
}
