package apiserver

import com.google.crypto.tink.subtle.ChaCha20Poly1305
import com.google.crypto.tink.subtle.X25519
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the subscription API server, started by runs and tests on 127.0.0.1 (a free port).
 * POST /fetch with {"token","client_pub_key","format"} answers the subscription registered for the
 * token, encrypted for the client: a fresh X25519 key pair, the shared secret as the
 * ChaCha20-Poly1305 key, empty associated data, and {"server_pub_key","nonce","encrypted_payload"}
 * in Base64. An unknown token gets 403, a malformed request 400. GET /update answers the release set
 * with [publishUpdate] as {"versionCode","url"} (the update endpoint), 404 while there is none.
 */
class SubscriptionApiServer {
    private val subscriptions = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    /** The User-Agent of the last /fetch request. */
    @Volatile
    var lastUserAgent: String? = null
        private set

    /** Serves [subscription] (the decrypted text the app parses) for [token]. */
    fun register(token: String, subscription: String) {
        subscriptions[token] = subscription
    }

    @Volatile
    private var update: String? = null

    /** Offers a release on GET /update. */
    fun publishUpdate(versionCode: Int, url: String) {
        update = JSONObject().put("versionCode", versionCode).put("url", url).toString()
    }

    /** Starts the server and returns its port. */
    fun start(): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/fetch") { exchange -> exchange.use { handle(it) } }
        http.createContext("/update") { exchange ->
            exchange.use { update?.let { body -> answer(it, 200, body) } ?: answer(it, 404, """{"error":"no update"}""") }
        }
        http.start()
        server = http
        return http.address.port
    }

    /** The base URL for the app's host list. */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, 405, """{"error":"method not allowed"}""")
        lastUserAgent = exchange.requestHeaders.getFirst("User-Agent")
        val request = try {
            JSONObject(exchange.requestBody.readBytes().decodeToString())
        } catch (e: Exception) {
            return answer(exchange, 400, """{"error":"malformed request"}""")
        }
        val subscription = subscriptions[request.optString("token")]
            ?: return answer(exchange, 403, """{"error":"unknown token"}""")
        val clientKey = try {
            Base64.getDecoder().decode(request.getString("client_pub_key"))
        } catch (e: Exception) {
            return answer(exchange, 400, """{"error":"bad client_pub_key"}""")
        }
        val privateKey = X25519.generatePrivateKey()
        val sealed = ChaCha20Poly1305(X25519.computeSharedSecret(privateKey, clientKey))
            .encrypt(subscription.toByteArray(), ByteArray(0))
        val encoder = Base64.getEncoder()
        answer(exchange, 200, JSONObject()
            .put("server_pub_key", encoder.encodeToString(X25519.publicFromPrivate(privateKey)))
            .put("nonce", encoder.encodeToString(sealed.copyOfRange(0, NONCE_SIZE)))
            .put("encrypted_payload", encoder.encodeToString(sealed.copyOfRange(NONCE_SIZE, sealed.size)))
            .toString())
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        const val NONCE_SIZE = 12
    }
}
