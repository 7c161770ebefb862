/*
 * Shows a screen with two fields, first name and surname, and connects it to NameInputViewModel
 * through Mavericks. Each edit in either field sends both texts to the view model, whose state
 * drives the error messages and the Next button in invalidate. Pressing Next, or the keyboard done
 * action in the surname field, asks the view model to validate. When the view model sets
 * nextScreen, the subscription navigates and then resets it to NONE. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.registration.name

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.RegistrationErrorStrings
import pelmerel.android.feature.registration.databinding.RegistrationTwoInputBinding

@AndroidEntryPoint
class NameInputFragment : NameInputFragmentBase(), MavericksView {

    private var _binding: RegistrationTwoInputBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after
     * onDestroyView, so only code inside the view lifecycle may use it.
     */
    private val binding: RegistrationTwoInputBinding get() = _binding!!

    private val viewModel: NameInputViewModel by fragmentViewModel()

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpNameEnter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RegistrationTwoInputBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared here so the fragment keeps no reference to the destroyed view hierarchy while it
        // stays on the back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this after state changes, so the whole screen is redrawn from the current
     * NameInputViewState each time.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.showNameInvalid) {
                binding.firstInputLayout.error = getString(RegistrationErrorStrings.nameInvalidError)
            } else {
                // Turning the error off removes a message left by an earlier failed validation
                // once the flag goes back to false.
                binding.firstInputLayout.isErrorEnabled = false
            }

            if (state.showSurnameInvalid) {
                binding.secondInputLayout.error = getString(RegistrationErrorStrings.surnameInvalidError)
            } else {
                binding.secondInputLayout.isErrorEnabled = false
            }

            // The flag is true only when both fields hold non-blank text, as computed in
            // submitNames on every edit.
            binding.buttonNext.setVisibility(state.showNextButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindListeners()
        subscribeToViewModel()
    }

    private fun bindListeners() {
        binding.editTextName.setOnEditorActionListener(::onNameEditorAction)
        // Both listeners send the full pair of current texts on every change, so the view model
        // state always matches what is on screen.
        binding.editTextName.doOnTextChanged { _, _, _, _ -> submitInput() }
        binding.editTextSurname.doOnTextChanged { _, _, _, _ -> submitInput() }
        binding.buttonNext.setOnClickListener(::onNextClicked)
        binding.editTextSurname.setOnEditorActionListener(::onSurnameEditorAction)
    }

    // Moves the focus from the name field to the surname field
    private fun onNameEditorAction(
        view: TextView,
        actionId: Int,
        @Suppress("UNUSED_PARAMETER") event: KeyEvent?,
    ): Boolean {
        // Returning true consumes the done action, so the keyboard does not apply its default
        // handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.editTextSurname.requestFocus()
            true
        } else {
            false
        }
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) =
        viewModel.validateAndProceed()

    private fun onSurnameEditorAction(
        view: TextView,
        actionId: Int,
        @Suppress("UNUSED_PARAMETER") event: KeyEvent?
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.validateAndProceed()
            true
        } else {
            false
        }
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        KeyboardUtils.hide(binding.editTextName)
        findNavController().navigateUp()
    }

    private fun submitInput() =
        viewModel.submitNames(binding.editTextName.text?.toString(), binding.editTextSurname.text?.toString())

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun subscribeToViewModel() {
        // The block runs when nextScreen changes; NONE matches the empty branch and does nothing.
        viewModel.onEach(NameInputViewState::nextScreen) {
            when (it) {
                NameInputNextScreen.FRIEND_REFERRAL_CODE -> {
                    findNavController().navigate(RegistrationIds.toFriendReferralCode)
                    // Resetting to NONE keeps the same destination from being opened again if the
                    // value is delivered once more, for example when the view is recreated.
                    viewModel.clearNextScreen()
                }

                NameInputNextScreen.SIGN_UP -> {
                    findNavController().navigate(RegistrationIds.toSignUp)
                    viewModel.clearNextScreen()
                }

                else -> {}
            }
        }
    }
}
