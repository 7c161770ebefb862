/*
 * Holds the job feed screen state. Construction starts the onboarding subscription and then calls
 * stopTracking on the tracking repository. The tab is set in two ways: the onboarding updates set
 * it to UPCOMING, and selectTab sets whatever tab the user picks.
 */
package pelmerel.android.feature.feed.job

import javax.inject.Inject
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.enums.JobFeedTabPageType

class JobFeedViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val zenTrackingRepository: TrackingRepository,
) : BaseViewModel<JobsViewState>(JobsViewState()) {

    init {
        observeOnboarding()
        trackFeedView()
    }

    private fun observeOnboarding() {
        // MvRx execute delivers an Async for each stage. Invoking it yields null while loading or
        // on failure, so isRealJobFeed stays null until a value arrives. Each delivery, including
        // Loading, sets the tab back to UPCOMING.
        statusCacheDataSource.isOnboarded().execute { isOnboarded ->
            copy(
                isRealJobFeed = isOnboarded(),
                jobFeedTabPageType = JobFeedTabPageType.UPCOMING
            )
        }
    }

    fun selectTab(pageType: JobFeedTabPageType) {
        setState {
            copy(jobFeedTabPageType = pageType)
        }
    }

    private fun trackFeedView() {
        zenTrackingRepository.stopTracking()
    }

    /**
     * Lets MvRx create this view model by its class.
     */
    companion object : PelmerelViewModelFactory<JobFeedViewModel, JobsViewState>(JobFeedViewModel::class.java)
}
