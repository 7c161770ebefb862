/*
 * Bundles an overall onboarding state, one step state for each of five steps, and an exception
 * state into a single value.
 */
package pelmerel.android.model.service.onboardingOverview

import pelmerel.android.model.enums.OnboardingOverviewExceptionState
import pelmerel.android.model.enums.OnboardingOverviewState
import pelmerel.android.model.enums.OnboardingOverviewStepsState

/**
 * All seven fields are required and non-null, so every instance must be built with each value, and
 * data class equality compares all seven.
 */
data class OnboardingOverviewResponse(
    val onboardingState: OnboardingOverviewState,
    val profileQuestionsState: OnboardingOverviewStepsState,
    val documentsState: OnboardingOverviewStepsState,
    val videoIntroductionState: OnboardingOverviewStepsState,
    val identityState: OnboardingOverviewStepsState,
    val signatureState: OnboardingOverviewStepsState,
    val exceptionState: OnboardingOverviewExceptionState
)
