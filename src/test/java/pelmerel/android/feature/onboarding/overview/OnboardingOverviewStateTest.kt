/*
 * Builds OnboardingOverviewState from a successful server response and reads the step states and
 * message from its Data content. It checks that plain server states pass through unchanged and
 * that a long-term or documents exception, or a rejected state, overrides them. It also checks
 * that isExported follows the EXPORTED server state. response() fixes the steps profile,
 * documents, video, identity and signature as COMPLETED, ACTIVE, HIDDEN, PENDING and PENDING, so
 * each test changes only the server state or the exception.
 */
package pelmerel.android.feature.onboarding.overview

import com.airbnb.mvrx.Success
import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.model.enums.OnboardingOverviewExceptionState
import pelmerel.android.model.enums.OnboardingOverviewState as ServerState
import pelmerel.android.model.enums.OnboardingOverviewStepsState.ACTIVE
import pelmerel.android.model.enums.OnboardingOverviewStepsState.COMPLETED
import pelmerel.android.model.enums.OnboardingOverviewStepsState.DISABLED
import pelmerel.android.model.enums.OnboardingOverviewStepsState.HIDDEN
import pelmerel.android.model.enums.OnboardingOverviewStepsState.PENDING
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse

/** The overview's step rules: what the server's answer turns into on screen. */
class OnboardingOverviewStateTest {

    private fun steps(response: OnboardingOverviewResponse, videoIdentityFinished: Boolean = false): StepsViewState {
        val content = OnboardingOverviewState(
            overviewStatusAsync = Success(response),
            isOnboardingVideoIdentityFinished = videoIdentityFinished
        ).steps
        // The cast throws if the state produces content other than Data.
        return (content as OverviewContent.Data).data
    }

    private fun response(
        state: ServerState = ServerState.SIGNED_UP,
        exception: OnboardingOverviewExceptionState = OnboardingOverviewExceptionState.NONE
    ) = OnboardingOverviewResponse(state, COMPLETED, ACTIVE, HIDDEN, PENDING, PENDING, exception)

    @Test
    fun stepsFollowTheServerWhenNothingIsSpecial() {
        val steps = steps(response())

        assertEquals(listOf(COMPLETED, ACTIVE, HIDDEN, PENDING, PENDING),
            listOf(steps.profileQuestionsState, steps.documentsState, steps.videoIntroductionState, steps.identityState, steps.signatureState))
        assertEquals(null, steps.overviewMessage)
    }

    @Test
    fun aLongTermExceptionReopensTheProfileQuestionsAndDisablesTheRest() {
        val steps = steps(response(exception = OnboardingOverviewExceptionState.LONG_TERM))

        // LONG_TERM reopens the profile questions as ACTIVE and disables the other steps, while
        // the hidden video step stays HIDDEN.
        assertEquals(listOf(ACTIVE, DISABLED, HIDDEN, DISABLED, DISABLED),
            listOf(steps.profileQuestionsState, steps.documentsState, steps.videoIntroductionState, steps.identityState, steps.signatureState))
        assertEquals(OverviewMessage.getProfileMessage(), steps.overviewMessage)
    }

    @Test
    fun aRejectedTalentSeesEveryStepDisabled() {
        val steps = steps(response(state = ServerState.REJECTED))

        // REJECTED disables every visible step, leaves the video step hidden and shows the
        // identity message.
        assertEquals(listOf(DISABLED, DISABLED, HIDDEN, DISABLED, DISABLED),
            listOf(steps.profileQuestionsState, steps.documentsState, steps.videoIntroductionState, steps.identityState, steps.signatureState))
        assertEquals(OverviewMessage.getIdentityMessage(), steps.overviewMessage)
    }

    @Test
    fun aDocumentsExceptionOutranksAFinishedVideoIdentification() {
        val steps = steps(response(exception = OnboardingOverviewExceptionState.DOCUMENTS), videoIdentityFinished = true)

        // With both a documents exception and a finished video identification, the documents
        // message wins, while the identity step turns COMPLETED instead of the server's PENDING.
        assertEquals(OverviewMessage.getDocumentsMessage(), steps.overviewMessage)
        assertEquals(COMPLETED, steps.identityState)
    }

    @Test
    fun anExportedTalentIsReportedOnce() {
        val state = OnboardingOverviewState(overviewStatusAsync = Success(response(state = ServerState.EXPORTED)))

        assertEquals(true, state.isExported)
        // The default SIGNED_UP response is not exported.
        assertEquals(false, OnboardingOverviewState(overviewStatusAsync = Success(response())).isExported)
    }
}
