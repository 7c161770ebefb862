/*
 * Groups the per-job card details that OfferSeenEvent copies into its parameter map under
 * snake_case keys.
 */
package pelmerel.android.analytics.segment.events

data class OfferSeenEventParams(
    val jobUUID: String,
    val jobTitle: String,
    val jobCategory: String,
    val companyName: String,
    val employmentCity: String,
    val jobSalary: Number,
    val jobSalaryPerHour: Number,
    val jobCardPosition: Int
)
