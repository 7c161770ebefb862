/*
 * Builds the argument-free action to the intro destination; ActionOnlyNavDirections carries only
 * the id and an empty bundle.
 */
package pelmerel.android.feature.onboarding.entrypoint.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.onboarding.OnboardingDestinations

class OnboardingIntroEntryPointFragmentDirections {
    companion object {
        fun toIntro(): NavDirections =
            ActionOnlyNavDirections(OnboardingDestinations.INTRO)
    }
}
