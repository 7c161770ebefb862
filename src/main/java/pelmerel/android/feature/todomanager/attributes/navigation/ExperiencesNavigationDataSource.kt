/*
 * Holds the experience attributes as a singleton, keyed by page index in list order, next to a
 * page count that is stored as given and not derived from the list. load must run before any
 * lookup because the map is lateinit.
 */
package pelmerel.android.feature.todomanager.attributes.navigation

import javax.inject.Inject
import javax.inject.Singleton
import pelmerel.android.model.service.attributes.Attribute

@Singleton
class ExperiencesNavigationDataSource @Inject constructor() {

    var pageCount: Int = 0
        private set

    lateinit var navigationMap: MutableMap<Int, Attribute>

    fun load(attributes: List<Attribute>, pageCount: Int) {
        navigationMap = mutableMapOf()

        // Keys are dense and start at zero. For example, three attributes get keys 0, 1 and 2, and
        // each load replaces the previous map.
        attributes.forEach { attribute ->
            navigationMap[navigationMap.size] = attribute
        }

        this.pageCount = pageCount
    }

    fun <T : Attribute> getAttributeByPageIndex(pageIndex: Int): T? {
        return navigationMap[pageIndex] as T?
    }

    fun isLastPage(pageIndex: Int): Boolean {
        return navigationMap.keys.last() == pageIndex
    }

}
