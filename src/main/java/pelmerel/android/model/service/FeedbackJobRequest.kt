/*
 * Request carrying a company UUID and a job category, both defaulting to empty.
 */
package pelmerel.android.model.service

data class FeedbackJobRequest(
    val companyUuid: String = "",
    val jobCategory: String = ""
)
