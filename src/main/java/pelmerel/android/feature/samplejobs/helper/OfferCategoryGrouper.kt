/*
 * Groups offers by the category name the repository resolves from each offer's job category key,
 * returning names in the order first met and an empty map for null or empty input.
 */
package pelmerel.android.feature.samplejobs.helper

import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.model.service.Offer
import javax.inject.Inject

class OfferCategoryGrouper @Inject constructor(private val categoryProvider: CategoryRepository) {

    fun groupByCategory(offerList: List<Offer>?): Map<String, List<Offer>> {
        if (offerList.isNullOrEmpty()) return emptyMap()

        // Offers without a category key or without a resolvable category name are skipped
        val categoryMap = LinkedHashMap<String, ArrayList<Offer>>()
        for (offer in offerList) {
            val jobCategoryKey = offer.jobCategoryKey ?: continue
            val categoryName = categoryProvider.getCategoryName(jobCategoryKey) ?: continue
            // Different keys that resolve to one name merge into a single list.
            val offers = categoryMap[categoryName] ?: ArrayList()
            offers.add(offer)
            categoryMap[categoryName] = offers
        }
        return categoryMap.toMap()
    }

}
