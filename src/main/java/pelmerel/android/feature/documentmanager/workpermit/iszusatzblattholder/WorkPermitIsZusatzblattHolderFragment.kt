/*
 * Runs a yes/no screen in the work-permit flow. The secondary button records ZUSATZBLATT as the
 * permit type and moves to the upload step. The primary button asks the view model to upload the
 * PDF and then submit metadata. Two async fields in the view model's state drive a progress
 * indicator, the button enabling and a result dialog. The back press and the toolbar both restore
 * the permit type read at start before popping. Every dialog exit except an error retry clears
 * cached files and returns to documentManagerStep.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.analytics.event.funnel.workpermit.iszusatzblattholder.IsZusatzblattNo
import pelmerel.android.analytics.event.funnel.workpermit.iszusatzblattholder.IsZusatzblattYes
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.feature.documentmanager.databinding.DocumentManagerDocumentDetailsBinding
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.modal.RetryDialogFragment

@AndroidEntryPoint
class WorkPermitIsZusatzblattHolderFragment : WorkPermitIsZusatzblattHolderFragmentBase() {

    /**
     * The view model is scoped to this fragment, so its state and its captured permit type last as
     * long as the fragment does.
     */
    private val viewModel: WorkPermitIsZusatzblattHolderViewModel by fragmentViewModel()
    private var _binding: DocumentManagerDocumentDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Enabled from creation. It performs the same two steps as the toolbar navigation, so both
     * ways out undo a type written by selectZusatzblatt.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.restoreWorkPermitType()
            findNavController().popBackStack()
        }
    }

    override val trackingEvent: WorkPermitScreen.Zusatzblatt
        get() = WorkPermitScreen.Zusatzblatt

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DocumentManagerDocumentDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone while the fragment itself may live on in
        // the back stack.
        _binding = null
    }

    /**
     * The callback is added to the activity's dispatcher with the view lifecycle owner, and any
     * remaining registration is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // withState reads the state once at view creation rather than subscribing, so the restart
        // check happens only here.
        observeRestartFlow()
        setupToolbar()
        setupButtons()
        subscribeToViewModel()
    }

    /**
     * Nothing is rendered from whole-state updates; the per-property onEach subscriptions set up
     * below do all UI work.
     */
    override fun invalidate() = Unit

    private fun navigateBackToStart() {
        viewModel.clearCache()
        // inclusive = false keeps documentManagerStep on the stack as the visible destination, and
        // the cache is cleared before leaving.
        findNavController().popBackStack(R.id.documentManagerStep, false)
    }

    private fun setupButtons() {
        binding.secondaryButton.setOnClickListener {
            trackingManager.track(IsZusatzblattYes(trackingEvent))
            // The type is written before navigating so the upload destination finds ZUSATZBLATT
            // already set.
            viewModel.selectZusatzblatt()
            findNavController().navigate(WorkPermitIsZusatzblattHolderNavigation.action())
        }

        binding.primaryButton.setOnClickListener {
            trackingManager.track(IsZusatzblattNo(trackingEvent))
            // Repeated taps are harmless: uploadAndSubmit returns early while the upload is
            // Loading.
            viewModel.uploadAndSubmit()
        }

        // Tied to viewLifecycleOwner, so the registration ends with the view and is added again
        // for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Disabling both buttons while the progress indicator shows keeps a second request from
     * starting during the first.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        progress.setVisibility(isLoading)
        secondaryButton.isEnabled = !isLoading
        primaryButton.isEnabled = !isLoading
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.restoreWorkPermitType()
            findNavController().popBackStack()
        }
    }

    private fun showRetryDialog(
        title: String,
        message: String,
        button: String,
        isError: Boolean,
    ) {
        val drawable = if (isError) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_circle)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_circle_green)
        }

        val dialog = RetryDialogFragment.create(
            title = title,
            subTitle = message,
            retryButtonText = button,
            behaveAsError = isError,
            imageDrawable = drawable,
            listener = object : RetryDialogFragment.RetryDialogListener {
                // For an error dialog (true) this retries the send, which resubmits only the
                // metadata if the file already uploaded. For the success dialog (false) it returns
                // to the start. A null value does nothing.
                override fun onRetry(behaveAsError: Boolean?) {
                    behaveAsError?.let {
                        if (it) {
                            viewModel.uploadAndSubmit()
                        } else {
                            navigateBackToStart()
                        }
                    }
                }

                override fun onClose() {
                    // Closing leaves the screen whether the dialog reported an error or a success.
                    navigateBackToStart()
                }
            },
        )
        showDialog(dialog)
    }

    /**
     * The defaults are all the error texts, so calling it with no arguments shows the failure
     * dialog.
     */
    private fun showUploadResultDialog(
        title: String = getString(R.string.document_manager_upload_error_dialog_title),
        message: String = getString(R.string.document_manager_upload_error_dialog_message),
        button: String = getString(R.string.document_manager_upload_error_dialog_button),
        isError: Boolean = true,
    ) {
        showRetryDialog(title, message, button, isError)
    }

    private fun subscribeToViewModel() {
        // onEach runs the block each time this one property changes, not on unrelated state
        // updates.
        viewModel.onEach(WorkPermitIsZusatzblattHolderState::uploadWorkPermitRequest) {
            when (it) {
                is Loading -> setLoading(true)
                is Fail -> {
                    trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                    setLoading(false)
                    showUploadResultDialog()
                }
                else -> Unit
            }
        }

        viewModel.onEach(WorkPermitIsZusatzblattHolderState::submitMetadataRequest) {
            when (it) {
                is Loading -> setLoading(true)
                is Success -> {
                    trackingManager.track(WorkPermitScreen.DocumentManagerSuccess)
                    showRetryDialog(
                        title = getString(R.string.document_manager_upload_success_dialog_title),
                        message = getString(R.string.document_manager_upload_success_dialog_message),
                        button = getString(R.string.document_manager_upload_success_dialog_button),
                        isError = false,
                    )
                }

                is Fail -> {
                    trackingManager.track(WorkPermitScreen.DocumentManagerFailure)
                    setLoading(false)
                    showUploadResultDialog()
                }
                else -> Unit
            }
        }
    }

    /**
     * If the view model found no permit type at construction, the screen pops straight back to the
     * start step.
     */
    private fun observeRestartFlow() = withState(viewModel) { state ->
        if (state.shouldRestartFlow) {
            Timber.w("It wasn't possible to identify the work permit type. Restarting the flow.")
            findNavController().popBackStack(R.id.documentManagerStep, false)
        }
    }
}
