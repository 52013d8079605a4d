/*
 * Holds the shared update state and the helpers the checker and the installer use. fetch performs
 * a GET with 10-second timeouts; isNewer compares dotted versions segment by segment as integers;
 * parseRelease turns a release object into a ReleaseInfo with its first .apk asset.
 * downloadAndInstall saves that asset to the cache directory and opens the system package
 * installer on it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

object UpdateManager {
    /**
     * The checker sets this only when it finds a newer release.
     */
    val availableUpdate = MutableStateFlow<ReleaseInfo?>(null)
    val installState = MutableStateFlow<ReleaseInfo?>(null)
    var availableRelease: ReleaseInfo? = null
    var installing = false
    /**
     * Zero means never checked, so the first unforced check always passes the throttle.
     */
    var lastCheckTime = 0L

    fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.setRequestProperty("Accept", "application/vnd.github+json")
        return try {
            // An HTTP error status makes inputStream throw, and disconnect still runs in finally.
            InputStreamReader(connection.inputStream, Charsets.UTF_8).buffered().readText()
        } finally {
            connection.disconnect()
        }
    }

    fun isNewer(version: String, other: String): Boolean {
        val parts = ArrayList<Int>()
        for (part in version.split('.')) {
            // A non-numeric segment counts as 0, so "1.2-beta" becomes [1, 0].
            parts.add(part.toIntOrNull() ?: 0)
        }
        val otherParts = ArrayList<Int>()
        for (part in other.split('.')) {
            otherParts.add(part.toIntOrNull() ?: 0)
        }
        // The shorter version is padded with zeros, so "1.2" equals "1.2.0", while "1.2.1" is
        // newer than "1.2".
        val length = Math.max(parts.size, otherParts.size)
        var index = 0
        while (index < length) {
            val left = if (index >= 0 && index < parts.size) parts[index] else 0
            val right = if (index >= 0 && index < otherParts.size) otherParts[index] else 0
            val diff = left - right
            if (diff != 0) {
                return diff > 0
            }
            ++index
        }
        // Equal versions return false.
        return false
    }

    fun parseRelease(release: JSONObject): ReleaseInfo? {
        val assets: JSONArray = release.getJSONArray("assets")
        val list: MutableList<String> = mutableListOf()
        var index = 0
        while (true) {
            if (index >= assets.length()) {
                break
            }
            // getString throws if any asset lacks browser_download_url, which aborts the whole
            // parse.
            list.add(assets.getJSONObject(index).getString("browser_download_url"))
            index += 1
        }
        // A release with no .apk asset yields null rather than an error.
        val apkUrl = list.firstOrNull { it.endsWith(".apk") } ?: return null
        return ReleaseInfo(
            release.getString("tag_name").removePrefix("v"),
            apkUrl,
            release.optBoolean("prerelease")
        )
    }

    suspend fun downloadAndInstall(context: Context, release: ReleaseInfo) {
        val file = File(context.cacheDir, "Sampleapp-${release.version}.apk")
        // The download runs on the IO dispatcher, and the install intent fires only after it
        // returns.
        withContext(Dispatchers.IO) {
            ApkDownloadTask(context, release, file).run(this)
        }
        // The authority packageName + ".files" must match a FileProvider declared in the manifest,
        // or getUriForFile throws.
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        // new task plus read permission on the content uri
        context.startActivity(
            Intent("android.intent.action.VIEW")
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
