/*
 * Carries one offer's fields for display, with earnings held as strings; every property has a
 * default, so an instance can be built with no arguments.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel

import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift

data class OfferInfoUI(
    val offerId: String = "",

    val jobName: String = "",
    val jobCategory: String = "",

    val companyName: String? = null,
    val earningTotal: String? = null,
    val earningHourly: String = "",
    val location: Location? = null,
    val jobMatchUuid: String? = null,
    val shifts: List<Shift> = emptyList(),

    private val offerSection: OfferSection? = null

)
