/*
 * Asks an Android TextClassifier to suggest a selection around the given range, using the view's
 * default locales. It returns the suggested start and end, packed by d52.d. On API 31 and up, when
 * the suggestion carries a classification, it publishes a ClassifiedSelection to mTextView.g
 * between inputConnectionInfo.e() and h(null). Otherwise it passes the text, the range and the
 * classifier to mTextView.a.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import java.util.Objects

class SuggestSelectionCoroutine(val selection: Long, val mTextView: wh1, val s: CharSequence)  {

    suspend fun invokeSuspend(textClassifier: TextClassifier): TextRangeValue {
        sh1.w()
        val start = TextRangeValue.f(selection)
        val end = TextRangeValue.e(selection)
        val charSequence = s
        // The locales come from mTextView.b(); on API 31 and up the builder also goes through y5.z
        // before build.
        val textSelectionBuilder = sh1.j(charSequence, start, end).setDefaultLocales(mTextView.b())
        if (Build.VERSION.SDK_INT >= 31) {
            y5.z(textSelectionBuilder)
        }
        val suggestSelection = textClassifier.suggestSelection(textSelectionBuilder.build())
        val start2 = suggestSelection.selectionStartIndex
        val end2 = suggestSelection.selectionEndIndex
        // This local value shadows the constructor's selection, so every use from here on means
        // the suggested range.
        val selection: Long = d52.d(start2, end2)
        // Only the branch below publishes a classification; the null check also keeps
        // requireNonNull from throwing.
        if (Build.VERSION.SDK_INT < 31 || suggestSelection.textClassification == null) {
            mTextView.a(s, selection, textClassifier)
        } else {
            val inputConnectionInfo = mTextView.e
            inputConnectionInfo.e()
            try {
                val suggestedSelectionData = ClassifiedSelection(charSequence, selection, Objects.requireNonNull(suggestSelection.textClassification))
                mTextView.g.value = suggestedSelectionData
            } finally {
                // The finally block makes h(null) run even if building or storing the
                // ClassifiedSelection throws.
                inputConnectionInfo.h(null)
            }
        }
        return TextRangeValue(selection)
    }

}
