package pelmerel.android.androidcommon.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object BoldTextHelper {

    /** The text with the first occurrence of [substring] in bold; unchanged when it is absent. */
    @JvmStatic
    fun boldSubstring(text: String, substring: String): SpannableString {
        val spannable = SpannableString(text)
        val start = if (substring.isEmpty()) -1 else text.indexOf(substring)
        if (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
