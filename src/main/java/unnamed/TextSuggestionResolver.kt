/*
 * Runs one of two suspending actions chosen by the variant byte. It either classifies text with
 * the timeout through the given classifier, or animates from 0 to a value that the scroll logic
 * derives from the timeout, stepping scroll deltas as it goes.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate

internal class TextSuggestionResolver(private val variant: Byte, private val timeout: Long, private val target: Any, private val input: Any) {

    suspend operator fun invoke(receiver: Any) {
        when (variant) {
            0.toByte() -> (target as TextClassificationState).classify(input as CharSequence, timeout, receiver as TextClassifier)
            else -> {
                val animationTime = (target as ScrollLogic).toFloat(timeout)
                animate(0.0f, animationTime, block = ScrollStep(input as FloatRef, target, receiver as ScrollDelta, 6))
            }
        }
    }

}
