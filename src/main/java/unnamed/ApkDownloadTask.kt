/*
 * Streams the release's APK from its URL into the target file over one HTTP connection. It logs
 * the URL before the copy and the written size after it.
 */
package unnamed

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/** Downloads the release's APK into [file]. */
class ApkDownloadTask(private val context: Context, private val release: ReleaseInfo, private val file: File) {
    suspend fun run(scope: CoroutineScope) {
        NetLog.log("I", "update: downloading ${release.apkUrl}")
        val connection = URL(release.apkUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        // Connecting may take up to 10 s and each read may wait up to 30 s before it throws. Any
        // exception from the copy goes to the caller.
        connection.readTimeout = 30000
        try {
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            // Disconnecting in finally releases the connection even when the copy throws. In that
            // case the size is never logged.
            connection.disconnect()
        }
        NetLog.log("I", "update: downloaded ${file.length()} bytes")
    }
}
