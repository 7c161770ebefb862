/*
 * Shows the shared entry point layout and then jumps straight to the onboarding destination, so
 * the fragment serves only as a hop into that graph.
 */
package pelmerel.android.feature.onboarding.entrypoint

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.onboarding.OnboardingLayouts

@AndroidEntryPoint
class OnboardingEntryPointFragment : OnboardingEntryPointFragmentBase(
    OnboardingLayouts.ENTRY_POINT
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base setup is done. NavController.navigate throws
        // IllegalArgumentException if ONBOARDING cannot be reached from the current destination.
        findNavController().navigate(OnboardingEntryPointFragmentDirections.toOnboarding())
    }
}
