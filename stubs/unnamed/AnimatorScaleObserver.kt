// Stand-in for the ContentObserver of Compose ui getAnimationScaleFlowFor: each change wakes the watcher.
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

class AnimatorScaleObserver(private val changes: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        changes.trySend(Unit)
    }
}
