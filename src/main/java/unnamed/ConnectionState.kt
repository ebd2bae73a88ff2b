package unnamed

/** The VPN connection's state; the tile and the screens follow it (ordinals as the tile reads them). */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }
