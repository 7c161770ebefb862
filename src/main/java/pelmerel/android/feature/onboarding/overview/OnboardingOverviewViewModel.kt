/*
 * Loads the onboarding overview from the registration repository and stores each phase of the
 * request in OnboardingOverviewState. On a successful response, the reducer first clears one-time
 * analytics flags for steps that are active again. It then sends completion events for newly
 * completed steps and records whether the video identity counts as finished. The one-time flags
 * live in injected boolean preferences, so they outlive the view model, and each completion event
 * is sent once until its flag is cleared.
 */
package pelmerel.android.feature.onboarding.overview

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.Preference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.onboarding.OnboardingScreen as FunnelOnboardingScreen
import pelmerel.android.analytics.event.funnel.onboarding.overview.ViewItemListEvent
import pelmerel.android.analytics.segment.events.DocumentsUploaded
import pelmerel.android.analytics.segment.events.IdentityVerified
import pelmerel.android.analytics.segment.events.QuestionnaireCompleted
import pelmerel.android.analytics.segment.sections.OnboardingScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.model.enums.OnboardingOverviewStepsState
import pelmerel.android.model.enums.isActive
import pelmerel.android.model.enums.isCompleted
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * onboardingVideoIdentityFinishedPref is only read here, while the three event-sent preferences
 * are both read and written.
 */
class OnboardingOverviewViewModel @Inject constructor(private val onboardingRepository: RegistrationRepository,
                                  private val trackingManager: AnalyticsTracker,
                                  @Named("personalDataFinishedFirebaseSent") private val personalDataFinishedOneTimeFirebaseEventSentPref: Preference<Boolean>,
                                  @Named("documentsUploadedOneTimeSent") private val documentsUploadedOneTimeEventSentPref: Preference<Boolean>,
                                  @Named("identityVerifiedOneTimeSent") private val identityVerifiedOneTimeEventSentPref: Preference<Boolean>,
                                  @Named("onboardingVideoIdentityFinished") private val onboardingVideoIdentityFinishedPref: Preference<Boolean>,
                                  private val ioDispatcher: CoroutineDispatcher)
    : MavericksViewModel<OnboardingOverviewState>(OnboardingOverviewState()) {

    companion object : PelmerelViewModelFactory<OnboardingOverviewViewModel, OnboardingOverviewState>(OnboardingOverviewViewModel::class.java)

    init {
        onAsync(OnboardingOverviewState::overviewStatusAsync)
        /**
         * The overview screen event is tracked once per view model creation, before any fetch.
         */
        trackingManager.track(OnboardingScreen.OnboardingOverviewScreen)
    }

    /**
     * This is true only when identity is ACTIVE, signature is PENDING and the stored preference is
     * set. For example, a stored true with identity already COMPLETED gives false.
     */
    private fun shouldFinishVideoIdentity(onboardingStatusResponse: OnboardingOverviewResponse): Boolean {
        return onboardingStatusResponse.run {
            identityState == OnboardingOverviewStepsState.ACTIVE &&
                    signatureState == OnboardingOverviewStepsState.PENDING &&
                    onboardingVideoIdentityFinishedPref.get()
        }
    }

    /**
     * Clearing a flag when its step is ACTIVE again lets the matching completion event fire once
     * more after a later completion. Profile questions have no such reset, so their events are not
     * sent again while that preference stays true.
     */
    private fun resetActiveStepFlags(onboardingStatusResponse: OnboardingOverviewResponse) {
        onboardingStatusResponse.run {
            if (documentsState.isActive && documentsUploadedOneTimeEventSentPref.get())
                documentsUploadedOneTimeEventSentPref.set(false)

            if (identityState.isActive && identityVerifiedOneTimeEventSentPref.get())
                identityVerifiedOneTimeEventSentPref.set(false)
        }
    }

    private fun trackCompletedSteps(onboardingStatusResponse: OnboardingOverviewResponse) {
        onboardingStatusResponse.run {
            // Profile completion sends two events, the funnel list view and the questionnaire
            // event, under a single flag.
            if (profileQuestionsState.isCompleted && !personalDataFinishedOneTimeFirebaseEventSentPref.get()) {
                trackingManager.track(ViewItemListEvent(FunnelOnboardingScreen.OnboardingOverviewScreen))
                trackingManager.track(QuestionnaireCompleted(OnboardingScreen.QuestionnaireCompletedScreen))
                personalDataFinishedOneTimeFirebaseEventSentPref.set(true)
            }

            if (documentsState.isCompleted && !documentsUploadedOneTimeEventSentPref.get()) {
                trackingManager.track(DocumentsUploaded(OnboardingScreen.DocsUploadedScreen))
                documentsUploadedOneTimeEventSentPref.set(true)
            }

            if (identityState.isCompleted && !identityVerifiedOneTimeEventSentPref.get()) {
                trackingManager.track(IdentityVerified(OnboardingScreen.IdentitySuccessScreen))
                identityVerifiedOneTimeEventSentPref.set(true)
            }
        }
    }

    /**
     * The call returns early while a request is Loading, so repeated calls never start overlapping
     * requests.
     */
    fun fetchOnboardingOverviewStatus() = withState { state ->
        if (state.overviewStatusAsync is Loading) return@withState

        // The repository's Rx result is awaited inside a coroutine on ioDispatcher. execute passes
        // each Async phase to the reducer, Loading first and then Success or Fail.
        suspend {
            coroutineScope {
                onboardingRepository.getOnboardingOverview().await()
            }
        }.execute(ioDispatcher) {
            // Only Success touches preferences and tracking and recomputes the video flag. Loading
            // and Fail keep the previous isOnboardingVideoIdentityFinished.
            if (it is Success) {
                val onboardingStatusResponse = it() as OnboardingOverviewResponse
                resetActiveStepFlags(onboardingStatusResponse)
                trackCompletedSteps(onboardingStatusResponse)
                copy(overviewStatusAsync = it,
                        isOnboardingVideoIdentityFinished = shouldFinishVideoIdentity(onboardingStatusResponse))
            } else {
                copy(overviewStatusAsync = it)
            }
        }
    }
}
