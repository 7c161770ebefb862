/*
 * Turns domain offers into UI models, then shapes lists of them for display. They can be grouped
 * under day headers taken from each offer's earliest shift, or one chosen field of every offer can
 * be flattened into a single string.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedMap
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.model.service.Offer

/**
 * Groups the offers under a header for the day of their earliest shift, sorted by that date.
 */
fun List<OfferInfoUI>.groupByDateHeader(
): SortedMap<StickyHeaderInfoUI, List<OfferInfoUI>> {
    val dateFormatter = SimpleDateFormat("dd. LLL", Locale.getDefault())
    val dayFormatter = SimpleDateFormat("EEE", Locale.getDefault())
    val defaultDateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    var lastAddedOffers: List<OfferInfoUI> = listOf()
    val map: LinkedHashMap<StickyHeaderInfoUI, List<OfferInfoUI>> = linkedMapOf()
    // An offer with no shifts gets null from minByOrNull and is left out of the result.
    forEach { offer ->
        offer.shifts.minByOrNull { it.beginDate }?.let { shift ->
            val momentDate = defaultDateFormatter.parse(defaultDateFormatter.format(shift.beginDate))
            val formattedDay = dayFormatter.format(shift.beginDate)
            val formattedDate = dateFormatter.format(shift.beginDate)
            val stickyHeaderInfoUI = StickyHeaderInfoUI(formattedDate, formattedDay, momentDate)
            // An offer already listed under this header is not added a second time.
            if (map.containsKey(stickyHeaderInfoUI)) {
                map[stickyHeaderInfoUI]?.apply {
                    if (!this.contains(offer)) {
                        map[stickyHeaderInfoUI] = this + offer
                    }
                }
            } else {
                if (lastAddedOffers.isEmpty()) {
                    lastAddedOffers = listOf(offer)
                    map[stickyHeaderInfoUI] = lastAddedOffers
                } else if (!lastAddedOffers.contains(offer)) {
                    lastAddedOffers.plus(offer)
                    map[stickyHeaderInfoUI] = listOf(offer)
                }
            }
        }
    }
    // The LinkedHashMap keeps first-seen order; this step reorders the headers by date, earliest
    // first.
    return map.toSortedMap(compareBy { it.date })
}

fun List<OfferInfoUI>.joinPropertyValues(property: GroupingProperty): String {
    val values = when (property) {
        GroupingProperty.OFFER_ID -> map { it.offerId }
        GroupingProperty.JOB_TITLE -> map { it.jobName }
        GroupingProperty.JOB_CATEGORY -> map { it.jobCategory }
        // A missing company name or city becomes an empty string, so every offer still adds one
        // entry to the joined values.
        GroupingProperty.COMPANY_NAME -> map { it.companyName ?: "" }
        GroupingProperty.EMPLOYMENT_CITY -> map { it.location?.city ?: "" }
        // Each offer's shift UUIDs are joined inside square brackets, which gives one bracketed
        // group per offer.
        GroupingProperty.JOB_SHIFT_UUID -> map { "[${TextHelper.join(it.shifts.map { shift -> shift.jobShiftUuid ?: "" })}]" }
    }
    return TextHelper.join(values)
}

fun List<Offer>.toOfferUiModels(): List<OfferInfoUI> =
    this.map {
        OfferInfoUI(
            offerId = it.id,
            jobName = it.title,
            jobCategory = it.jobCategory.toString(),
            companyName = it.companyName,
            earningTotal = it.earningTotal,
            earningHourly = it.earningHourly,
            location = it.location,
            jobMatchUuid = it.jobMatchUuid,
            shifts = it.shifts,
            offerSection = it.offerSection
        )
    }
