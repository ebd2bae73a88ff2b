package unnamed;

/** How DNS queries leave the tunnel: plain, DNS over TLS or DNS over HTTPS. */
public enum SecureDnsMode {
    OFF,
    DOT,
    DOH
}
