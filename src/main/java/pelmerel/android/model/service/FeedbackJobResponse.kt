/*
 * Pairs a feedback option with a ratings count, defaulting to DEFAULT_OPTION and zero.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.FeedbackOptionType

data class FeedbackJobResponse(
    val feedback: FeedbackOptionType = FeedbackOptionType.DEFAULT_OPTION,
    val ratings: Int = 0
)
