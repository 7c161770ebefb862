/*
 * Checks how the mapper turns server feedback into chips, each made of a text, an icon and, for
 * sentiment feedback, the response it came from. Job feedback keeps the input order and drops the
 * default option type. A null list gives an empty result. A sentiment response built with no
 * arguments produces no chip.
 */
package pelmerel.android.feature.commons.dialogs.rateoptionutils

import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.StringResources
import pelmerel.android.model.enums.FeedbackOptionType
import pelmerel.android.model.service.FeedbackJobResponse
import pelmerel.android.model.service.FeedbackSentimentResponse

/** How the rating dialog and the detail screens turn server feedback into chips. */
class FeedbackOptionMapperTest {

    private val mapper = FeedbackOptionMapper()

    @Test
    fun jobFeedbackKeepsTheServerOrderAndDropsUnknownTypes() {
        val chips = mapper.mapJobFeedback(
            listOf(
                FeedbackJobResponse(FeedbackOptionType.STRESS, 3),
                FeedbackJobResponse(FeedbackOptionType.DEFAULT_OPTION, 1),
                FeedbackJobResponse(FeedbackOptionType.FRIENDLY_BOSS, 5),
            )
        )

        assertEquals(
            listOf(
                OptionChip(StringResources.textStress, CommonResources.iconStress),
                OptionChip(StringResources.textFriendlyBoss, CommonResources.iconFriendlyBoss),
            ),
            chips
        )
        // A null list gives an empty list instead of failing.
        assertEquals(emptyList<OptionChip>(), mapper.mapJobFeedback(null))
    }

    @Test
    fun sentimentFeedbackKeepsTheResponseToSendItBack() {
        val response = FeedbackSentimentResponse(FeedbackOptionType.BAD_LOCATION, sentiment = "NEGATIVE")

        val chips = mapper.mapSentimentFeedback(listOf(response, FeedbackSentimentResponse()))

        // The response is the chip's third value, so the chip carries what must be sent back when
        // it is chosen.
        assertEquals(listOf(OptionChip(StringResources.textBadLocation, CommonResources.iconLocation, response)), chips)
    }
}
