/*
 * Builds the job feed as one titled carousel for each category in the view state's offer map, in
 * the map's key order. Offer clicks go back to the callback as OfferClicked events.
 */
package pelmerel.android.feature.samplejobs.controller

import android.content.Context
import pelmerel.android.feature.samplejobs.epoxy.addOfferCarousel
import pelmerel.android.feature.samplejobs.state.SampleJobEvent
import pelmerel.android.feature.samplejobs.state.SampleJobFeedViewState
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class SampleJobFeedController(
    override val context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<SampleJobFeedViewState>(context) {

    override fun buildModels(viewState: SampleJobFeedViewState?) {
        // Without a state, no models are built.
        if (viewState == null) return

        // A null map adds nothing, and each key's list is looked up and passed on as is.
        viewState.offerCategoryMap?.keys?.forEach { section ->
            addOfferCarousel(
                sectionTitle = section,
                offerList = viewState.offerCategoryMap[section]
            ) { offer ->
                eventCallback.onEvent(
                    SampleJobEvent.OfferClicked(offer)
                )
            }
        }
    }

    interface EventCallback {
        fun onEvent(event: SampleJobEvent)
    }
}
