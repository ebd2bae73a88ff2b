package unnamed;

import java.util.Comparator;

/** The app's comparators, chosen by tag: 10 orders good servers by ping, fastest first. */
public final class GoodServerPingComparator implements Comparator {
    public final int tag;

    public GoodServerPingComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (tag) {
            case 10:
                return Integer.compare(((GoodServer) first).ping, ((GoodServer) second).ping);
            default:
                throw new IllegalStateException("GoodServerPingComparator tag " + tag);
        }
    }
}
