/*
 * Chooses which onboarding route to show from a stored flag, then loads the user's status and,
 * when that succeeds, fetches a sample job feed for the user's city and groups its offers by
 * category. The init block registers a listener on statusRequestAsync, so the feed request starts
 * only after checkTalentType stores a successful status. Both requests run on ioDispatcher and
 * write their Async results into the view state.
 */
package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import javax.inject.Inject
import javax.inject.Named
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.Preference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.samplejobs.helper.OfferCategoryGrouper
import pelmerel.android.model.StatusResult
import pelmerel.android.service.servicebase.rest.UnauthedApi

internal class SampleJobsOnboardingViewModel @Inject constructor(
    private val unauthedApi: UnauthedApi,
    private val statusCacheDataSource: UserStatusDataSource,
    private val sampleJobFeedDataProvider: OfferCategoryGrouper,
    @Named("onboardingShown") private val onboardingShownPref: Preference<Boolean>,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<SampleJobsOnboardingViewState>(SampleJobsOnboardingViewState()) {

    init {
        // The listener is registered before any request runs, so a later Success written by
        // checkTalentType triggers the feed fetch.
        onAsync(SampleJobsOnboardingViewState::statusRequestAsync, onSuccess = ::fetchSampleOffersIfAllowed)
        initOnboarding()
    }

    fun checkTalentType() {
        suspend {
            // Suspends until the cached status source yields a value, so execute can report it as
            // Loading and then Success or Fail.
            coroutineScope { statusCacheDataSource.observeStatus().await() }
        }.execute(ioDispatcher) {
            if (it is Success) {
                // A Success Async can still carry a failed StatusResult; that case is turned into
                // Fail so the onAsync listener never starts the feed fetch.
                when (val status = it()) {
                    is StatusResult.Success -> copy(
                        statusRequestAsync = it,
                        employmentCity = status.status.employmentCity?.city.orEmpty()
                    )
                    else -> copy(
                        statusRequestAsync = Fail(Exception("Status result is failed"))
                    )
                }
            } else {
                // Loading and Fail are stored unchanged.
                copy(statusRequestAsync = it)
            }
        }
    }

    private fun fetchSampleOffersAndOnboardingProcess(city: String) {
        suspend {
            coroutineScope { unauthedApi.getSampleJobFeed(city).await() }
        }.execute(ioDispatcher) {
            if (it is Success) {
                val sampleJobsData = it().data
                // Null or empty data leaves offerCategoryMap as it was and marks the city as
                // having no jobs.
                if (sampleJobsData.isNullOrEmpty()) {
                    copy(
                        sampleJobFeedResponseAsync = it,
                        screenDataStatus = SampleJobsOnboardingScreenDataStatus.NO_JOBS_SELECTED_CITY
                    )
                } else {
                    copy(
                        sampleJobFeedResponseAsync = it,
                        screenDataStatus = SampleJobsOnboardingScreenDataStatus.LOADED_DATA,
                        offerCategoryMap = sampleJobFeedDataProvider.groupByCategory(sampleJobsData)
                    )
                }
            } else {
                // On Loading or Fail, screenDataStatus stays as it was, which is LOADING by
                // default.
                copy(sampleJobFeedResponseAsync = it)
            }
        }
    }

    fun initOnboarding() {
        // Example: on a first run with the flag false, the flag is set to true and the intro route
        // is chosen; every later call sees true and picks OnboardingRoute.
        if (onboardingShownPref.get()) {
            setState { copy(onBoardingScreen = AppRoute.OnboardingRoute) }
        } else {
            onboardingShownPref.set(true)
            setState { copy(onBoardingScreen = AppRoute.OnboardingIntroRoute) }
        }
    }

    private fun fetchSampleOffersIfAllowed(status: StatusResult) {
        withState {
            if (status is StatusResult.Success) {
                // Falls back to "berlin" when the talent has no employment city
                fetchSampleOffersAndOnboardingProcess(status.status.employmentCity?.key ?: "berlin")
            }
        }
    }

    companion object : PelmerelViewModelFactory<SampleJobsOnboardingViewModel, SampleJobsOnboardingViewState>(
        SampleJobsOnboardingViewModel::class.java
    )
}
