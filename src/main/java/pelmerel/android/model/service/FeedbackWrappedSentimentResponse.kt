/*
 * Wraps sentiment feedback entries under data, which has no default and cannot be null.
 */
package pelmerel.android.model.service

data class FeedbackWrappedSentimentResponse(
    val data: List<FeedbackSentimentResponse>
)
