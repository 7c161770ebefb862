/*
 * Request carrying sentiment and job category strings, each defaulting to empty.
 */
package pelmerel.android.model.service

data class FeedbackSentimentRequest(
    val sentiment: String = "",
    val jobCategory: String = ""
)
