/*
 * Groups offers by district for browsing by location and keeps the last batch in memory until the
 * next cacheOffers or clear call. cacheOffers replaces all contents, files offers without a
 * district under "ALL", and returns the sorted district keys together with the total offer count.
 * Asking for "ALL" returns every cached offer across all districts.
 */
package pelmerel.android.data.source.local

import javax.inject.Singleton
import javax.inject.Inject
import java.util.HashMap
import pelmerel.android.model.service.Offer

@Singleton
class LocationOfferCache @Inject constructor() {

    private val offersByLocation = HashMap<String, List<Offer>>()

    private fun flattenOffers(): List<Offer> {
        val result = mutableListOf<Offer>()
        offersByLocation.values.forEach { result.addAll(it) }
        return result
    }

    private fun sortedLocationKeys(): List<String> {
        return offersByLocation.keys.toMutableList().apply {
            // "ALL" is added only when there is more than one key, and sorted() then orders it
            // with the rest, so for keys Berlin and Aachen the result is ALL, Aachen, Berlin.
            if (size > 1 && !contains(ALL_LOCATIONS)) {
                add(0, ALL_LOCATIONS)
            }
        }.sorted()
    }

    fun cacheOffers(offers: List<Offer>?): Pair<List<String>, Int> {
        clear()

        // Group offers by district
        val groupedOffers = HashMap<String, MutableList<Offer>>()
        offers?.forEach { offer ->
            val district = offer.location?.district ?: ALL_LOCATIONS
            groupedOffers[district] = (groupedOffers[district] ?: mutableListOf()).apply { add(offer) }
        }

        // Store in map
        offersByLocation.putAll(groupedOffers)

        // Return sorted locations and total count
        return Pair(sortedLocationKeys(), offers?.size ?: 0)
    }

    fun getOffersForLocation(location: String): List<Offer> {
        return if (location == ALL_LOCATIONS) {
            // This returns every cached offer, including any filed under the "ALL" key, since
            // flattenOffers merges all values.
            flattenOffers()
        } else {
            offersByLocation[location] ?: emptyList()
        }
    }

    fun clear() {
        offersByLocation.clear()
    }

    private companion object {
        const val ALL_LOCATIONS = "ALL"
    }
}
