package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for Kotlin's ListBuilder (createListBuilder / build): hands on
 * to the real builder list; yo.u creates one and yo.m builds it.
 */
public final class ListBuilder extends AbstractList implements RandomAccess {
    public final List real;

    public ListBuilder(List real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }
}
