package unnamed

import java.net.Authenticator

/** The local proxy the checker goes through. */
interface ProxyConfig

/** Where the core's local SOCKS inbound listens. */
fun interface PortSource {
    fun socksPort(): Int
}

/** The process-wide authenticator a checker installs; the local proxy asks for no credentials. */
class ProxyAuthenticator(@JvmField val checker: ProxyChecker) : Authenticator()
