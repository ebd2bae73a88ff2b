package com.bradera.vpn.vpn

import unnamed.ConfigStore

/** Saves the location (and server index) the service switched to, for the current scope. */
fun ConfigStore.use(location: String, index: Int?) = saveSelection(location, index, null, null, null, currentScope)

fun ConfigStore.removeServer(index: Int, groupId: String) = removeGoodServer(index, groupId)

/** startVpn for a run config that could not be built (null): reported as a startup error. */
fun BraderaVpnService.startVpn(configJson: String?) {
    if (configJson != null) {
        startVpn(configJson)
    } else {
        vpnStateRepository.update(unnamed.ConnectionState.ERROR, "Unknown VPN startup error")
        stopVpn(updateState = false, removeNotification = false)
    }
}
