/*
 * Groups a year's earnings, shifts, minutes and monthly breakdown; earnings alone may be null.
 */
package pelmerel.android.model.service

data class YearlyEarnings(
    val year: Int = 0,
    val earnings: Double? = null,
    val shifts: Int = 0,
    val minutes: Double = 0.0,
    val months: List<MonthlyEarnings> = emptyList()
)
