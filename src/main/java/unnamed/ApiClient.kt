package unnamed

import android.content.SharedPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/** The subscription API's encrypted answer: the server's X25519 public key, the nonce and the ciphertext, all Base64. */
data class HandshakeResponse(
    @JvmField val serverPublicKey: String,
    @JvmField val iv: String,
    @JvmField val data: String,
)

/** ConnectVpnTask's name for the answer. */
typealias EncryptedFetchResult = HandshakeResponse

/** ConnectVpnTask's name for the client. */
typealias FetchClient = ApiClient

/**
 * The API hosts, a setting: "api_hosts" holds a JSON array of base URLs (for runs and tests,
 * http://127.0.0.1:<port> of the local API server). Read once, and again on reload.
 */
class HostStore(private val preferences: SharedPreferences) {
    @Volatile
    private var cached: List<String>? = null

    fun hosts(): List<String> = cached ?: reload()

    fun reload(): List<String> {
        val array = JSONArray(preferences.getString(KEY, "[]"))
        val hosts = (0 until array.length()).map { array.getString(it).trimEnd('/') }.filter { it.isNotBlank() }
        cached = hosts
        return hosts
    }

    companion object {
        const val KEY = "api_hosts"
    }
}

/** Refreshes the host list from its setting, for the retry after every known host failed. */
class HostUpdater(private val hostStore: HostStore) {
    fun update() {
        hostStore.reload()
    }
}

/** Posts to the subscription API over the host list, failing over from host to host. */
class ApiClient(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val hostStore: HostStore,
    @JvmField val hostUpdater: HostUpdater,
) {
    /** The hosts a fetch request was sent to, in order. */
    @JvmField
    val triedHosts = LinkedHashSet<String>()

    /**
     * POST <host>/fetch with the JSON body, as ConnectVpnTask's fetch request (variant 2); a non-2xx
     * answer is an IOException naming the host and status.
     */
    fun post(host: String, body: String): HandshakeResponse =
        ConnectVpnTask(triedHosts, this, body, null, 2).invoke(host, Detached) as HandshakeResponse

    /** The completion of a request that runs to its end without suspending. */
    private object Detached : kotlin.coroutines.Continuation<Any?> {
        override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

        override fun resumeWith(result: Result<Any?>) {}
    }

    /** Tries the hosts in order; the first that answers wins. When all fail, the last failure is thrown. */
    suspend fun requestFirstAvailable(hosts: List<String>, request: suspend (String) -> HandshakeResponse): HandshakeResponse {
        var failure: Exception = IOException("No API hosts")
        for (host in hosts) {
            try {
                return request(host)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

/** The subscription API: fetches the encrypted configs for a token and the client's public key. */
class ApiService(private val client: ApiClient) {
    suspend fun getConfigs(token: String, clientPublicKey: String): HandshakeResponse =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { requestHandshake(client, token, clientPublicKey) }
}

/** The repository surface the service, the tile and the view models use. */
interface ServerSource {
    suspend fun fetchConfigs(): Result<List<ServerGroup>>

    fun loadCachedConfigs(): List<ServerGroup>?

    fun buildConfig(sv: ServerEntry): String?
}

/** ConfigStore's token read, in the form SubscriptionConfigRepository calls it. */
fun ConfigStore.subscriptionToken(): String? = getSubscriptionToken()

/** TaggedPolicy's X25519 + ChaCha20-Poly1305 decryption, in the form SubscriptionConfigRepository calls it. */
fun TaggedPolicy.decryptWithX25519(
    serverPublicKeyBase64: String,
    clientPrivateKey: ByteArray,
    ivBase64: String,
    ciphertextBase64: String,
): ByteArray = TaggedPolicy.decryptWithX25519(serverPublicKeyBase64, clientPrivateKey, ivBase64, ciphertextBase64)
