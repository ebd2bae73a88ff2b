/*
 * Declares calls that edit a node tree relative to a current node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    /**
     * block receives getCurrent() first and value second.
     */
    default void apply(Object value, Function2 block) {
        block.invoke(getCurrent(), value);
    }

    default void onEndChanges() {
    }

    void insertTopDown(int index, Object instance);

    void down(Object node);

    void up();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void insertBottomUp(int index, Object instance);

    Object getCurrent();
}
