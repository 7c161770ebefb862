/*
 * Shows the user's loyalty certificates as a list and opens the PDF screen for a tapped
 * certificate. On every resume it asks the view model to fetch the certificates, track the message
 * click and mark them seen. A subscription to the fetch task then shows progress, passes the state
 * to the controller, shows an empty view, or offers a retry dialog. Clicks come from the
 * controller's event subject and navigate with a bundle holding the title, url and type. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuHeaderBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class CertificatesFragment : CertificatesFragmentBase<CertificatesController>() {

    private var _binding: ProfileMenuHeaderBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: Navigator

    private val viewModel: CertificatesViewModel by fragmentViewModel()
    /**
     * Scoped to the navigation graph rather than this fragment, so other destinations in that
     * graph share this instance.
     */
    private val navigationViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.Certificates

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuHeaderBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the PDF screen fetches the list again.
        viewModel.fetchLoyaltyCertificates()
        viewModel.trackCertificatesMessageClick()
        viewModel.markCertificatesSeen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()
        subscribeToViewModel()
        // The cast throws ClassCastException if listener is not a CertificatesController.
        val controller = listener as CertificatesController
        controller.eventSubject.subscribe { event ->
            when (event) {
                is CertificateEvent.CertificateItemClicked -> {
                    val pdfUrl = event.pdfUrl
                    // Items without a PDF link are ignored, so nothing is tracked and there is no
                    // navigation.
                    if (pdfUrl != null) {
                        viewModel.trackCertificateClick(event.type)
                        val bundle = Bundle()
                        // The destination gets these values under the keys title, url and type,
                        // and title and type may be null.
                        bundle.putString("title", event.title)
                        bundle.putString("url", pdfUrl)
                        bundle.putSerializable("type", event.type)
                        findNavController().navigate(ProfileMenuIds.certificatePdf, bundle)
                    }
                }
            }
        }.disposeOnDestroyView()
    }

    private fun subscribeToViewModel() {
        // onEach calls this block each time the task changes, so each fetch drives the progress,
        // content, empty and error states.
        viewModel.onEach(CertificateViewState::certificatesInformationTask) {
            when (it) {
                is Success -> {
                    progressBar.hide()
                    withState(viewModel) { state ->
                        val certificateInfo = state.certificateInfo ?: return@withState
                        // An absent Optional and a null or empty list all show the empty view. For
                        // example, Optional.of(emptyList()) reaches the inner else.
                        if (certificateInfo.isPresent) {
                            val data = certificateInfo.get()
                            // The controller receives the whole state, not just the list.
                            if (!data.isNullOrEmpty()) {
                                (listener as CertificatesController).setData(state)
                            } else {
                                showEmptyView()
                            }
                        } else {
                            showEmptyView()
                        }
                    }
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }
                is Loading -> {
                    // Uninitialized falls to the else branch below and changes nothing on screen.
                    showProgress()
                }
                else -> Unit
            }
        }
    }

    private fun showRetryDialog() {
        showDialog(
            ErrorRetryDialogFragment.create(
                dialogId = "retry_fetch_data",
                messageRes = ProfileMenuStrings.retryMessage
            ).apply {
                // Makes this fragment the dialog's target with request code 0, so the dialog can
                // send its result back here.
                setTargetFragment(this@CertificatesFragment, 0)
            }
        )
    }

    private fun showProgress() {
        binding.progressBar.show()
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    private fun showEmptyView() {
        binding.emptyViewCertificates.show()
    }

    /**
     * Returns a new CertificatesController, which is the type that the listener casts in this
     * class expect.
     */
    override fun createController(): CertificatesController = CertificatesController()

    companion object
}
