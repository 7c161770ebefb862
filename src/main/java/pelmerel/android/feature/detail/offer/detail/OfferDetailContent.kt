/*
 * Holds the state that the offer detail controller renders, with defaults so an empty instance is
 * valid. Its two helpers combine the main offer with whichever similar shifts the user has
 * selected.
 */
package pelmerel.android.feature.detail.offer.detail

import pelmerel.android.feature.commons.dialogs.rateoptionutils.OptionChip
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.Shift

data class OfferDetailContent(
    val contentState: ContentState? = null,
    val offer: Offer? = null,
    val category: String? = null,
    val shouldShowFeedbackCarousel: Boolean = false,
    val feedbackLabels: List<OptionChip> = listOf(),
    val selectableShifts: List<SelectableShift> = listOf(),
    val hasMultiShiftApply: Boolean = false,
    val multiApplyMainShift: SelectableShift? = null,
    val multiApplySimilarShifts: List<SelectableShift> = listOf(),
) {
    /**
     * Puts the main offer id first, then the offer id of each selected similar shift, joined by
     * commas. For example, main "a" with selected "b" and "c" gives "a,b,c". A missing offer or id
     * just drops the first entry, so no offer and no selection gives an empty string.
     */
    fun getOfferIdsJoined(): String {
        val offerIds = mutableListOf<String>()
        offer?.id?.let { offerIds.add(it) }
        offerIds.addAll(
            multiApplySimilarShifts
                .filter { it.isSelected }
                .map { it.offerId }
        )
        return offerIds.joinToString(separator = ",")
    }

    fun getAllShifts(): List<Shift> {
        val shifts = offer?.shifts.orEmpty()

        // Puts the main offer's shifts first, then the shift of each selected similar entry,
        // keeping list order.
        return shifts + multiApplySimilarShifts.filter { it.isSelected }.map { it.shift }
    }
}
