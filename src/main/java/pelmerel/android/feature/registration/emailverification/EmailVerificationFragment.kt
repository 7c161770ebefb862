/*
 * Shows the email-confirmation step of registration and reacts to a Mavericks view model that
 * loads the email status and runs verification. Each resume triggers a fetch, and the continue
 * button triggers verification. Each request's async state drives the progress bar and, on
 * failure, a retry dialog whose id routes the retry back to the matching view-model call.
 * invalidate renders the current state on each state change and navigates away once the email is
 * verified.
 */
package pelmerel.android.feature.registration.emailverification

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
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.RegistrationDrawables
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.RegistrationStrings
import pelmerel.android.feature.registration.databinding.RegistrationPhoneBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment.ErrorRetryDialogListener
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class EmailVerificationFragment : EmailVerificationBaseFragment(), MavericksView, ErrorRetryDialogListener {

    private val viewModel: EmailVerificationViewModel by fragmentViewModel()

    @Inject
    lateinit var statusMap: StatusResultMapper

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: RegistrationPhoneBinding? = null
    /**
     * Stays true for the life of this fragment instance, so the VERIFIED branch navigates at most
     * once even though invalidate runs on every state change.
     */
    private var navigatedToStatus = false
    private val requireBinding get() = binding!!

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpEmailConfirmation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationPhoneBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status is fetched again each time the user comes back to
        // this screen.
        viewModel.fetchEmailFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        // Dialog ids that match neither constant are ignored.
        when (dialogId) {
            RETRY_FETCH_EMAIL -> {
                viewModel.fetchEmailFromServer()
            }
            RETRY_VERIFY -> {
                viewModel.verifyEmail()
            }
        }
    }

    private fun setupClickListeners() {
        // The error text acts as a link that opens the change-email destination.
        requireBinding.errorText.setOnClickListener { findNavController().navigate(RegistrationIds.action_change_email) }
        requireBinding.continueButton.setOnClickListener { viewModel.verifyEmail() }
    }

    private fun subscribeToViewModel() {
        viewModel.onEach(EmailVerificationViewState::emailStatusAsync) {
            when (it) {
                is Loading -> showProgress()
                is Fail -> {
                    hideProgress()
                    showRetryDialog(
                        dialogId = RETRY_FETCH_EMAIL,
                        messageRes = RegistrationStrings.zj_registration_email_status_error
                    )
                }
                is Success -> hideProgress()
                else -> Unit
            }
        }

        viewModel.onEach(EmailVerificationViewState::verifyEmailStatusAsync) {
            when (it) {
                is Loading -> showProgress()
                is Fail -> {
                    hideProgress()
                    // The error message is read from the state at the moment of failure rather
                    // than from the async value.
                    observeVerifyErrors()
                }
                is Success -> hideProgress()
                else -> Unit
            }
        }
    }

    // Either the confirmation content is visible, or only the checking-status text is shown.
    private fun setContentVisible(isVisible: Boolean) {
        val visibilityResource: Int
        if (isVisible) {
            visibilityResource = View.VISIBLE
            requireBinding.messageText.hide()
        } else {
            // INVISIBLE keeps the views' layout space, so the screen does not shift when the
            // content comes back.
            visibilityResource = View.INVISIBLE
            requireBinding.messageText.show()
        }
        requireBinding.footerText.setVisibility(visibilityResource)
        requireBinding.titleText.setVisibility(visibilityResource)
        requireBinding.inputField.setVisibility(visibilityResource)
        requireBinding.inputLayout.setVisibility(visibilityResource)
    }

    private fun showProgress() {
        requireBinding.progressBar.show()
    }

    private fun hideProgress() {
        requireBinding.progressBar.hide()
    }

    private fun showRetryDialog(dialogId: String, messageRes: Int?) {
        val errorRetryDialogFragment = ErrorRetryDialogFragment.create(
            dialogId = dialogId,
            messageRes = messageRes ?: RegistrationStrings.zj_registration_email_status_error
        )
        // Targets this fragment, which implements ErrorRetryDialogListener, so the dialog has a
        // receiver for its onConfirm callback.
        errorRetryDialogFragment.setTargetFragment(this, 0)
        showDialog(errorRetryDialogFragment)
    }

    private fun observeVerifyErrors() {
        withState(viewModel) { state ->
            showRetryDialog(RETRY_VERIFY, state.errorMessageRes)
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            requireBinding.inputField.setText(state.email)
            requireBinding.continueButton.setVisibility(state.showActionButtons)
            requireBinding.errorText.setVisibility(state.showActionButtons)

            when (state.emailVerificationState) {
                EmailVerificationStatus.EMAIL_SENT -> {
                    setContentVisible(true)
                    trackingManager.setCurrentScreen(
                        requireActivity(),
                        SignUpScreen.SignUpEmailConfirmation.screenName
                    )
                    requireBinding.footerText.setText(RegistrationStrings.zj_registration_email_confirmation_info)
                    requireBinding.titleText.setText(RegistrationStrings.zj_registration_email_confirmation_header)
                    requireBinding.statusIcon.setImageResource(RegistrationDrawables.ic_partial_success)
                }
                EmailVerificationStatus.EMAIL_BEING_SET -> {
                    setContentVisible(false)
                    requireBinding.messageText.setText(RegistrationStrings.zj_registration_email_confirmation_status_email_being_set)
                    requireBinding.statusIcon.setImageResource(RegistrationDrawables.ic_failure)
                }
                EmailVerificationStatus.NOT_VERIFIED_YET -> {
                    setContentVisible(true)
                    trackingManager.setCurrentScreen(
                        requireActivity(),
                        SignUpScreen.SignUpEmailConfirmationFail.screenName
                    )
                    requireBinding.footerText.setText(RegistrationStrings.zj_registration_email_confirmation_info_error)
                    requireBinding.titleText.setText(RegistrationStrings.zj_registration_email_confirmation_text_error)
                    requireBinding.statusIcon.setImageResource(RegistrationDrawables.ic_failure)
                }
                EmailVerificationStatus.VERIFYING -> {
                    // Only the status text changes here; the icon keeps whatever the previous
                    // status set.
                    setContentVisible(false)
                    requireBinding.messageText.setText(RegistrationStrings.zj_registration_email_confirmation_status_verifying)
                }
                EmailVerificationStatus.VERIFIED -> {
                    if (navigatedToStatus) return@withState
                    navigatedToStatus = true
                    // Throws if statusState is null when the status is VERIFIED.
                    statusMap.navigateToStatus(state.statusState!!, requireActivity())
                }
            }
        }
    }

    companion object {
        private const val RETRY_FETCH_EMAIL = "retry_fetch_email_status"

        private const val RETRY_VERIFY = "retry_verify_email_status"
    }
}
