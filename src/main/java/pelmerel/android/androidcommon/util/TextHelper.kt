package pelmerel.android.androidcommon.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

object TextHelper {

    /** Separator of ids sent or passed as one string, e.g. "7,9,12". */
    private const val SEPARATOR = ","

    @JvmStatic
    fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Keeps the digits and the decimal separator of an amount ("12,50 €" gives "12.50"); null when
     * the text holds no digit.
     */
    @JvmStatic
    fun digitsOnly(text: String?): String? {
        val kept = text.orEmpty().replace(',', '.').filter { it.isDigit() || it == '.' }
        return kept.takeIf { value -> value.any { it.isDigit() } }
    }

    @JvmStatic
    fun join(values: List<String>): String = values.joinToString(SEPARATOR)

    @JvmStatic
    fun joinWithSeparator(values: List<String>): String = join(values)

    /** Splits a joined id string back into its non-blank ids. */
    @JvmStatic
    fun filterNotBlank(offerIds: String): List<String> =
        offerIds.split(SEPARATOR).map { it.trim() }.filter { it.isNotBlank() }
}
