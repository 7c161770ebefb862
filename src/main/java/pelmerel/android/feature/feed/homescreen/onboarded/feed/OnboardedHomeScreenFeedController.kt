/*
 * Builds the Epoxy item list for the onboarded home feed from its view state. For LOADED_DATA it
 * adds a title and, when the state asks for it, a payroll warning card. For MATCHING it adds a
 * section title and two loading placeholders. Every other state, null included, renders nothing.
 * Clicks on the warning card are pushed into eventSubject for an observer to handle.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.feed.CardPayrollWarningBindingModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.HomeScreenTitleModel
import pelmerel.android.feature.feed.HomeSectionTitleBindingModel
import pelmerel.android.feature.feed.homescreen.onboarded.FeedLoadState
import pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModel_
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class OnboardedHomeScreenFeedController(
    context: Context
) : ContextAwareTypedEpoxyController<OnboardedHomeScreenFeedViewState>(context) {

    override val context: Context = context
    /**
     * A PublishSubject is hot, so subscribers receive only the clicks that happen after they
     * subscribe.
     */
    internal val eventSubject: PublishSubject<OnboardedHomeFeedViewEvent> = PublishSubject.create()

    override fun buildModels(data: OnboardedHomeScreenFeedViewState?) {
        when (data?.dataStatus) {
            FeedLoadState.LOADED_DATA -> {
                loadContent(data)
            }
            FeedLoadState.MATCHING -> showMatchingView()
            else -> {
                // DO Nothing
            }
        }
    }

    private fun loadContent(viewState: OnboardedHomeScreenFeedViewState) {
        add(HomeScreenTitleModel().apply {
            // Fixed string ids let Epoxy diff these rows as the same items across rebuilds.
            id("multi-job-feed-title")
            setTitleRes(R.string.multiJobFeedTitle)
        })

        if (viewState.showPayrollWarning) {
            addPayrollWarningCard()
        }
    }

    private fun showMatchingView() {
        add(HomeSectionTitleBindingModel().apply {
            id("section-title-matching")
            setTitle(context.getString(R.string.matchingSectionTitle))
        })
        // Each placeholder needs its own id, because Epoxy requires unique model ids within a
        // single build.
        add(LoadingViewModel_().apply {
            id("loading-view-1")
        })
        add(LoadingViewModel_().apply {
            id("loading-view-2")
        })
    }

    private fun addPayrollWarningCard() {
        add(CardPayrollWarningBindingModel()
            .apply {
                id("card-payroll-warning")
                message(context.getString(R.string.payrollWarningMessage))
                clickListener {
                    // The event is a single object, so repeated clicks send identical events.
                    eventSubject.onNext(OnboardedHomeFeedViewEvent.PayrollWarningClicked)
                }
            })
    }
}
