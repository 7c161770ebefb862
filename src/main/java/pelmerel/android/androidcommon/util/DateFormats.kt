/*
 * Holds shared date formats, each built on first access with the default locale. dateFormat and
 * displayDateFormat use the same pattern.
 */
package pelmerel.android.androidcommon.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    val hourFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH", Locale.getDefault()) }
    val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }
    val isoDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    val displayDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }
}
