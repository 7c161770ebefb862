/*
 * Shows a confirmation screen whose toolbar navigation icon and action button both pop the back
 * stack with navigateUp. The binding exists only between onCreateView and onDestroyView. The setup
 * helpers read it through requireBinding, so they must run from onViewCreated or later.
 */
package pelmerel.android.feature.digitalsignature.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureLayoutBinding

@AndroidEntryPoint
class DigitalSignatureCongratsFragment : InjectableMvRxFragment() {

    /**
     * Nullable so that the view hierarchy can be released in onDestroyView while the fragment
     * instance outlives its view.
     */
    private var binding: DigitalSignatureLayoutBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val requireBinding: DigitalSignatureLayoutBinding
        get() = requireNotNull(binding)

    override val trackingEvent get() = ProfileScreen.VideoIdentificationScreenActive

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DigitalSignatureLayoutBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared here so that no reference to the destroyed views is kept until the next
        // onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupContinueButton()
    }

    private fun setupContinueButton() {
        requireBinding.actionButton
            .setOnClickListener(::onBackClicked)
    }

    private fun setupToolbar() {
        requireBinding.toolbar
            .setNavigationOnClickListener(::onNavigateUpClicked)
    }

    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
}
