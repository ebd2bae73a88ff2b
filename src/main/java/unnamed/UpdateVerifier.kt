/*
 * Finds, fetches, checks and installs a newer build of the running app, in the order
 * checkForUpdate, download, install. checkForUpdate compares the advertised versionCode with the
 * installed one. download writes the APK to the cache and keeps it only if isValidUpdate accepts
 * it. isValidUpdate requires the same package name, a higher version and at least one signing
 * certificate shared with the installed app. install commits a PackageInstaller session whose
 * status broadcast reaches InstallStatusReceiver, which starts the system confirmation when the
 * user has to approve.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class UpdateVerifier(
    private val context: Context,
    private val httpClient: OkHttpClient,
    private val updateSource: UpdateSource
) {
    
    suspend fun checkForUpdate(): UpdateInfo? {
        // A null result from the source ends the check with null.
        val push = withContext(Dispatchers.IO) { updateSource.fetchLatest() } ?: return null
        // If the installed version cannot be read it becomes 0, so any positive advertised code
        // counts as newer.
        val currentVersionCode = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            }
        } catch (_: Exception) { 0 }
        // With 41 installed, an advertised 41 gives null and 42 gives an UpdateInfo.
        if (push.versionCode <= currentVersionCode) return null
        return UpdateInfo(push.versionCode, push.url)
    }

    /** Downloads the update's APK into the cache; null when the download fails or the APK is not a valid update. */
    fun download(update: UpdateInfo): File? = runCatching {
        // The name is fixed, so each download overwrites the previous file.
        val file = File(context.cacheDir, "update.apk")
        httpClient.newCall(okhttp3.Request.Builder().url(update.url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            file.outputStream().use { response.body.byteStream().copyTo(it) }
        }
        // Exceptions from the network, the copy or isValidUpdate are caught by runCatching and
        // turn into null.
        file.takeIf { isValidUpdate(this, it) }
    }.getOrNull()

    /** Hands the APK to the system installer (a package installer session; the system asks the user). */
    fun install(file: File) {
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(android.content.pm.PackageInstaller.SessionParams(android.content.pm.PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, file.length()).use { out -> file.inputStream().use { it.copyTo(out) } }
            // The sessionId serves as request code, so each session gets its own PendingIntent.
            // The intent is mutable because the installer adds the status extras to it.
            val status = android.app.PendingIntent.getBroadcast(context, sessionId, android.content.Intent(INSTALL_STATUS).setPackage(context.packageName),
                android.app.PendingIntent.FLAG_MUTABLE)
            session.commit(status.intentSender)
        }
    }

    companion object {
        const val INSTALL_STATUS = "com.bradera.vpn.INSTALL_STATUS"

        fun isValidUpdate(verifier: UpdateVerifier, file: File): Boolean {
            // Certificates are requested in the archive info so that getSigningCertificates can
            // compare them afterwards.
            val archiveInfo = verifier.context.packageManager.getPackageArchiveInfo(
                file.path,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
                else PackageManager.GET_SIGNATURES
            )
            
            // A missing archive info makes the name null, which fails this check.
            val isValidPackage = archiveInfo?.packageName == verifier.context.packageName
            val downloadedVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                archiveInfo?.longVersionCode ?: 0
            } else {
                archiveInfo?.versionCode?.toLong() ?: 0
            }
            
            val currentVersionCode = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    verifier.context.packageManager.getPackageInfo(verifier.context.packageName, 0).longVersionCode.toInt()
                } else {
                    verifier.context.packageManager.getPackageInfo(verifier.context.packageName, 0).versionCode
                }
            } catch (_: Exception) { 0 }
            
            // With 42 downloaded and 41 installed this is true; equal codes fail.
            val isNewerVersion = downloadedVersionCode > currentVersionCode

            if (archiveInfo == null || !isValidPackage || !isNewerVersion) return false

            // This call has no try, so a failure propagates to download's runCatching.
            val currentPackageInfo = verifier.context.packageManager.getPackageInfo(
                verifier.context.packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
                else PackageManager.GET_SIGNATURES
            )
            
            val archiveCerts = getSigningCertificates(archiveInfo)
            val currentCerts = getSigningCertificates(currentPackageInfo)
            
            // Passes when the two sets share any entry; an empty set on either side fails.
            return archiveCerts.any { it in currentCerts }
        }

        fun getSigningCertificates(pkg: PackageInfo): Set<String> {
            // With multiple signers only the current signers count; otherwise the whole rotation
            // history does, so an APK signed by an earlier certificate in the history still
            // matches.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pkg.signingInfo?.let { info ->
                    if (info.hasMultipleSigners()) info.apkContentsSigners
                    else info.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                pkg.signatures
            } ?: emptyArray()
            // Certificates are compared as their toCharsString text, and duplicates collapse in
            // the set.
            return signatures.map { it.toCharsString() }.toSet()
        }
    }
}

/** Receives the installer session's status (INSTALL_STATUS): when the system asks the user, its confirmation is started. */
class InstallStatusReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: Context, intent: android.content.Intent) {
        // A missing status defaults to STATUS_FAILURE, and every status other than pending user
        // action is ignored.
        val status = intent.getIntExtra(android.content.pm.PackageInstaller.EXTRA_STATUS, android.content.pm.PackageInstaller.STATUS_FAILURE)
        if (status != android.content.pm.PackageInstaller.STATUS_PENDING_USER_ACTION) return
        @Suppress("DEPRECATION")
        val confirm = intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: return
        // NEW_TASK is needed because a receiver context is not an activity.
        context.startActivity(confirm.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
