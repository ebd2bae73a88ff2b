/*
 * Single-method contract for a source of items that hands out a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable {
    Iterator iterator();
}
