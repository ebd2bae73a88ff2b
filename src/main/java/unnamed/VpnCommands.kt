package unnamed

/** What the main screen's view model asks MainActivity to do with the VPN service. */
sealed interface VpnCommand

/** Start the service's CONNECT for a server (its id), shown as location and flag. */
data class ConnectCommand(@JvmField val serverId: String, @JvmField val locationName: String, @JvmField val flagEmoji: String) : VpnCommand

/** Stop the service. */
object DisconnectCommand : VpnCommand

/** Ask the user for VPN consent first (VpnService.prepare). */
object RequestVpnPermissionCommand : VpnCommand

/** One-off UI events of the main screen. */
sealed interface UiEvent

/** A location was picked on the screen (an effect the screen needs no command for). */
data class LocationSelectedEvent(@JvmField val location: String)

data class ShowMessageEvent(@JvmField val message: String) : UiEvent

object DismissMessageEvent : UiEvent
