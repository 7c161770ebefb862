/*
 * Maps local offer filter data into a filter request; JvmName fixes the Java class name for this
 * top-level function.
 */
@file:JvmName("FilterOptionsRequestKt")

package pelmerel.android.service.servicebase.request

import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.service.servicebase.entities.mapLocationFilterToRequestLocation

/**
 * Section becomes offerSection's name, or null when it is absent.
 */
fun OfferFilterData.mapOfferDataToFilterOptionsRequest() = FilterOptionsRequest(
    companies = companies,
    franchises = franchises,
    jobCategories = jobCategories,
    startDateFrom = startDateFrom,
    startDateTo = startDateTo,
    section = offerSection?.name,
    location = location.mapLocationFilterToRequestLocation()
)
