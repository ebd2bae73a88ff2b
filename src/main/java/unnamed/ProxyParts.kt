package unnamed

import java.net.Authenticator
import java.net.PasswordAuthentication

/** The credentials of the core's local SOCKS inbound (the app's SOCKS credentials, [SocksCredentials]). */
interface ProxyConfig {
    fun username(): String

    fun password(): String
}

/** Where the core's local SOCKS inbound listens. */
fun interface PortSource {
    fun socksPort(): Int
}

/** The process-wide authenticator a checker installs: answers SOCKS requests with the checker's credentials. */
class ProxyAuthenticator(@JvmField val checker: ProxyChecker) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication? =
        if (requestingProtocol?.startsWith("SOCKS") == true) {
            PasswordAuthentication(checker.config.username(), checker.config.password().toCharArray())
        } else {
            null
        }
}
