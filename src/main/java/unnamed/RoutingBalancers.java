package unnamed;

import java.util.LinkedHashMap;

/** The balancer tags an Xray profile's routing rules name; EMPTY holds none. */
public final class RoutingBalancers {
    public static final RoutingBalancers EMPTY = new RoutingBalancers();

    public final TagSet tags = new TagSet();

    public final void add(String tag) {
        tags.add(tag);
    }

    /** An insertion-ordered set of tags; size is kept current by add, compact drops spare capacity. */
    public static final class TagSet {
        private LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
        public int size;

        public final void add(String tag) {
            map.put(tag, Boolean.TRUE);
            size = map.size();
        }

        public final boolean containsKey(String tag) {
            return map.containsKey(tag);
        }

        public final void compact() {
            map = new LinkedHashMap<>(map);
        }
    }
}
