/*
 * Builds the date filters for offer searches, writing each day as text in the yyyy-MM-dd pattern.
 */
package pelmerel.android.androidcommon.util

import androidx.core.util.Pair
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateFilters {

    /**
     * Each use makes its own SimpleDateFormat, which is not safe to share across threads.
     */
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /** Tomorrow as a one-day filter, computed at each read. */
    val tomorrowFilter: Filter.DateFilter
        get() {
            // This is the device's local day, so just before midnight it is already the day after
            // next in UTC.
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
            val day = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(tomorrow)
            return Filter.DateFilter(DateFilterType.TOMORROW, day, day)
        }

    /** A range picked in the date-range picker, whose millis are UTC midnights. */
    fun toDateFilter(range: Pair<Long, Long>): Filter.DateFilter {
        // The picker's millis are read in UTC: read locally west of UTC, 0 millis would format as
        // 1969-12-31 instead of 1970-01-01.
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Both ends must be set, because a null end throws here.
        return Filter.DateFilter(DateFilterType.CUSTOM, format.format(range.first!!), format.format(range.second!!))
    }
}
