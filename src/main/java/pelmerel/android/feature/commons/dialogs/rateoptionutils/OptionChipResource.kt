/*
 * Display data for one feedback chip: label and icon resource ids plus the sentiment response it
 * came from, which defaults to a newly constructed FeedbackSentimentResponse.
 */
package pelmerel.android.feature.commons.dialogs.rateoptionutils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pelmerel.android.model.service.FeedbackSentimentResponse

data class OptionChip(
    @StringRes val text: Int,
    @DrawableRes val iconResource: Int,
    val optionItem: FeedbackSentimentResponse = FeedbackSentimentResponse(),
)
