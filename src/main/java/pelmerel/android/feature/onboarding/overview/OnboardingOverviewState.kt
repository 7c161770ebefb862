/*
 * Derives the onboarding overview screen state from a single Async overview request plus a local
 * video-identity flag. Each status flag is computed lazily, at most once per state instance;
 * because updates arrive as new data class copies, every copy computes its flags afresh. The steps
 * getter maps the request's Async phase to OverviewContent and, whenever a response is available,
 * converts it into StepsViewState. During that conversion the flag accessors choose the overview
 * message and a fixed chain of rewrites adjusts the step states.
 */
package pelmerel.android.feature.onboarding.overview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.exceptions.Exceptions
import pelmerel.android.model.enums.OnboardingOverviewExceptionState
import pelmerel.android.model.enums.OnboardingOverviewStepsState
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.request.UpdateFlagsRequest

/**
 * isOnboardingVideoIdentityFinished does not depend on the request phase; in toSteps it selects
 * the video message and completes identityState.
 */
data class OnboardingOverviewState(val updateFlags: Async<UpdateFlagsRequest> = Uninitialized,
                                   val overviewStatusAsync: Async<Any> = Uninitialized,
                                   val isOnboardingVideoIdentityFinished: Boolean = false) : MavericksState {

    // Only HTTP and network failures count as network errors; any other failure is rethrown.
    private val networkErrorFlag: Boolean by lazy {
        when (overviewStatusAsync) {
            is Fail -> {
                val exception = overviewStatusAsync.error
                // A failure that is not a RetrofitException is rethrown through
                // Exceptions.propagate, which wraps checked exceptions in a RuntimeException, so
                // calling hasNetworkError on such a state throws.
                val retrofitException = (exception as? RetrofitException)
                        ?: throw Exceptions.propagate(exception)

                // Any kind other than HTTP or NETWORK becomes an IllegalStateException that wraps
                // the RetrofitException.
                when (retrofitException.kind) {
                    RetrofitException.Kind.HTTP,
                    RetrofitException.Kind.NETWORK -> true
                    else -> throw IllegalStateException(retrofitException)
                }
            }
            else -> false
        }
    }

    private val documentsExceptionFlag: Boolean by lazy {
        // This is false in every phase except Success, so a stale value carried by Loading or Fail
        // never raises this flag, nor the exported, long-term or rejected flags.
        overviewStatusAsync is Success
                && (overviewStatusAsync() as OnboardingOverviewResponse).exceptionState == OnboardingOverviewExceptionState.DOCUMENTS
    }

    private val exportedFlag: Boolean by lazy {
        overviewStatusAsync is Success
                && (overviewStatusAsync() as OnboardingOverviewResponse).onboardingState == pelmerel.android.model.enums.OnboardingOverviewState.EXPORTED
    }

    private val longTermExceptionFlag: Boolean by lazy {
        overviewStatusAsync is Success
                && (overviewStatusAsync() as OnboardingOverviewResponse).exceptionState == OnboardingOverviewExceptionState.LONG_TERM
    }

    private val awaitingReviewFlag: Boolean by lazy {
        // The as? cast gives null when there is no value, as with Uninitialized, and the else
        // branch then compares null with IN_REVIEW and yields false.
        val onboardingStatusResponse = overviewStatusAsync() as? OnboardingOverviewResponse

        // This is true on Success when the state is SIGNED_UP, profile questions are COMPLETED,
        // and documents and video introduction are each HIDDEN or COMPLETED. For example,
        // SIGNED_UP, COMPLETED, HIDDEN, COMPLETED gives true, while documents ACTIVE falls through
        // to the IN_REVIEW check, which also applies to a value carried by Loading or Fail.
        when {
            overviewStatusAsync is Success && onboardingStatusResponse != null &&
                    onboardingStatusResponse.onboardingState == pelmerel.android.model.enums.OnboardingOverviewState.SIGNED_UP &&
                    onboardingStatusResponse.profileQuestionsState == OnboardingOverviewStepsState.COMPLETED &&
                    (onboardingStatusResponse.documentsState == OnboardingOverviewStepsState.HIDDEN
                            || onboardingStatusResponse.documentsState == OnboardingOverviewStepsState.COMPLETED) &&
                    (onboardingStatusResponse.videoIntroductionState == OnboardingOverviewStepsState.HIDDEN
                            || onboardingStatusResponse.videoIntroductionState == OnboardingOverviewStepsState.COMPLETED) -> true
            else -> onboardingStatusResponse?.onboardingState == pelmerel.android.model.enums.OnboardingOverviewState.IN_REVIEW
        }
    }

    private val rejectedFlag: Boolean by lazy {
        overviewStatusAsync is Success
                && (overviewStatusAsync() as OnboardingOverviewResponse).onboardingState == pelmerel.android.model.enums.OnboardingOverviewState.REJECTED
    }

    /**
     * Loading and Fail keep showing a response when the Async carries one. Without it, Loading
     * shows EmptyContent while Fail shows ErrorContent. Success always yields Data.
     */
    val steps: OverviewContent<StepsViewState>
        get() = when (overviewStatusAsync) {
            is Uninitialized -> OverviewContent.EmptyContent
            is Loading -> {
                val overviewStatusAsync = overviewStatusAsync() as? OnboardingOverviewResponse
                overviewStatusAsync?.let { OverviewContent.Data(it.toSteps()) }
                        ?: OverviewContent.EmptyContent
            }
            is Fail -> {
                val overviewStatusAsync = overviewStatusAsync() as? OnboardingOverviewResponse
                overviewStatusAsync?.let { OverviewContent.Data(it.toSteps()) }
                        ?: OverviewContent.ErrorContent
            }
            is Success -> OverviewContent.Data((overviewStatusAsync() as OnboardingOverviewResponse).toSteps())
        }

    fun hasNetworkError(): Boolean = networkErrorFlag

    fun hasDocumentsException(): Boolean = documentsExceptionFlag

    val isExported: Boolean get() = exportedFlag

    fun isLongTermException(): Boolean = longTermExceptionFlag

    fun isAwaitingReview(): Boolean = awaitingReviewFlag

    fun isRejected(): Boolean = rejectedFlag

    private fun OnboardingOverviewResponse.toSteps(): StepsViewState {
        val stepsState = StepsViewState(
                profileQuestionsState = profileQuestionsState,
                documentsState = documentsState,
                videoIntroductionState = videoIntroductionState,
                identityState = identityState,
                signatureState = signatureState,
                overviewMessage = when {
                    // Message precedence follows this order. For example, a response with a
                    // DOCUMENTS exception that is also REJECTED shows the documents message, and
                    // the video message appears only when no other condition holds.
                    hasDocumentsException() -> OverviewMessage.getDocumentsMessage()
                    isLongTermException() -> OverviewMessage.getProfileMessage()
                    isAwaitingReview() -> OverviewMessage.getSignatureMessage()
                    isRejected() -> OverviewMessage.getIdentityMessage()
                    isOnboardingVideoIdentityFinished -> OverviewMessage.getVideoMessage()
                    else -> null
                }
        )

        // The rewrites run in this order, so later ones act on the output of earlier ones.
        // Rejection passes profile questions through disabledOrHidden even after a long-term
        // exception made them ACTIVE, and a finished video identity still completes identityState
        // after disabling.
        return stepsState
                .run { if (isLongTermException()) activateProfileQuestions() else this }
                .run { if (isRejected()) disableAllSteps() else this }
                .run { if (isOnboardingVideoIdentityFinished) completeVideoIntroduction() else this }
    }

    /**
     * Only identityState changes; the other four steps keep their values.
     */
    private fun StepsViewState.completeVideoIntroduction() = copy(
            identityState = identityState.complete()
    )

    /**
     * This applies to all five steps, profile questions included, whereas activateProfileQuestions
     * leaves profile questions ACTIVE.
     */
    private fun StepsViewState.disableAllSteps() = copy(
            profileQuestionsState = profileQuestionsState.disabledOrHidden(),
            documentsState = documentsState.disabledOrHidden(),
            videoIntroductionState = videoIntroductionState.disabledOrHidden(),
            identityState = identityState.disabledOrHidden(),
            signatureState = signatureState.disabledOrHidden()
    )


    /**
     * This forces profile questions to ACTIVE whatever the response says and passes the other four
     * steps through disabledOrHidden.
     */
    private fun StepsViewState.activateProfileQuestions() = copy(
            profileQuestionsState = OnboardingOverviewStepsState.ACTIVE,
            documentsState = documentsState.disabledOrHidden(),
            videoIntroductionState = videoIntroductionState.disabledOrHidden(),
            identityState = identityState.disabledOrHidden(),
            signatureState = signatureState.disabledOrHidden()
    )
}
