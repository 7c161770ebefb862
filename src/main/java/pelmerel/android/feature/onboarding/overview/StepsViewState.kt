package pelmerel.android.feature.onboarding.overview

import pelmerel.android.model.enums.OnboardingOverviewStepsState

/**
 * Data class to represent OnboardingOverviewSteps entity.
 */
data class StepsViewState(
    val profileQuestionsState: OnboardingOverviewStepsState,
    val documentsState: OnboardingOverviewStepsState,
    val videoIntroductionState: OnboardingOverviewStepsState,
    val identityState: OnboardingOverviewStepsState,
    val signatureState: OnboardingOverviewStepsState,
    val overviewMessage: OverviewMessage?
)
