/*
 * Asks a TextClassifier for a suggested selection around the range packed into offset and returns
 * the suggested range. On API 31 and above, when the answer carries a classification, the result
 * is built and stored in localeSource.state under its mutex; otherwise classification is delegated
 * to localeSource.classify.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class TextSelectionSuggester(
    private val offset: Long,
    private val localeSource: TextClassificationState,
    private val text: CharSequence
) {
    suspend fun suggest(classifier: TextClassifier): TextRangeKt {
        // Both ends of the range are unpacked from the single Long.
        val start = TextRangeKt.start(offset)
        val end = TextRangeKt.end(offset)

        val request = TextSelection.Request.Builder(text, start, end).setDefaultLocales(
            localeSource.locales()
        )

        // Requesting a classification with the selection is only possible from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ApiCompat.includeTextClassification(request)
        }

        val selection = classifier.suggestSelection(request.build())
        val result = TextRangeKt.TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

        // The textClassification getter also needs API 31, so the version is checked again before
        // it is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
            val classification = selection.textClassification
            val suggestion = localeSource.buildResult(text, result, classification)
            // The state is written under the shared mutex so that it is never set concurrently
            // with other holders of that lock.
            localeSource.mutex.withLock {
                localeSource.state.value = suggestion
            }
        } else {
            localeSource.classify(text, result, classifier)
        }

        return TextRangeKt(result)
    }
}
