/*
 * A sign-up screen where the user edits and resubmits their email address, driven by a Mavericks
 * view model. It watches two async fields of the view state. When fetching contact info succeeds,
 * the current email fills the input field. When the update succeeds, the screen navigates onward;
 * when it fails, the stored error type is turned into input styling or a retry dialog. Each retry
 * dialog carries one of two ids, so onConfirm knows whether to refetch or resubmit. The binding
 * exists only between onCreateView and onDestroyView, and every view access relies on that window.
 */
package pelmerel.android.feature.registration.emailverification.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.feature.registration.RegistrationColors
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.RegistrationErrorStrings
import pelmerel.android.feature.registration.databinding.RegistrationEmailBinding
import pelmerel.android.feature.registration.emailverification.edit.EmailEditViewModel
import pelmerel.android.feature.registration.emailverification.edit.EmailEditViewState
import pelmerel.android.feature.registration.emailverification.edit.EmailErrorType
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class EmailEditFragment : EmailEditBaseFragment(), MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    companion object {
        /**
         * Dialog ids tell a failed fetch apart from a failed update; onConfirm matches on exactly
         * these strings.
         */
        private const val RETRY_DIALOG_FETCH_ID = "retry_fetch_email"
        private const val RETRY_DIALOG_UPDATE_ID = "retry_update_email"
    }

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpEmailConfirmationEdit

    private val viewModel: EmailEditViewModel by fragmentViewModel()
    private var _binding: RegistrationEmailBinding? = null
    /**
     * Throws when _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegistrationEmailBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        subscribeToViewModel()
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener(::onSaveClick)
    }

    private fun onSaveClick(v: View) {
        KeyboardUtils.hideKeyboard(binding.inputField)
        viewModel.updateEmail(binding.inputField.text?.trim().toString())
    }

    private fun subscribeToViewModel() {
        // Each callback runs when its selected async property changes and branches on Loading,
        // Success or Fail; any other value is ignored.
        viewModel.onEach(EmailEditViewState::contactInfoAsync) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    setLoadingState(true)
                    // The email is read from the whole current state through withState, not from
                    // the Success value.
                    bindEmailText()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog(RETRY_DIALOG_FETCH_ID)
                }
                is Loading -> {
                    showProgress()
                    setLoadingState(false)
                }
                else -> Unit
            }
        }

        viewModel.onEach(EmailEditViewState::updateEmailAsync) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    // Only a successful update leaves this screen; every other outcome keeps the
                    // user on the form.
                    findNavController().navigate(RegistrationIds.emailUpdatedAction)
                }
                is Fail -> {
                    hideProgress()
                    setLoadingState(true)
                    // The form is revealed again. The error presentation comes from
                    // updateEmailErrorType in the current state, not from the Fail's exception.
                    observeEmailErrors()
                }
                is Loading -> {
                    showProgress()
                    setLoadingState(false)
                }
                else -> Unit
            }
        }
    }

    private fun setEmailErrorState(error: Boolean) {
        if (error) {
            binding.inputLayout.error = getString(RegistrationErrorStrings.invalidEmailError)

            RegistrationColors.errorColor.let { redColor ->
                binding.inputLayout.setBoxStrokeColor(getColor(redColor))
                binding.inputField.setTextColor(getColor(redColor))
            }
        } else {
            // The error branch sets error text, and this branch disables the error display, so
            // switching back clears the earlier message.
            binding.inputLayout.isErrorEnabled = false

            binding.inputLayout.setBoxStrokeColor(getColor(RegistrationColors.defaultStrokeColor))
            binding.inputField.setTextColor(getColor(RegistrationColors.defaultTextColor))
        }
    }

    // true shows the form and hides the progress views; false hides the form behind them
    private fun setLoadingState(loading: Boolean) {
        // The hidden case uses INVISIBLE rather than GONE, so the form keeps its layout space and
        // nothing reflows when it reappears.
        val visibility = if (loading) {
            binding.progressBar.hide()
            binding.label.hide()
            View.VISIBLE
        } else {
            binding.progressBar.show()
            binding.label.show()
            View.INVISIBLE
        }

        with(binding) {
            footerText.visibility = visibility
            hintText.visibility = visibility
            inputField.visibility = visibility
            inputLayout.visibility = visibility
            confirmButton.visibility = visibility
        }
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    private fun showProgress() {
        binding.progressBar.show()
    }

    private fun bindEmailText() {
        withState(viewModel) {
            binding.inputField.setText(it.email)
        }
    }

    /**
     * Maps the error type onto the UI. EMAIL_NOT_VALID gets error styling. SAME_EMAIL_EXISTS gets
     * default styling, and invalidate shows errorText for it. OTHER gets default styling plus the
     * update retry dialog. A null type changes nothing.
     */
    private fun observeEmailErrors() = withState(viewModel) { state ->
        state.updateEmailErrorType?.let { errorType ->
            when (errorType) {
                EmailErrorType.EMAIL_NOT_VALID -> {
                    setEmailErrorState(true)
                }
                EmailErrorType.SAME_EMAIL_EXISTS -> {
                    setEmailErrorState(false)
                }
                EmailErrorType.OTHER -> {
                    setEmailErrorState(false)
                    showRetryDialog(RETRY_DIALOG_UPDATE_ID)
                }
                else -> Unit
            }
        }
    }

    private fun showRetryDialog(dialogId: String, errorMessageId: Int = RegistrationErrorStrings.retryErrorMessage) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            messageRes = errorMessageId
        ).apply {
            // The target fragment lets the dialog route its callback back here, where onConfirm
            // receives it; the request code is unused here, so it is 0.
            setTargetFragment(this@EmailEditFragment, 0)
        }
        showDialog(dialog)
    }

    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            RETRY_DIALOG_FETCH_ID -> viewModel.fetchEmail()
            // Resubmission reads the field again, so any edits made after the failure are sent.
            // Ids not listed here are ignored.
            RETRY_DIALOG_UPDATE_ID -> viewModel.updateEmail(binding.inputField.text?.trim().toString())
        }
    }

    /**
     * Runs on state changes; errorText is visible exactly when isSameEmailExists() is true,
     * independent of the onEach callbacks.
     */
    override fun invalidate() = withState(viewModel) {
        binding.errorText.setVisibility(it.isSameEmailExists())
    }
}
