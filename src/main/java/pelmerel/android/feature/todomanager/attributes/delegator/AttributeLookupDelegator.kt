/*
 * Picks which navigation data source answers an attribute query, based on the page flow:
 * ATTRIBUTES goes to the opportunity source, EXPERIENCES to the experiences source.
 */
package pelmerel.android.feature.todomanager.attributes.delegator

import javax.inject.Inject
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesNavigationDataSource
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityNavigationDataSource
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributePageFlow

class AttributeLookupDelegator @Inject constructor(
    private val attributesNavigationDataSource: OpportunityNavigationDataSource,
    private val experiencesNavigationDataSource: ExperiencesNavigationDataSource
) {
    /**
     * Both branches fetch as the base Attribute and the whole when result is cast to T unchecked,
     * so a mismatched T surfaces only where the caller uses the value.
     */
    fun <T: Attribute> getAttribute(pageIndex: Int, pageFlow: AttributePageFlow): T? = when (pageFlow) {
        AttributePageFlow.ATTRIBUTES -> {
            attributesNavigationDataSource.getAttribute<Attribute>(pageIndex)
        }
        AttributePageFlow.EXPERIENCES -> {
            experiencesNavigationDataSource.getAttributeByPageIndex<Attribute>(pageIndex)
        }
    } as T?

    fun hasAttribute(pageIndex: Int, pageFlow: AttributePageFlow): Boolean = when (pageFlow) {
        // Whatever the name suggests, the result is each source's isLastPage answer for the given
        // index.
        AttributePageFlow.ATTRIBUTES -> {
            // should be the last page is the current page
            attributesNavigationDataSource.isLastPage(pageIndex)
        }
        AttributePageFlow.EXPERIENCES -> {
            // should be the last page is the current page
            experiencesNavigationDataSource.isLastPage(pageIndex)
        }
    }
}
