/*
 * Lets the user pick a country calling prefix from a picker and type a phone number, forwarding
 * both to MobileRegistrationViewModel and drawing its state in invalidate. subscribeToViewModel
 * follows two async results: a loaded prefix list fills the adapter, and a successful number
 * update starts SMS user consent and moves to the verification screen. Failures open a retry
 * dialog whose tag comes back through onConfirm to the matching view model call. The binding and
 * the picker selection subscription exist from onCreateView until onDestroyView, which empties and
 * detaches the adapter, drops the binding and disposes the subscription.
 */
package pelmerel.android.feature.registration.mobile.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.mobile.SmsVerificationStartedEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.segment.events.EmailVerified
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.RegistrationStrings
import pelmerel.android.feature.registration.databinding.RegistrationPickerBinding
import pelmerel.android.feature.registration.mobile.MobileInformation
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.picker.PelmerelPicker

@AndroidEntryPoint
internal class MobileRegistrationFragment :
    MobileRegistrationFragmentBase(),
    MavericksView,
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Created with the fragment, so it outlives each view; onDestroyView empties it and detaches
     * it from the picker.
     */
    private val adapter = MobileInformationPickerAdapter()

    private var _binding: RegistrationPickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set by subscribePrefixSelection and disposed in onDestroyView, so picker events stop
     * reaching a view that is gone.
     */
    private var prefixSubscription: Disposable? = null

    private val viewModel: MobileRegistrationViewModel by fragmentViewModel()

    private fun startSmsRetriever() {
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
            .addOnSuccessListener(::handleSmsListeningSuccess)
            .addOnFailureListener(::handleSmsListeningFailure)
    }

    /**
     * The Void result carries nothing; a started consent request is only logged and tracked with
     * this screen's trackingEvent.
     */
    private fun handleSmsListeningSuccess(aVoid: Void?) {
        Timber.d("SMS: LISTENING_SUCCESS")
        trackingManager.track(SmsVerificationStartedEvent(trackingEvent))
    }

    private fun handleSmsListeningFailure(exception: Exception) {
        Timber.d("SMS: LISTENING_FAILURE")
    }

    /**
     * Runs only from the Success branch of updateMobileNumberAsync; the SMS consent request is
     * started before the navigation call.
     */
    private fun navigateToNextStep() {
        KeyboardUtils.hideKeyboard(binding.nextButton)
        startSmsRetriever()
        findNavController().navigate(RegistrationIds.FRAGMENT_MOBILE_VERIFICATION)
    }

    // A back press closes the open prefix picker instead of leaving the screen.
    private fun handleBackKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Checking ACTION_DOWN handles only one event of the down/up pair; returning true consumes
        // the back press, and false lets it go on to normal handling.
        return if (
            event?.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_BACK &&
            binding.cityPicker.isOpen()
        ) {
            binding.cityPicker.close()
            true
        } else {
            false
        }
    }

    private fun setupListeners() = binding.run {
        primaryInput.setOnClickListener(::onPrefixClicked)
        secondaryInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // nothing here
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change sends the whole field text, for example "0612" after the fourth
                // digit, not just the typed character.
                viewModel.onPhoneNumberChanged(s?.toString())
            }
        })
        nextButton.setOnClickListener(::onNextClicked)
        subscribePrefixSelection()
    }

    private fun onPrefixClicked(v: View) = binding.run {
        // The picker opens only once the prefix list has been submitted to the adapter; the next
        // button is hidden while it is shown.
        if (cityPicker.hasItems()) {
            KeyboardUtils.hideKeyboard(primaryInput)
            nextButton.hide()
            cityPicker.showAtCenter()
        }
    }

    private fun onNextClicked(v: View) = binding.run {
        KeyboardUtils.hideKeyboard(nextButton)
        viewModel.continueClicked()
    }

    private fun showRetryDialog(tag: String) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = tag,
            messageRes = RegistrationStrings.error_mobile_verification
        )
        // Sets this fragment as the dialog's target, so a confirm comes back to onConfirm with
        // dialogId equal to the tag.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun subscribePrefixSelection() {
        prefixSubscription = binding.cityPicker.selectionEvents()
            .subscribe(::onPrefixSelected)
    }

    private fun onPrefixSelected(event: PelmerelPicker.PickerSelectionEvent) {
        Timber.d("country prefix selected  ${event.item}")
        // The cast holds because the picker's list adapter is a MobileInformationPickerAdapter;
        // any other item type would throw ClassCastException.
        viewModel.selectPrefix(event.item as MobileInformation)
    }

    private fun subscribeToViewModel() {
        viewModel.onEach(MobileRegistrationViewState::phoneNumberPrefixListAsync) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    observePrefixList()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog(RETRY_FETCH_PREFIX_LIST)
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }
        // Delivered once: coming back from the verification screen does not navigate there again.
        viewModel.onEach(MobileRegistrationViewState::updateMobileNumberAsync, uniqueOnly()) { async ->
            when (async) {
                is Success -> {
                    hideProgress()
                    navigateToNextStep()
                }
                is Fail -> {
                    hideProgress()
                    // A retry dialog appears only when state.isServerError is set; invalidate
                    // shows other invalid input through isNumberNotValid.
                    observeUpdateResult()
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View {
        _binding = RegistrationPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Emptying the list leaves itemCount at zero, so observePrefixList fills it again when a
        // new view is created.
        adapter.submitList(emptyList())
        binding.cityPicker.listAdapter = null
        _binding = null
        prefixSubscription?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.track(EmailVerified(SignupScreen.PhoneVerificationScreen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cityPicker.listAdapter = adapter
        setupListeners()
        with(view) {
            // The root view must be focusable and focused to receive key events, otherwise
            // handleBackKey is never called.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(::handleBackKey)
        }
        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            RETRY_FETCH_PREFIX_LIST -> viewModel.fetchPhoneNumberPrefixList()
            // A retry of the update just repeats the Next button action.
            RETRY_UPDATE_PHONE_NUMBER -> viewModel.continueClicked()
        }
    }

    private fun hideProgress() = binding.progressBar.hide()
    private fun showProgress() { binding.progressBar.show() }

    private fun observePrefixList() = withState(viewModel) { state ->
        if (adapter.itemCount == 0) {
            adapter.submitList(state.countryPrefixList)
        }
    }

    private fun observeUpdateResult() = withState(viewModel) { state ->
        if (state.isServerError) {
            showRetryDialog(RETRY_UPDATE_PHONE_NUMBER)
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.nextButton.setVisibility(state.showNextButton)
        // Rewritten on every state change from the selected prefix's callingCode, formatted
        // through the country_prefix string.
        binding.primaryInput.setText(
            getString(RegistrationStrings.country_prefix, state.countryPrefixInformation.callingCode)
        )
        // Writing only when the text differs stops a loop: setText fires onTextChanged, which
        // calls onPhoneNumberChanged and causes another invalidate. After a write of "12345", the
        // cursor is moved to position 5, the end of the text.
        if (binding.secondaryInput.text.toString() != state.phoneNumber) {
            binding.secondaryInput.setText(state.phoneNumber, TextView.BufferType.EDITABLE)
            binding.secondaryInput.text?.let {
                binding.secondaryInput.setSelection(it.length)
            }
        }
        binding.errorText.setVisibility(state.isNumberNotValid)
    }

    companion object {
        private const val RETRY_FETCH_PREFIX_LIST = "retry_fetch_prefix_list"
        private const val RETRY_UPDATE_PHONE_NUMBER = "retry_update_phone_number"
    }

    /**
     * Passed into SmsVerificationStartedEvent when the SMS consent request starts.
     */
    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpPhoneConfirmationEdit
}
