package unnamed;

/** Which DNS resolvers the tunnel uses: the network's own, a known provider, or custom servers. */
public enum DnsMode {
    SYSTEM_DEFAULT,
    CLOUDFLARE,
    GOOGLE,
    YANDEX,
    QUAD9,
    CUSTOM
}
