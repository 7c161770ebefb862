/*
 * Shows a progress layout while its view model verifies the deeplink payload, then, whether
 * verification succeeded or failed, leaves for the homescreenClick destination.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.ProgressBinding

@AndroidEntryPoint
class HomeScreenDeeplinkNavigatorFragment : DeeplinkNavigatorFragmentBase(), MavericksView {

    private val viewModel: HomeScreenDeeplinkNavigatorViewModel by fragmentViewModel()

    val args by navArgs<HomeScreenDeeplinkNavigatorFragmentArgs>()

    private var _binding: ProgressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding: ProgressBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProgressBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs on state changes; Uninitialized and Loading keep the progress view shown, and any
     * finished result navigates.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when {
            state.handlePayloadAsync is Success ||
                state.handlePayloadAsync is Fail -> navigateAway()
        }
    }

    private fun navigateAway() {
        // Pops two destinations off the back stack, then pushes homescreenClick onto what remains.
        findNavController().navigateUp()
        findNavController().navigateUp()
        findNavController().navigate(R.id.homescreenClick)
    }
}
