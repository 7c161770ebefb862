/*
 * Builds the argument-free action to the intro step 1 destination; ActionOnlyNavDirections carries
 * only the id and an empty bundle.
 */
package pelmerel.android.feature.onboarding.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.onboarding.OnboardingDestinations

class OnboardingIntroStep1FragmentDirections {
    companion object {
        fun toIntroStep1(): NavDirections =
            ActionOnlyNavDirections(OnboardingDestinations.INTRO_STEP1)
    }
}
