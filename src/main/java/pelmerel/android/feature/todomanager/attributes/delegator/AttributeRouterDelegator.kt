/*
 * Routes attribute page lookups and navigation to one of two page resolvers, chosen by the page
 * flow. navigateToPage ties them together: it asks isPageAvailable whether the experiences
 * resolver has another page, then fetches the page at the next index through getAttributePage and
 * hands it to AttributeNavigator. When experiences run out, the flow continues into the attributes
 * pages, starting after an index equal to the experiences page count.
 */
package pelmerel.android.feature.todomanager.attributes.delegator

import androidx.fragment.app.Fragment
import javax.inject.Inject
import pelmerel.android.feature.todomanager.attributes.navigation.AttributeNavigator
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesPageResolver
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityPageResolver
import pelmerel.android.model.service.attributes.AttributePage
import pelmerel.android.model.service.attributes.AttributePageFlow

class AttributeRouterDelegator @Inject constructor(
    private val attributesRouter: OpportunityPageResolver,
    private val experiencesRouter: ExperiencesPageResolver,
) {
    fun getAttributePage(pageIndex: Int, pageFlow: AttributePageFlow): AttributePage? = when (pageFlow) {
        AttributePageFlow.EXPERIENCES -> {
            experiencesRouter.getPage(pageIndex)
        }

        AttributePageFlow.ATTRIBUTES -> {
            attributesRouter.getPage(pageIndex)
        }
    }

    fun isPageAvailable(pageIndex: Int, pageFlow: AttributePageFlow) = when (pageFlow) {
        AttributePageFlow.EXPERIENCES -> {
            experiencesRouter.hasNextPage(pageIndex)
        }

        AttributePageFlow.ATTRIBUTES -> {
            attributesRouter.hasNextPage(pageIndex)
        }
    }

    fun navigateToPage(
        currentFragment: Fragment,
        currentPageIndex: Int,
        pageFlow: AttributePageFlow
    ) {
        when (pageFlow) {
            AttributePageFlow.EXPERIENCES -> {
                // hasNextPage is checked with the current index; the fetched next page may still
                // be null, in which case nothing navigates.
                if (isPageAvailable(currentPageIndex, pageFlow)) {
                    // move to the next experiences page if it is exists
                    val pageToNavigate = getNextPage(currentPageIndex, pageFlow)
                    if (pageToNavigate != null) {
                        AttributeNavigator.navigateToExperiencePage(currentFragment, pageToNavigate)
                    }
                } else {
                    // Crosses into the ATTRIBUTES flow: with 3 experiences pages the target is
                    // attributes page 4, i.e. getPageCount() + 1. Navigation runs from the
                    // grandparent fragment, which must exist or requireParentFragment throws.
                    val pageToNavigate = getNextPage(experiencesRouter.getPageCount(), AttributePageFlow.ATTRIBUTES)
                    AttributeNavigator.navigateToAttributePage(
                        currentFragment.requireParentFragment().requireParentFragment(),
                        pageToNavigate
                    )
                }
            }

            AttributePageFlow.ATTRIBUTES -> {
                // ATTRIBUTES always asks for index + 1 and passes the result on without a null
                // check.
                val pageToNavigate = getNextPage(currentPageIndex, pageFlow)
                AttributeNavigator.navigateToAttributePage(
                    currentFragment,
                    pageToNavigate
                )
            }
        }
    }

    fun isLastPage(pageIndex: Int, pageFlow: AttributePageFlow) = when (pageFlow) {
        AttributePageFlow.EXPERIENCES -> {
            //return true if there are no more experiences pages left
            experiencesRouter.hasNextPage(pageIndex).not()
        }

        // ATTRIBUTES is never reported as last here; only the experiences flow can end.
        AttributePageFlow.ATTRIBUTES -> {
            false
        }
    }

    private fun getNextPage(currentPageIndex: Int, pageFlow: AttributePageFlow) =
        getAttributePage(currentPageIndex + 1, pageFlow)
}
