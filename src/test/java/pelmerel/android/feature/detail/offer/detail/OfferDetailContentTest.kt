package pelmerel.android.feature.detail.offer.detail

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.Shift

/**
 * What "apply" on the offer detail hands to the contract screen: the offer's id and then the
 * chosen similar offers' ids, and the offer's shifts followed by the chosen similar shifts.
 */
class OfferDetailContentTest {

    private fun shift(uuid: String) = Shift(jobShiftUuid = uuid, beginDate = Date(), endDate = Date())

    @Test
    fun applyTakesTheOfferAndOnlyTheChosenSimilarShifts() {
        val content = OfferDetailContent(
            contentState = ContentState.OFFER_DETAIL,
            offer = Offer(id = "7", shifts = listOf(shift("s7"))),
            multiApplySimilarShifts = listOf(
                SelectableShift(isSelected = true, offerId = "9", shift = shift("s9")),
                SelectableShift(isSelected = false, offerId = "10", shift = shift("s10")),
                SelectableShift(isSelected = true, offerId = "12", shift = shift("s12"))
            )
        )

        assertEquals("7,9,12", content.getOfferIdsJoined())
        assertEquals(listOf("s7", "s9", "s12"), content.getAllShifts().map { it.jobShiftUuid })
    }
}
