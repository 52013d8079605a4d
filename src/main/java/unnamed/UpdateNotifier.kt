/*
 * Turns channel signals into launched notification sends, and separately checks for an app update
 * and reports the result in a toast. check reads the prerelease preference and runs the update
 * check on the IO dispatcher. It then shows a found version, the fallback message or the formatted
 * error.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UpdateNotifier(private val variant: Byte, private val settingsHolder: PreferenceContext, private val fallbackMessage: String, private val messageFormat: String, private val title: String, private val summary: String, private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope, channel: Channel<Unit>, target: NotificationTarget, first: StateHolder, second: StateHolder) {
        for (u in channel) {
            // Skip ahead to the newest pending element, if there is one
            val latest = channel.tryReceive().getOrNull() ?: u
            scope.launch {
                sendNotification(latest, target, first, second)
            }
        }
    }

    suspend fun check() {
        val message = try {
            val allowPreReleases = settingsHolder.preferences.getBoolean("prerelease", false)
            // A null result means no newer release was found.
            val release = withContext(Dispatchers.IO) { UpdateChecker(true, allowPreReleases).check() as ReleaseInfo? }
            if (release != null) summary.format(release.version) else fallbackMessage
        } catch (e: Exception) {
            messageFormat.format(e.message)
        }
        // The title goes on the first line and the message on the second.
        Toast.makeText(context, listOfNotNull(title, message).joinToString("\n"), Toast.LENGTH_LONG).show()
    }

}
