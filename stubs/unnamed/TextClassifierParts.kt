package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

// Compose foundation's text-classifier selection pieces under the names SuggestSelectionCoroutine uses
// (not in the served foundation 1.7.6): small stand-ins over Android's TextClassifier.

/**
 * A text field's classification state: a the context the classifier runs on, classifier the classifier, b() its locales, e the lock its
 * result is written under, g the last classified selection; a(text, selection, classifier) classifies a range.
 */
class wh1(@JvmField val a: CoroutineContext, @JvmField val classifier: TextClassifier) {
    @JvmField val e = ClassifierLock()
    @JvmField val g = mutableStateOf<ClassifiedSelection?>(null)

    fun b(): LocaleList = LocaleList.getDefault()

    suspend fun a(text: CharSequence, selection: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRangeValue.f(selection), TextRangeValue.e(selection)).setDefaultLocales(b()).build()
        val classification = classifier.classifyText(request)
        e.e()
        try {
            g.value = ClassifiedSelection(text, selection, classification)
        } finally {
            e.h(null)
        }
    }
}

/** A coroutine Mutex: e() locks, h(owner) unlocks. */
class ClassifierLock {
    private val mutex = Mutex()

    suspend fun e() = mutex.lock()

    fun h(owner: Any?) = mutex.unlock(owner)
}

/** A classified selection: its text, range (a packed TextRange) and classification. */
class ClassifiedSelection(@JvmField val text: CharSequence, @JvmField val selection: Long, @JvmField val classification: TextClassification)

/** TextSelection.Request.Builder (API 28) as the file builds it. */
object sh1 {
    /** R8's outlined API-level marker before the builder; nothing to do. */
    @JvmStatic
    fun w() {}

    @JvmStatic
    fun j(text: CharSequence, start: Int, end: Int): TextSelection.Request.Builder = TextSelection.Request.Builder(text, start, end)
}

/** The API 31 part of the request: include the classification. */
object y5 {
    @JvmStatic
    fun z(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}

/** Compose's TextRange(start, end), packed: start in the high 32 bits, end in the low. */
object d52 {
    @JvmStatic
    fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
