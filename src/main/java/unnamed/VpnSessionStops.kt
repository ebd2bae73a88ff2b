/*
 * Stops the VPN only if sessionId is the service's current session, so calls for other sessions do
 * nothing. The error variant also sets an ERROR tile state with a message.
 */
package unnamed

import com.bradera.vpn.vpn.BraderaVpnService

internal suspend fun stopVpnForSession(
    service: BraderaVpnService,
    sessionId: Long,
) {
    if (service.isCurrentSession(sessionId)) {
        service.stopVpn()
    }
}

internal suspend fun stopVpnWithError(
    service: BraderaVpnService,
    sessionId: Long,
) {
    if (service.isCurrentSession(sessionId)) {
        service.stopVpn(false)
        (service.vpnStateRepository as TileStateHolder).setState(
            VpnState.ERROR,
            "Не удалось подключиться к выбранному серверу",
        )
    }
}
