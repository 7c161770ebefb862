/*
 * Provides an Epoxy controller that takes a list of week states and builds the single weeks
 * carousel from it through buildWeeksCarousel.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel

import android.content.Context
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class WeeksListController(override val context: Context) : ContextAwareTypedEpoxyController<List<WeekItemViewState>>(context) {

    override fun buildModels(weeksList: List<WeekItemViewState>) {
        buildWeeksCarousel(weeksList)
    }
}
