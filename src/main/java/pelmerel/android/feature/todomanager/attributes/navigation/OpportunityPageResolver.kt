/*
 * Converts a page index into an AttributePage using the opportunity data source. The result is
 * null when no opportunity sits at that index, or when a non-experience page's attribute is
 * missing from the catalog. hasNextPage is true for every index the data source does not report as
 * last.
 */
package pelmerel.android.feature.todomanager.attributes.navigation

import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributePage
import pelmerel.android.model.service.attributes.AttributeType
import javax.inject.Inject

class OpportunityPageResolver @Inject constructor(private val attributesNavigationDataSource: OpportunityNavigationDataSource) {

    companion object {

        private const val EXPERIENCE_CATEGORY = "EXPERIENCE"
    }

    fun getPage(pageIndex: Int): AttributePage? {
        var page: AttributePage? = null
        attributesNavigationDataSource.getOpportunity(pageIndex)?.let { opportunity ->
            if (opportunity.category == EXPERIENCE_CATEGORY) {
                // Experience pages are always MULTI_SELECT and never resolve the attribute. So
                // such a page exists even when the catalog has no "EXPERIENCE" attribute.
                page = AttributePage(pageIndex, AttributeType.MULTI_SELECT)
            } else {
                // Other pages take their type from the catalog attribute resolved for the page's
                // single key.
                attributesNavigationDataSource.getAttribute<Attribute>(pageIndex)?.let { attribute ->
                    page = AttributePage(pageIndex, attribute.type)
                }
            }
        }

        return page
    }

    fun getFirstPage(): AttributePage? {
        return getPage(0)
    }

    fun hasNextPage(pageIndex: Int): Boolean {
        return !attributesNavigationDataSource.isLastPage(pageIndex)
    }
}
