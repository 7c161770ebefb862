/*
 * Presents the screen from which the user starts video identification. The submit button records a
 * VideoIdentificationActivateClickEvent tagged with the same screen value reported as
 * trackingEvent. It then navigates to the VIDEO_IDENTIFICATION destination with arguments whose
 * origin is PROFILE and whose hashKey stays null. The toolbar's navigation icon pops back with
 * navigateUp. The binding exists only between onCreateView and onDestroyView, so every setup step
 * reads it from onViewCreated onward.
 */
package pelmerel.android.feature.digitalsignature.description

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.digitalsignature.VideoIdentificationActivateClickEvent
import pelmerel.android.arch.navigation.arguments.VideoIdentificationOrigin
import pelmerel.android.feature.digitalsignature.DigitalSignatureDestinations
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureWrapperBinding
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragmentArgs

@AndroidEntryPoint
class DigitalSignatureDescriptionFragment : DigitalSignatureDescriptionHiltFragment() {

    private var binding: DigitalSignatureWrapperBinding? = null

    private val requireBinding: DigitalSignatureWrapperBinding
        get() = requireNotNull(binding)

    /**
     * Kept in one field so that the click event and trackingEvent always report the same screen.
     */
    private val screen = ProfileScreen.VideoIdentificationScreenFinal

    override val trackingEvent get() = screen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DigitalSignatureWrapperBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod makes link spans in the subtitle respond to taps; without it the
        // links are drawn but clicking them does nothing.
        requireBinding.contentBinding
            .subtitleView
            .movementMethod = LinkMovementMethod.getInstance()

        setupToolbar()
        setupStartButton()
    }

    private fun startVideoIdentification() {
        trackingManager.track(VideoIdentificationActivateClickEvent(screen))
        // hashKey keeps its default null, so VideoIdentificationViewModel takes a null
        // videoHashKey and passes null as the key to both repository calls.
        val args = VideoIdentificationFragmentArgs(origin = VideoIdentificationOrigin.PROFILE)
        findNavController().navigate(DigitalSignatureDestinations.VIDEO_IDENTIFICATION, args.toBundle())
    }

    private fun setupStartButton() {
        requireBinding.contentBinding
            .submitButton
            .setOnClickListener(::onStartClicked)
    }

    private fun setupToolbar() {
        requireBinding.contentBinding
            .toolbar
            .setNavigationOnClickListener(::onBackClicked)
    }

    private fun onStartClicked(view: View) = startVideoIdentification()

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
}
