/*
 * Builds the argument-free action from the overview to the general agreement screen. The private
 * constructor leaves createDirections as the only entry point.
 */
package pelmerel.android.feature.onboarding.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.onboarding.OnboardingDestinations

class OverviewNavigation private constructor() {
    companion object {
        fun createDirections(): NavDirections =
            ActionOnlyNavDirections(
                OnboardingDestinations.action_overview_to_general_agreement,
            )
    }
}
