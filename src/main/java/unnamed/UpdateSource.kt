package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** A release the update endpoint offers (an update the user can install): its version code and the APK's URL. */
data class UpdateInfo(@JvmField val versionCode: Int, @JvmField val url: String)

/**
 * The update endpoint: GET <host>/update on the API hosts answers {"versionCode","url"}. The first
 * host that answers wins; null when none does.
 */
class UpdateSource(private val httpClient: OkHttpClient, private val hostStore: HostStore) {
    fun fetchLatest(): UpdateInfo? {
        for (host in hostStore.hosts()) {
            try {
                httpClient.newCall(Request.Builder().url("$host/update").build()).execute().use { response ->
                    if (response.isSuccessful) {
                        val json = JSONObject(response.body.string())
                        return UpdateInfo(json.getInt("versionCode"), json.getString("url"))
                    }
                }
            } catch (e: Exception) {
                // The next host is tried.
            }
        }
        return null
    }
}
