/*
 * Runs the sign-up screen where the user confirms a phone number with a six-digit code, either
 * typed or read from an SMS. Each change in the pin view is sent to MobileConfirmationViewModel,
 * and invalidate redraws the shown number and the error colours from the current state. Four async
 * fields in the state each get their own onEach handler, which toggles the progress bar and on
 * failure may show a retry dialog. The dialog id comes back through onConfirm, which repeats the
 * matching view model call. SMS broadcasts are received only between onResume and onPause, and a
 * consented message arrives in onActivityResult, where its code is written into the pin view.
 */
package pelmerel.android.feature.registration.mobile.confirmation

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.mobile.SmsVerificationDeniedEvent
import pelmerel.android.analytics.event.funnel.signup.mobile.SmsVerificationStartedEvent
import pelmerel.android.analytics.event.funnel.signup.mobile.SmsVerificationSuccessEvent
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.RegistrationColors
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.RegistrationErrorStrings
import pelmerel.android.feature.registration.RegistrationSuccessActivity
import pelmerel.android.feature.registration.databinding.DialogMobileConfirmationResendBinding
import pelmerel.android.feature.registration.databinding.RegistrationPinBinding
import pelmerel.android.feature.registration.mobile.MobileCountryRepository
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

/**
 * Implements ErrorRetryDialogListener so that retry dialogs from showRetryDialog can call back
 * into onConfirm.
 */
@AndroidEntryPoint
class MobileConfirmationFragment : MobileConfirmationFragmentBase(),
    MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Holds the view binding from onCreateView until onDestroyView; binding throws
     * NullPointerException if it is read outside that window.
     */
    private var _binding: RegistrationPinBinding? = null
    private val binding get() = _binding!!

    /**
     * fragmentViewModel scopes the view model to this fragment, so its state outlives
     * configuration changes.
     */
    private val viewModel: MobileConfirmationViewModel by fragmentViewModel()

    /**
     * Created on the first onResume and then reused, so the same instance is registered and
     * unregistered each time; unregisterReceiver needs that same instance.
     */
    private val smsReceiver by lazy { SmsRetrieverReceiver(this) }

    @Inject
    lateinit var statusMap: StatusResultMapper

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpPhoneConfirmationCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegistrationPinBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        subscribeToViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Registering with SEND_PERMISSION limits delivery to senders that hold that permission.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireContext().registerReceiver(
            smsReceiver, intentFilter,
            SmsRetriever.SEND_PERMISSION, null
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireContext().unregisterReceiver(smsReceiver)
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no views after its view hierarchy is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change with the whole state, so both branches must set
     * every colour and visibility that the other changes.
     */
    override fun invalidate() {
        withState(viewModel) { state: MobileConfirmationViewState ->
            binding.resendText.text = state.mobileNumber

            if (state.isCodeInvalid) {
                showCodeError()
            } else {
                clearErrorState()
            }
        }
    }

    /**
     * Each onEach fires only when its own async property changes, so these handlers react to
     * transitions while invalidate covers the rest of the state.
     */
    private fun subscribeToViewModel() {
        viewModel.onEach(MobileConfirmationViewState::fetchMobileAsync) { async ->
            when (async) {
                is Success -> hideProgress()
                is Fail -> {
                    hideProgress()
                    // Fetch failures go through observeNavigation, which picks retry or navigation
                    // from the recovery action in state.
                    observeNavigation(RETRY_DIALOG_FETCH_MOBILE)
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }

        viewModel.onEach(MobileConfirmationViewState::resendVerificationCodeAsync) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    // A successful resend confirms itself with an info dialog.
                    showInfoDialog()
                }
                is Fail -> {
                    hideProgress()
                    observeNavigation(RETRY_DIALOG_FETCH_VERIFICATION_CODE)
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }

        viewModel.onEach(MobileConfirmationViewState::updateMobileAsync) { async ->
            when (async) {
                is Fail -> {
                    hideProgress()
                    // Only a DEFAULT verification error offers a retry; any other error type just
                    // hides the progress bar.
                    observeVerificationRetry()
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }

        viewModel.onEach(MobileConfirmationViewState::fetchStatusAsync) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    // When the status arrives, the registration status decides where the user goes
                    // next.
                    observeRegistrationStatus()
                }
                is Fail -> {
                    hideProgress()
                    // This id makes onConfirm call verifyVerificationCode again.
                    showRetryDialog(RETRY_DIALOG_VERIFY_VERIFICATION_CODE)
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }
    }

    private fun setupListeners() = with(binding) {
        footerText.setOnClickListener {
            onSubmitClicked()
        }

        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Each change sends the full current text, including the setText from
            // onActivityResult; a null sequence becomes an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.submitCode(s?.toString().orEmpty())
            }
        })

        timerText.setOnClickListener {
            onResendCodeClicked()
        }
    }

    /**
     * Submitting does not send the code itself; it closes the keyboard and moves to the phone
     * registration destination.
     */
    private fun onSubmitClicked() = with(binding) {
        KeyboardUtils.hide(pinView)
        navigateToNextStep()
    }

    /**
     * The consent listener is started before the resend request is made; passing null as the
     * sender accepts a message from any number.
     */
    private fun onResendCodeClicked() {
        with(binding) {
            KeyboardUtils.hide(pinView)

            // listen for the incoming verification SMS
            SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
                .addOnSuccessListener {
                    onSmsListeningSuccess()
                }
                .addOnFailureListener {
                    onSmsListeningFailure(it)
                }

            viewModel.resendVerificationCode()
        }
    }

    private fun onSmsListeningSuccess() {
        Timber.d("SMS: LISTENING_SUCCESS")
        // The started event is tracked only once listening has begun.
        trackingManager.track(
            SmsVerificationStartedEvent(trackingEvent)
        )
    }

    private fun onSmsListeningFailure(it: Exception) {
        Timber.d("SMS: LISTENING_FAILURE")
    }

    private fun showCodeError() = with(binding) {
        // The same error colour goes on the cursor, the line and the text, and the message below
        // is shown.
        val errorColor = getColor(RegistrationColors.colorOne)
        pinView.setCursorColor(errorColor)
        pinView.setLineColor(errorColor)
        pinView.setTextColor(errorColor)

        errorText.setText(RegistrationErrorStrings.invalidCodeError)
        errorText.show()
    }

    private fun clearErrorState() = with(binding) {
        // Cursor and text use colorThree through the fragment getColor extension, while the line
        // uses colorFour through ContextCompat; this runs on every invalidate where the code is
        // valid.
        pinView.setCursorColor(
            getColor(RegistrationColors.colorThree)
        )
        pinView.setLineColor(
            ContextCompat.getColor(
                requireContext(),
                RegistrationColors.colorFour
            )
        )
        pinView.setTextColor(
            getColor(RegistrationColors.colorThree)
        )
        errorText.hide()
    }

    private fun hideProgress() = with(binding) {
        progressBar.hide()
    }

    private fun showProgress() = with(binding) {
        progressBar.show()
    }

    private fun showInfoDialog() {
        // This local binding shadows the fragment's binding; its submit button only closes the
        // dialog.
        val binding = DialogMobileConfirmationResendBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .show()

        binding.submitButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun showRetryDialog(id: String) {
        // The first argument is passed by position; dialogId is the value that onConfirm switches
        // on.
        val dialog = ErrorRetryDialogFragment.create(
            false,
            dialogId = id,
            messageRes = RegistrationErrorStrings.retryErrorMessage,
        )
        // Gives the dialog a target so its retry callback reaches this fragment's onConfirm.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    /**
     * Ids that match no branch are ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            RETRY_DIALOG_VERIFY_VERIFICATION_CODE -> viewModel.verifyVerificationCode()
            RETRY_DIALOG_FETCH_VERIFICATION_CODE -> viewModel.resendVerificationCode()
            RETRY_DIALOG_FETCH_MOBILE -> viewModel.fetchMobileNumber()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only SMS_CONSENT_REQUEST is handled; a cancelled consent or a missing intent is tracked
        // as denied.
        when (requestCode) {
            SMS_CONSENT_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Get SMS message content
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    Timber.d("Verification SMS received")
                    // Extract the one-time code from the message
                    val code = MobileCountryRepository.extractSixDigitCode(message)
                    code?.let {
                        // The length is counted before trimming, so "123456" is set and tracked as
                        // a success while "12345" is dropped without tracking. Setting the text
                        // fires the TextWatcher, which submits the code.
                        if (it.isNotBlank() && it.count() == 6) {
                            binding.pinView.setText(it.trim())
                            trackingManager.track(
                                SmsVerificationSuccessEvent(trackingEvent)
                            )
                        }
                    }
                } else {
                    trackingManager.track(
                        SmsVerificationDeniedEvent(trackingEvent)
                    )
                }
            }
        }
    }

    private fun navigateToNextStep() {
        findNavController().navigate(RegistrationIds.phoneRegistration)
    }

    private fun observeVerificationRetry() {
        // withState reads the current state once and synchronously, so the check uses the error
        // type as it is when the failure arrives.
        withState(viewModel) { state ->
            if (state.verificationCodeErrorType == VerificationCodeError.DEFAULT) {
                showRetryDialog(RETRY_DIALOG_VERIFY_VERIFICATION_CODE)
            }
        }
    }

    private fun observeRegistrationStatus() {
        withState(viewModel) { state ->
            val action = state.statusState ?: return@withState

            // StartHomeScreen opens the success activity; any other action is passed to statusMap
            // for navigation.
            if (action is StatusAction.StartHomeScreen) {
                RegistrationSuccessActivity.launch(requireActivity())
            } else {
                statusMap.navigateToStatus(action, requireActivity())
            }
        }
    }

    // Handles a failed request according to the recovery action in the state
    private fun observeNavigation(id: String) = withState(viewModel) { state ->
        state.fetchMobileErrorType?.let { action ->
            when (action) {
                // Both fetch and resend failures read fetchMobileErrorType: DEFAULT shows a retry
                // under the caller's id, OPEN_PHONE_REGISTRATION navigates, and other values or
                // null do nothing.
                ErrorRecoveryAction.DEFAULT -> showRetryDialog(id)
                ErrorRecoveryAction.OPEN_PHONE_REGISTRATION -> navigateToNextStep()
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches for the SMS consent result.
         */
        private const val SMS_CONSENT_REQUEST = 4242
        /**
         * Each dialog id ties a retry dialog to the view model call that onConfirm repeats.
         */
        private const val RETRY_DIALOG_VERIFY_VERIFICATION_CODE = "retry_verify_verification_code"
        private const val RETRY_DIALOG_FETCH_VERIFICATION_CODE = "retry_fetch_verification_code"
        private const val RETRY_DIALOG_FETCH_MOBILE = "retry_fetch_mobile"
    }
}
