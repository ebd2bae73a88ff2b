package unnamed;

/** One ping target for libXray's pingBatch: a full Xray config and the outbound to measure in it. */
public final class OutboundConfig {
    public final String xrayJson;
    public final String outboundTag;

    public OutboundConfig(String xrayJson, String outboundTag) {
        this.xrayJson = xrayJson;
        this.outboundTag = outboundTag;
    }
}
