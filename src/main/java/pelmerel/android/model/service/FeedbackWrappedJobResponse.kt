/*
 * Wraps a list of job feedback entries under data, which may be null.
 */
package pelmerel.android.model.service

data class FeedbackWrappedJobResponse(
    val data: List<FeedbackJobResponse>? = null
)
