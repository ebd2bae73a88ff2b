/*
 * Chains nested-scroll callbacks through a tree of modifier nodes: each of L, v, E and w0 merges
 * the answer of its own connection with the answer of the nearest NestedScrollNode ancestor that
 * findParent returns. L and E ask the ancestor first and pass its result on to the connection. v
 * and w0 ask the connection first and pass values built from its result up to the ancestor. G0
 * points the shared dispatcher at this node and installs a lazy scope provider. H0 records the
 * ancestor in lastParent and in dispatcher.b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var connection: NestedScrollCallbacks,
    dispatcher: h71?
) : ModifierNode(), ad2, NestedScrollCallbacks {

    var lastParent: NestedScrollNode? = null

    /**
     * A dispatcher passed in is shared with its other users; otherwise this node owns a fresh h71.
     */
    var scrollDispatcher: h71 = dispatcher ?: h71()

    /**
     * findParent matches on this key and on the exact class, so nodes of other classes that return
     * the same key are still skipped.
     */
    val traversalKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun m(): Any = traversalKey

    /**
     * Resets both parent links to null before the dispatcher is pointed at this node.
     */
    override fun G0() {
        val dispatcher = scrollDispatcher
        dispatcher.a = this
        dispatcher.b = null
        lastParent = null
        // A lambda, not a value, so the scope is looked up when the dispatcher calls it and
        // reflects the ancestors present at that time.
        dispatcher.c = { nestedCoroutineScope() }
        // nestedCoroutineScope uses this value as its fallback.
        dispatcher.d = C0()
    }

    override fun H0() {
        var found: ad2? = null
        // The lambda keeps each value it is given and always returns false.
        z22.k(this) {
            found = it
            false
        }
        // The parent found here is kept in lastParent so that w0 can still reach it while this node is not
        // attached.
        val parentNode = found as NestedScrollNode?
        lastParent = parentNode
        val dispatcher = scrollDispatcher
        dispatcher.b = parentNode
        // Cleared only while the dispatcher still points here, so a pointer that another node's G0
        // has since set is kept.
        if (dispatcher.a === this) {
            dispatcher.a = null
        }
    }

    override fun L(i: Int, l: Long): Long {
        // When n is false, or no ancestor exists, parentConsumed is 0L and the connection receives
        // h91.d(l, 0L).
        val parentNode = if (n) findParent() else null
        val parentConsumed = parentNode?.L(i, l) ?: 0L
        return h91.e(parentConsumed, connection.L(i, h91.d(l, parentConsumed)))
    }

    /**
     * The connection answers first, and the ancestor then receives values combined with
     * selfConsumed.
     */
    override fun v(consumed: Long, source: Int, available: Long): Long {
        val selfConsumed = connection.v(consumed, source, available)
        val parentNode = if (n) findParent() else null
        return h91.e(
            selfConsumed,
            parentNode?.v(h91.e(consumed, selfConsumed), source, h91.d(available, selfConsumed)) ?: 0L
        )
    }

    override suspend fun E(available: Long): dh2 {
        val parentNode = if (n) findParent() else null
        // The same ordering as L: the ancestor is asked first, and its result feeds the call to
        // the connection.
        val parentConsumed = if (parentNode == null) 0L else parentNode.E(available).a
        val selfConsumed = connection.E(dh2.d(available, parentConsumed)).a
        return dh2(dh2.e(parentConsumed, selfConsumed))
    }

    override suspend fun w0(consumed: Long, available: Long): dh2 {
        val selfConsumed = connection.w0(consumed, available).a
        // Only w0 falls back to lastParent, so the ancestor recorded at H0 still gets the leftover after
        // this node stops being attached.
        val parentNode = if (n) findParent() else lastParent
        val parentConsumed = if (parentNode == null) {
            0L
        } else {
            parentNode.w0(dh2.e(consumed, selfConsumed), dh2.d(available, selfConsumed)).a
        }
        return dh2(dh2.e(selfConsumed, parentConsumed))
    }

    /**
     * Recursion up the chain prefers an ancestor's scope whenever et.v accepts it, and falls back
     * to this node's dispatcher.d, which G0 set.
     */
    fun nestedCoroutineScope(): CoroutineScope {
        val parentScope = findParent()?.nestedCoroutineScope()
        if (parentScope != null && et.v(parentScope)) {
            return parentScope
        }
        val scope = scrollDispatcher.d
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    // Nearest attached ancestor of the same class with the same traversal key.
    fun findParent(): NestedScrollNode? {
        if (!n) {
            return null
        }
        if (!a.n) {
            kl0.b("visitAncestors called on an unattached node")
        }
        // The walk starts from a.e and moves along e links within one layout node, then on to the
        // next layout node.
        var node: ModifierNode? = a.e
        var layoutNode: LayoutNodeRef? = ev.S(this)
        while (layoutNode != null) {
            // A layout node whose F.f.d lacks the 0x40000 bit is skipped whole.
            if ((layoutNode.F.f.d and 0x40000) != 0) {
                while (node != null) {
                    if ((node.c and 0x40000) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeStack? = null
                        while (current != null) {
                            if (current is ad2) {
                                // Exact class equality means instances of subclasses never match.
                                if (traversalKey == current.m() && NestedScrollNode::class.java == current.javaClass) {
                                    return current as NestedScrollNode
                                }
                            }
                            // Delegates are searched depth first. The first matching child becomes
                            // current without using the stack; later ones are pushed. For example,
                            // with three matching children, the second child pushes both the first
                            // and the second, and the third is pushed too.
                            if ((current.c and 0x40000) != 0 && current is DelegatingNodeRef) {
                                var child: ModifierNode? = current.p
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second matching
                                                // child appears, with an initial capacity of 16.
                                                stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when there are no delegates or more than one; the loop ends
                            // once this yields null.
                            current = ev.j(stack)
                        }
                    }
                    node = node.e
                }
            }
            layoutNode = layoutNode.v()
            // Restarts the node walk from the next layout node's F.e.
            node = layoutNode?.F?.e
        }
        return null
    }
}
