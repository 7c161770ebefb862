/*
 * Shows a progress screen while the user's status loads, then routes to an enabled or disabled
 * screen based on the digital signature flag in the state. When the view is created it hides the
 * bottom navigation, wires the toolbar's up button and calls refreshStatus. Mavericks calls
 * invalidate on each state change, and invalidate maps the request's Async value onto the progress
 * bar, a retry dialog or navigation. Confirming the retry dialog comes back through onConfirm,
 * which calls refreshStatus again. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package pelmerel.android.feature.digitalsignature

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
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.digitalsignature.databinding.DigitalSignatureProgressBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class DigitalSignatureFragment :
    DigitalSignatureFragmentBase(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    private val viewModel: DigitalSignatureViewModel by fragmentViewModel()

    /**
     * Scoped to the graph at navigationRootId, so hiding the bottom navigation here acts on the
     * instance the home screen shares.
     */
    private val navigationViewModel: HomeNavViewModel by navGraphViewModels(
        NavigationIds.navigationRootId
    )

    /**
     * Non-null only while the view exists; requireBinding throws outside that window.
     */
    private var digitalSignatureProgressBinding: DigitalSignatureProgressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        digitalSignatureProgressBinding = DigitalSignatureProgressBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references after its view is destroyed.
        digitalSignatureProgressBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()
        setupToolbar()
        viewModel.refreshStatus()
    }

    override fun onConfirm(dialogId: String) {
        // Only the data retry dialog triggers a reload; any other dialog id is ignored.
        when (dialogId) {
            DATA_DIALOG_ID -> viewModel.refreshStatus()
        }
    }

    private fun requireBinding(): DigitalSignatureProgressBinding =
        digitalSignatureProgressBinding!!

    private fun setupToolbar() {
        requireBinding().toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun showRetryDialog() {
        // Setting this fragment as target lets the dialog call onConfirm here.
        ErrorRetryDialogFragment.create(
            dialogId = DATA_DIALOG_ID,
            messageRes = DigitalSignatureResourceIds.fetchDataError
        ).also { it.setTargetFragment(this, 0) }.let { showDialog(it) }
    }

    override fun invalidate() {
        // Uninitialized matches no branch, so the screen is left unchanged until the first request
        // starts.
        withState(viewModel) { digitalSignatureViewState ->
            when {
                digitalSignatureViewState.idTrustStatusRequest is Loading -> {
                    requireBinding().progressBar.show()
                }
                digitalSignatureViewState.idTrustStatusRequest is Fail -> {
                    requireBinding().progressBar.hide()
                    showRetryDialog()
                }
                // A Success here already carries a StatusResult.Success, because the view model
                // turns other results into Fail.
                digitalSignatureViewState.idTrustStatusRequest is Success -> {
                    requireBinding().progressBar.hide()
                    if (digitalSignatureViewState.idTrustEnabled) {
                        findNavController().navigate(DigitalSignatureDestinations.enabled)
                    } else {
                        findNavController().navigate(DigitalSignatureDestinations.disabled)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * The same id tags the dialog in showRetryDialog and is checked in onConfirm.
         */
        private const val DATA_DIALOG_ID = "retry_fetch_data"
    }
}
