package libXray;

/** Stand-in for libXray's dialer/listener controller callback (gomobile interface): protects a socket from the VPN. */
public interface DialerController {
    boolean protectFd(long fd);
}
