package unnamed;

import android.net.VpnService;

import libXray.DialerController;

/** libXray's dialer and listener controller: keeps Xray's own sockets out of the tunnel through VpnService.protect. */
public final class ServiceController implements DialerController {
    public final VpnService service;
    public final int kind;

    public ServiceController(VpnService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public boolean protectFd(long fd) {
        return service.protect((int) fd);
    }
}
