/*
 * Runs the friend referral code step of sign-up: it forwards text edits, confirm, skip and the
 * keyboard Done action to the view model, and draws the view model's state. The view binding
 * exists only between onCreateView and onDestroyView. observeViewModel sets up three
 * subscriptions: loading, submit-enabled and invalid-code state; a retry dialog when checking the
 * code fails with a network error; and one-shot navigation events. Confirming the retry dialog
 * resubmits through onConfirm. Each navigation event is acknowledged with onNavigationHandled.
 */
package pelmerel.android.feature.registration.friendreferralcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.LayoutIds
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.databinding.RegistrationEmailBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class FriendReferralCodeFragment : FriendReferralCodeBaseFragment(), MavericksView,
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    internal val viewModel: FriendReferralCodeViewModel by fragmentViewModel()
    /**
     * Holds a value only while the view exists, so reading binding outside that window throws.
     */
    private var _binding: RegistrationEmailBinding? = null

    private val binding: RegistrationEmailBinding
        get() = _binding!!

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpFriendCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, so no layout params from the container are
        // applied to its root.
        _binding = RegistrationEmailBinding.bind(inflater.inflate(LayoutIds.registrationReferralCode, null, false))

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Puts the window back into resize mode when the screen goes away, undoing the mode set in
        // onResume.
        requireActivity().window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        // While this screen is visible, the soft keyboard does not resize the layout.
        requireActivity().window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        viewModel.onHelpClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideKeyboard(view)
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    /**
     * Rendering happens in the onEach and onAsync subscriptions, so there is nothing to do here.
     */
    override fun invalidate() {
    }

    /**
     * isClickable is used rather than isEnabled, so the enabled state set from isSubmitEnabled
     * stays separate from loading.
     */
    private fun hideProgress() {
        binding.progressBar.hide()
        binding.footerText.isClickable = true
        binding.confirmButton.isClickable = true
    }

    /**
     * Blocks repeated submit or skip taps while a request is loading.
     */
    private fun showProgress() {
        binding.progressBar.show()
        binding.footerText.isClickable = false
        binding.confirmButton.isClickable = false
    }

    override fun onConfirm(dialogId: String) {
        // This id must match the dialogId passed in showRetryDialog.
        if (dialogId == "retryVerifyCode") {
            viewModel.onSubmitClicked()
        }
    }

    private fun showRetryDialog() {
        val dialog =
            ErrorRetryDialogFragment.create(cancelable = true, dialogId = "retryVerifyCode", messageRes = R.string.friend_referral_code_retry_message)
        // Makes this fragment, which implements the dialog listener, the dialog's target.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun observeViewModel() {
        viewModel.onEach { state ->
            if (state.isLoading) {
                showProgress()
            } else {
                hideProgress()
            }
            binding.confirmButton.isEnabled = state.isSubmitEnabled
            // A null error clears the message once the code is no longer marked invalid.
            binding.inputLayout.error = if (state.isCodeInvalid) getString(R.string.friend_referral_code_invalid) else null
        }

        // Runs only when codeValidAsync fails, and reads the current state so that only network
        // errors show the retry dialog.
        viewModel.onAsync(FriendReferralCodeViewState::codeValidAsync, onFail = {
            withState(viewModel) {
                if (it.hasNetworkError) {
                    showRetryDialog()
                }
            }
        })

        viewModel.onEach(FriendReferralCodeViewState::navigationEvent) { navigationEvent ->
            if (navigationEvent != FriendReferralCodeNavigationEvent.Idle) {
                when (navigationEvent) {
                    FriendReferralCodeNavigationEvent.NavigateNext -> findNavController().navigate(
                        R.id.googleStep
                    )

                    FriendReferralCodeNavigationEvent.Idle -> {
                        // Do nothing
                    }
                }
            }
            // Called after every emission, Idle included.
            viewModel.onNavigationHandled()
        }
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.inputField)
            viewModel.onSubmitClicked()
        }

        binding.footerText.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.inputField)
            viewModel.onSkipClicked()
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Surrounding whitespace is dropped, so " AB12 " reaches the view model as "AB12".
                viewModel.onCodeChanged(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.inputField.setOnEditorActionListener { v, actionId, event ->
            var eventConsumed = false
            // Done submits only when the confirm button is enabled. Returning false for any other
            // case leaves the action to its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.confirmButton.isEnabled) {
                KeyboardUtils.hideKeyboard(binding.inputField)
                viewModel.onSubmitClicked()
                eventConsumed = true
            }
            eventConsumed
        }
    }

    private fun setupToolbar() {
        // The toolbar's navigation icon acts like the system back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    companion object
}
