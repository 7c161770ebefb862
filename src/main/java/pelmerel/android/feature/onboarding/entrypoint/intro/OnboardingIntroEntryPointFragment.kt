/*
 * Shows the shared entry point layout, then hands control straight to the intro destination as
 * soon as the view exists.
 */
package pelmerel.android.feature.onboarding.entrypoint.intro

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.navigation.navigateSafely
import pelmerel.android.feature.onboarding.OnboardingLayouts

@AndroidEntryPoint
class OnboardingIntroEntryPointFragment : OnboardingIntroEntryPointFragmentBase(
    OnboardingLayouts.ENTRY_POINT
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the project's navigateSafely extension on NavController rather than calling
        // navigate directly.
        findNavController().navigateSafely(OnboardingIntroEntryPointFragmentDirections.toIntro())
    }
}
