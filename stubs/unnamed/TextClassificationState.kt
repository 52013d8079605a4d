// Stand-in for Compose foundation's Android text classification state: classifies a text range with the
// platform TextClassifier and keeps the last result for the context menu.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class TextClassificationState {
    val mutex = Mutex()
    val state = MutableStateFlow<Result?>(null)

    fun locales(): LocaleList = LocaleList.getDefault()

    fun buildResult(text: CharSequence, range: Long, classification: TextClassification?) =
        Result(text, range, classification)

    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRangeKt.start(range), TextRangeKt.end(range))
            .setDefaultLocales(locales())
            .build()
        val result = buildResult(text, range, classifier.classifyText(request))
        mutex.withLock { state.value = result }
    }

    class Result(val text: CharSequence, val range: Long, val classification: TextClassification?)
}

object ApiCompat {
    fun includeTextClassification(builder: TextSelection.Request.Builder): TextSelection.Request.Builder =
        builder.setIncludeTextClassification(true)
}
