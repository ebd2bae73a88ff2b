package unnamed

/** The VPN connection's state; the tile and the screens follow it (ordinals as the tile reads them). */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }

/** The state value under another name other files use (its companion names the states too). */
typealias VpnStatus = VpnStateValue
