package unnamed;

/** Bytes sent (uplink) and received (downlink) through the tunnel since the core started. */
public final class TrafficStats {
    public final long uplink;
    public final long downlink;

    public TrafficStats(long uplink, long downlink) {
        this.uplink = uplink;
        this.downlink = downlink;
    }
}
