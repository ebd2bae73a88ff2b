package com.bradera.vpn.vpn

import unnamed.ConfigStore
import unnamed.VpnScope

/*
 * ConfigStore in the form the VPN service calls it: the current scope is its "config" and the
 * scope's selected location its name.
 */

fun ConfigStore.loadConfig(): VpnScope = currentScope

fun ConfigStore.configName(config: VpnScope): String? = getSelectedLocation(config)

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
