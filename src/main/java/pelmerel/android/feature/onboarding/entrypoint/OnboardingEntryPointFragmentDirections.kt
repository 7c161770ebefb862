/*
 * Builds the argument-free action to the onboarding destination; ActionOnlyNavDirections carries
 * only the id and an empty bundle.
 */
package pelmerel.android.feature.onboarding.entrypoint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.onboarding.OnboardingDestinations

class OnboardingEntryPointFragmentDirections {
    companion object {
        fun toOnboarding(): NavDirections =
            ActionOnlyNavDirections(OnboardingDestinations.ONBOARDING)
    }
}
