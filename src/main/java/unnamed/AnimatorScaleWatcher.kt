/*
 * Registers the observer on the given uri, then reads the global animator duration scale each time
 * a Unit arrives on scaleSource and sends that float into the producer scope. The observer stays
 * registered for as long as the loop runs, and the finally block removes it when the channel
 * closes or the coroutine is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: AnimatorScaleObserver,
    private val scaleSource: Channel<Unit>,
    private val context: Context
) {
    suspend fun watch(scope: ProducerScope<Float>) {
        // Registration comes before the loop so that notifications raised while the loop waits can
        // still be delivered.
        resolver.registerContentObserver(uri, false, observer)

        try {
            // every change notification re-reads the current scale
            for (change in scaleSource) {
                // A missing setting reads as 1.0.
                val currentScale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1.0F
                )
                scope.send(currentScale)
            }
        } finally {
            // This runs on cancellation as well, so the observer cannot outlive the producer.
            resolver.unregisterContentObserver(observer)
        }
    }
}
