/*
 * Holds one month's earnings, shift count, minutes and bonus; year and month are strings.
 */
package pelmerel.android.model.service

data class MonthlyEarnings(
    val year: String = "",
    val month: String = "",
    val earnings: Double = 0.0,
    val shifts: Int = 0,
    val minutes: Double = 0.0,
    val bonus: Double = 0.0
)
