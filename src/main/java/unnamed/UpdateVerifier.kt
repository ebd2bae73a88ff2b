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
    
    suspend fun checkForUpdate(): RefreshResult? {
        val push = withContext(Dispatchers.IO) { updateSource.fetchLatest() } ?: return null
        // If the lookup throws, the installed version counts as 0, so any positive remote code is
        // newer.
        val currentVersionCode = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // toInt keeps only the low 32 bits of longVersionCode.
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            }
        } catch (_: Exception) { 0 }
        // Only a strictly higher version code is offered; an equal one returns null.
        if (push.versionCode <= currentVersionCode) return null
        return RefreshResult(push.versionCode, push.url)
    }

    /** The installed version: its code, its name and whether it is a debug or a release build. */
    val versionInfo: AppVersionInfo
        get() {
            val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
            val debug = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
            @Suppress("DEPRECATION")
            return AppVersionInfo(info?.versionCode ?: 0, info?.versionName ?: "", if (debug) "debug" else "release")
        }

    companion object {
        fun isValidUpdate(verifier: UpdateVerifier, file: File): Boolean {
            val archiveInfo = verifier.context.packageManager.getPackageArchiveInfo(
                file.path,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
                else PackageManager.GET_SIGNATURES
            )
            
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
            
            val isNewerVersion = downloadedVersionCode > currentVersionCode

            // An archive that cannot be parsed, has another package name, or is not newer is
            // rejected before any certificate is read.
            if (archiveInfo == null || !isValidPackage || !isNewerVersion) return false

            val currentPackageInfo = verifier.context.packageManager.getPackageInfo(
                verifier.context.packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
                else PackageManager.GET_SIGNATURES
            )
            
            val archiveCerts = getSigningCertificates(archiveInfo)
            val currentCerts = getSigningCertificates(currentPackageInfo)
            
            // Sharing one certificate is enough. An archive with no signatures always fails.
            return archiveCerts.any { it in currentCerts }
        }

        fun getSigningCertificates(pkg: PackageInfo): Set<String> {
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // With one signer the rotation history is used, so an archive signed with an
                // earlier certificate in that history still matches. With several signers, the
                // current set is used.
                pkg.signingInfo?.let { info ->
                    if (info.hasMultipleSigners()) info.apkContentsSigners
                    else info.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                pkg.signatures
            } ?: emptyArray()
            // A missing signing record gives an empty set. Duplicates collapse because signatures
            // are compared as encoded strings.
            return signatures.map { it.toCharsString() }.toSet()
        }
    }
}
