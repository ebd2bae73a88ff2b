package unnamed;

/** A server that connected recently: its location, its index there and its ping. */
public final class GoodServer {
    public final String loc;
    public final int idx;
    public final int ping;

    public GoodServer(String loc, int idx, int ping) {
        this.loc = loc;
        this.idx = idx;
        this.ping = ping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GoodServer && ((GoodServer) other).loc.equals(loc) && ((GoodServer) other).idx == idx
                && ((GoodServer) other).ping == ping;
    }

    @Override
    public int hashCode() {
        return (loc.hashCode() * 31 + idx) * 31 + ping;
    }
}
