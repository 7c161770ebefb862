/*
 * Date helpers for the sick-note screens: one shifts the current time by whole years, the other
 * prints a millisecond value as dd.MM.yyyy unless it equals a sentinel.
 */
package pelmerel.android.feature.esicknote

import pelmerel.android.androidcommon.util.formatMillis
import java.util.Calendar

/**
 * Uses the default time zone, and a negative count goes backwards; for example, -1 gives this
 * moment one year ago.
 */
fun plusYearsMillis(years: Int): Long {
    return Calendar
        .getInstance()
        .apply { add(Calendar.YEAR, years) }
        .timeInMillis
}

fun Long.formatDateOrPlaceholder(
    defaultDateValue: Long,
    placeholder: String,
): String = when (this) {
    // Only an exact match prints the placeholder; every other value is formatted.
    defaultDateValue -> placeholder
    else -> formatMillis(this, "dd.MM.yyyy")
}

/**
 * The date helpers above under the name the sick-note screens call them by.
 */
object SickNoteDateUtils {
    fun plusYearsMillis(years: Int): Long = pelmerel.android.feature.esicknote.plusYearsMillis(years)

    fun formatDateOrPlaceholder(value: Long, defaultDateValue: Long, placeholder: String): String =
        value.formatDateOrPlaceholder(defaultDateValue, placeholder)
}
