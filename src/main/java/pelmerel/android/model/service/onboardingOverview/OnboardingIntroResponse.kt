/*
 * Two flags, each false unless the constructor sets it.
 */
package pelmerel.android.model.service.onboardingOverview

data class OnboardingIntroResponse(
    val needsProofOfEnrollment: Boolean = false,
    val needsWorkPermit: Boolean = false
)
