/*
 * Answers page questions for the experiences flow from the shared data source. Each index is
 * turned into an AttributePage carrying the attribute's own type, or null if no attribute is
 * stored at that index. hasNextPage is true for every index except the highest key.
 */
package pelmerel.android.feature.todomanager.attributes.navigation

import javax.inject.Inject
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributePage

class ExperiencesPageResolver @Inject constructor(private val experiencesNavigationDataSource: ExperiencesNavigationDataSource) {

    fun getPage(pageIndex: Int): AttributePage? {
        return experiencesNavigationDataSource.getAttributeByPageIndex<Attribute>(pageIndex)?.let { AttributePage(pageIndex, it.type) }
    }

    fun getFirstPage(): AttributePage? {
        return getPage(0)
    }

    fun getPageCount(): Int {
        return experiencesNavigationDataSource.pageCount
    }

    fun hasNextPage(pageIndex: Int): Boolean {
        return !experiencesNavigationDataSource.isLastPage(pageIndex)
    }
}
