/*
 * Builds the Epoxy item list for the sample-jobs onboarding screen from a view state, choosing its
 * content by the state's data status. A loaded state yields a sign-up banner followed by one offer
 * carousel per map entry. A no-jobs-in-city state yields an empty-state card with a sign-up
 * button. Clicks become ScreenEvent values passed to the injected EventCallback, and the
 * controller keeps no screen state of its own.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import android.content.Context
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.SampleJobsOnboardingEmptyStateModel
import pelmerel.android.feature.samplejobs.epoxy.addOfferCarousel
import pelmerel.android.model.service.Offer
import pelmerel.android.view.BannerWithActionsBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class SampleJobsOnboardingController(
    context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<SampleJobsOnboardingViewState>(context) {

    /**
     * The host implements this to react to sign-up and offer clicks from the built items.
     */
    interface EventCallback {
        fun onEvent(viewEvent: ScreenEvent)
    }

    override fun buildModels(data: SampleJobsOnboardingViewState?) {

        // A null state adds no models, so the list stays empty until data arrives.
        data ?: return

        // Any status other than the two handled below adds nothing, leaving the screen without
        // items.
        when(data.screenDataStatus) {

            SampleJobsOnboardingScreenDataStatus.LOADED_DATA -> {

                add(
                    BannerWithActionsBindingModel()
                        .id("onboarding-banner-with-actions")
                        .bannerWithActionRes(R.drawable.feed_background_celebrate_with_confetti)
                        .titleRes(R.string.SIGN_UP_TO_WORK_IN_YOUR_FAVORITE_JOBS)
                        .subTitleRes(R.string.SIGN_UP_TO_APPLY_FOR_OFFERS)
                        .showBannerActionArrowRight(true)
                        .clickListener { _ ->
                            eventCallback.onEvent(ScreenEvent.SignUpClicked)
                        }
                )

                // rv of offers
                for (item in data.offerCategoryMap) {
                    // Carousels appear in the map's iteration order, one per key with its offers,
                    // and a tapped offer is wrapped in OfferClicked.
                    addOfferCarousel(item.key, item.value) { offer: Offer ->
                        eventCallback.onEvent(ScreenEvent.OfferClicked(offer))
                    }
                }
            }

            SampleJobsOnboardingScreenDataStatus.NO_JOBS_SELECTED_CITY -> {
                // This button sends the same SignUpClicked event as the loaded-state banner, so
                // both paths share one sign-up handler.
                add(
                    SampleJobsOnboardingEmptyStateModel()
                        .also { it.id("sampleJobsOnboardingEmptyStateNoJobs") }
                        .imageRes(R.drawable.feed_early_diamond_background_img)
                        .titleRes(R.string.SORRY_BUT_WE_DONT_HAVE_ANY_JOBS_FOR_YOUR_CITY_YET)
                        .descriptionRes(R.string.YOUR_CITY_WILL_BE_ADDED_SOON_NOTIFIED_DESCRIPT)
                        .hidePrimaryButton(false)
                        .primaryButtonTextRes(R.string.SIGN_UP_AND_BE_NOTIFIED)
                        .setOnClickListener { _ ->
                            eventCallback.onEvent(ScreenEvent.SignUpClicked)
                        }
                )
            }

            else -> {
                // do nothing
            }
        }

    }

}
