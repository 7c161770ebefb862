/*
 * Turns loyalty bonus progress into a list of week states, then renders that list as one
 * horizontal Epoxy carousel with a resource-based padding and item spacing.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import pelmerel.android.feature.profilemenu.ProfileMenuResourceIds
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

/**
 * Each week model is keyed by its order, so ids stay unique when orders are distinct, as toWeeks
 * produces.
 */
fun ContextAwareTypedEpoxyController<*>.buildWeeksCarousel(actions: List<WeekItemViewState>) {
    val models = actions.map { weekItemViewState ->
        WeekItemModel_()
            .id("week ${weekItemViewState.order}")
            .item(weekItemViewState)
    }
    val carousel = CarouselModel_()
    carousel.id("weeks-carousel")
    carousel.padding(
        Carousel.Padding.resource(
            ProfileMenuResourceIds.weeks_carousel_padding,
            ProfileMenuResourceIds.weeks_carousel_item_spacing
        )
    )
    carousel.models(models)
    add(carousel)
}

fun LoyaltyBonusData.toWeeks(): List<WeekItemViewState> {
    // One item per week up to the goal; weeks up to the current progress are done
    val weeksItemViewState = mutableListOf<WeekItemViewState>()
    // A goal of zero or less produces an empty list.
    if (goal > 0) {
        for (i in 1..goal) {
            // For example, goal = 4 and progress = 2 gives weeks 1 and 2 done and weeks 3 and 4
            // pending, and a progress at or above the goal marks every week done.
            val weekItem = WeekItemViewState(done = i <= progress, order = i)
            weeksItemViewState.add(weekItem)
        }
    }
    return weeksItemViewState
}
