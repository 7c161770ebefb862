/*
 * Flattens opportunities into a page-indexed map, then resolves each page to an attribute from the
 * catalog. buildNavigationMap must run first. It gives an "EXPERIENCE" opportunity one page and
 * splits every other opportunity into one page per attribute key. getAttribute then either builds
 * a multi-select attribute narrowed to the opportunity's keys or looks up the page's single key.
 */
package pelmerel.android.feature.todomanager.attributes.navigation

import pelmerel.android.feature.todomanager.attributes.AttributeCatalog
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.Opportunity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpportunityNavigationDataSource @Inject constructor(
    private val attributeLocalDataSource: AttributeCatalog
) {

    private lateinit var navigationMap: MutableMap<Int, Opportunity>

    /**
     * For an experience page, only catalog options whose key appears in the opportunity are kept,
     * in the opportunity's order. For example, keys [b, z, a] against options a, b, c give [b, a].
     * The result is null when the catalog has no "EXPERIENCE" attribute.
     */
    private fun <T : Attribute> resolveAttribute(pageIndex: Int): T? {
        val opportunity = navigationMap[pageIndex] ?: return null

        return if (opportunity.category == "EXPERIENCE") {
            attributeLocalDataSource
                .findAttribute<Attribute.MultiSelectAttribute>("EXPERIENCE")
                ?.let { attribute ->
                    val resolvedOptions = opportunity.attributes
                        .map { attributeKey ->
                            attribute.options
                                .firstOrNull { it.key == attributeKey }
                        }
                        .filterNotNull()

                    attribute.copy(options = resolvedOptions) as T
                }
        } else {
            // After buildNavigationMap, non-experience pages hold exactly one key, so the first
            // key is the page's key.
            val attributeKey = opportunity.attributes.firstOrNull() ?: return null
            attributeLocalDataSource.findAttribute<T>(attributeKey)
        }
    }

    fun buildNavigationMap(opportunities: List<Opportunity>) {
        navigationMap = mutableMapOf()

        opportunities.forEach { opportunity ->
            val category = opportunity.category

            // This index is read once and used only by the experience branch. The split branch
            // reads the size again for each key because the map grows as it goes. For example,
            // [A(x, y), EXPERIENCE, B(z)] gives 0:A[x], 1:A[y], 2:EXPERIENCE, 3:B[z], and a
            // non-experience opportunity with no keys adds no page.
            val pageIndex = navigationMap.size

            if (category == "EXPERIENCE") {
                navigationMap[pageIndex] = opportunity
            } else {
                val attributes = opportunity.attributes

                attributes.forEach { attributeKey ->
                    // to display each attribute in separate page we need to create separate
                    // opportunity for the same category
                    navigationMap[navigationMap.size] = Opportunity(category = category, attributes = listOf(attributeKey))
                }
            }
        }
    }

    fun <T : Attribute> getAttribute(pageIndex: Int): T? {
        return resolveAttribute(pageIndex)
    }

    fun getOpportunity(pageIndex: Int): Opportunity? {
        return navigationMap[pageIndex]
    }

    /**
     * mutableMapOf keeps insertion order, and keys are inserted in ascending order, so the last
     * key is the highest page. With an empty map, only index 0 counts as last.
     */
    fun isLastPage(pageIndex: Int): Boolean {
        return if (navigationMap.isEmpty()) {
            pageIndex == 0
        } else {
            navigationMap.keys.last() == pageIndex
        }
    }

}
