/*
 * A feedback option plus icon, sentiment and industry strings; every field has a default, so
 * Kotlin also generates a no-argument constructor.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.FeedbackOptionType

data class FeedbackSentimentResponse(
    val feedback: FeedbackOptionType = FeedbackOptionType.DEFAULT_OPTION,
    val icon: String = "",
    val sentiment: String = "",
    val industry: String = ""
)
