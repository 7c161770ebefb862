/*
 * Immutable state for the sample-jobs onboarding screen, which the view model replaces through
 * copy. The defaults describe the screen before any request has run.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.Offer
import pelmerel.android.service.servicebase.response.SampleJobFeedResponse

/**
 * offerCategoryMap is filled only when the feed returns non-empty data. employmentCity holds the
 * city name, not the key used for the feed request.
 */
data class SampleJobsOnboardingViewState(
    val statusRequestAsync: Async<StatusResult> = Uninitialized,
    val sampleJobFeedResponseAsync: Async<SampleJobFeedResponse> = Uninitialized,
    val screenDataStatus: SampleJobsOnboardingScreenDataStatus = SampleJobsOnboardingScreenDataStatus.LOADING,
    val employmentCity: String = "",
    val onBoardingScreen: AppRoute = AppRoute.OnboardingIntroRoute,
    val offerCategoryMap: Map<String, List<Offer>> = emptyMap()
) : MvRxState
