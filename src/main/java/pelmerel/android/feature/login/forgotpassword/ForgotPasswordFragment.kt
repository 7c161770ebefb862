/*
 * Screen where a user asks for a password reset: it prefills the email from navigation arguments,
 * passes each edit of the email to ForgotPasswordViewModel and starts the request on submit. The
 * view model's state flows back by three paths: invalidate enables the submit button, one
 * subscription follows the request's progress, and others react once to success (toast, then
 * navigation) or failure (retry dialog or toast). The binding lives only from onCreateView to
 * onDestroyView, so all view access must fall in that window.
 */
package pelmerel.android.feature.login.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.nofunnel.NoFunnelScreen
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.login.LoginStrings
import pelmerel.android.feature.login.databinding.LoginForgotPasswordFragmentBinding

@AndroidEntryPoint
class ForgotPasswordFragment : HiltForgotPasswordFragment(), MavericksView {

    private var _binding: LoginForgotPasswordFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and subscriptions
     * must only touch it while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ForgotPasswordViewModel by fragmentViewModel()

    val args: ForgotPasswordArgs by navArgs()

    @Inject
    lateinit var navigationRouter: Navigator

    override val trackingEvent: ViewEvent
        get() = NoFunnelScreen.ForgotPasswordScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginForgotPasswordFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view reference, so a fragment kept on the back stack does not hold a destroyed
        // view tree.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        subscribeToResetRequest()
        observeState()
        // Runs after setupListeners, so the text watcher forwards the prefilled email to the view
        // model; if set earlier, the state would keep no email.
        binding.emailInput.setText(args.email)
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.emailInput)
            viewModel.resetPassword()
        }
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateEmail(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun showDialog() {
        // Not cancelable, so the dialog can only be left through retry or the negative button.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(LoginStrings.reset_password_failed_title)
            .setCancelable(false)
            .setMessage(LoginStrings.reset_password_failed_message)
            .setPositiveButton(LoginStrings.messages_retry) { _, _ -> viewModel.resetPassword() }
            .setNegativeButton(LoginStrings.messages_cancel) { _, _ -> goBack() }
            .show()
    }

    /**
     * Mavericks calls this on state changes; only the button's enabled state is bound here.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.submitButton.isEnabled = state.enableButton
        }
    }

    private fun observeState() {
        // Follows the error state as it changes, as the view model sets it in a change after the
        // failed request; shown once per failure, while the request stands failed.
        viewModel.onEach(
            ForgotPasswordViewState::resetPasswordRequest,
            ForgotPasswordViewState::showRetryDialog,
            ForgotPasswordViewState::errorMessage,
            uniqueOnly()
        ) { request, showRetryDialog, errorMessage ->
            when {
                // Order matters: nothing happens unless the request failed, the retry dialog wins
                // over a toast, and an errorMessage of 0 means no message.
                request !is Fail -> Unit
                showRetryDialog -> showDialog()
                errorMessage != 0 -> showToast(errorMessage)
                else -> Unit
            }
        }
    }

    private fun subscribeToResetRequest() {
        // No uniqueOnly here, so the progress bar is set again from the current request whenever
        // the view is re-created.
        viewModel.onEach(ForgotPasswordViewState::resetPasswordRequest) { resetPasswordInfo ->
            when (resetPasswordInfo) {
                is Loading -> binding.progressBar.show()
                is Success -> {
                    binding.progressBar.hide()
                }
                is Fail -> binding.progressBar.hide()
                else -> Unit
            }
        }
        // uniqueOnly keeps a re-created view from repeating the toast and navigation for a success
        // already handled.
        viewModel.onEach(ForgotPasswordViewState::resetPasswordRequest, uniqueOnly("resetSuccess")) { resetPasswordInfo ->
            if (resetPasswordInfo is Success) {
                showToast(LoginStrings.reset_password_confirmation_message)
                navigationRouter.navigate(requireActivity(), NavDestination.Messages)
            }
        }
    }
}
