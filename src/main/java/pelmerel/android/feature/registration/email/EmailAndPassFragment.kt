/*
 * Drives an email-and-password sign-up form backed by a Mavericks view model. Text watchers and
 * checkbox clicks push field values into the view model, and invalidate redraws the continue
 * button, error label and input styling from each state. The Next button and the retry dialog's
 * confirm both call createAccount. The two async states toggle a progress bar: a successful status
 * hands statusState to StatusResultMapper for navigation, and a failed one opens a retry dialog.
 * Every binding-based helper works only between onCreateView and onDestroyView, while the spanned
 * legal text lives as long as the fragment itself.
 */
package pelmerel.android.feature.registration.email

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.RegistrationColors
import pelmerel.android.feature.registration.RegistrationStrings
import pelmerel.android.feature.registration.databinding.RegistrationFormBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class EmailAndPassFragment : HiltInjectableFragment(), MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    // Terms and privacy links are located in the parsed HTML text and made clickable
    private val legalText by lazy {
        // Built once per fragment instance and reused across view recreations; each span covers
        // the first match only, so a term starting at index 10 with length 5 gets the range 10 to
        // 15, end exclusive, and a term the HTML parsing no longer contains gets no span.
        val term = requireContext().getString(RegistrationStrings.emailTermsRes)
        val privacy = requireContext().getString(RegistrationStrings.emailDataPrivacyRes)
        val text = requireContext().getString(RegistrationStrings.emailLegalSnippetRes, term, privacy)
        val spanned = TextHelper.fromHtml(text)
        val legalText = SpannableString(spanned)
        if (spanned.indexOf(term) >= 0) {
            legalText.setSpan(termsSpan, spanned.indexOf(term), spanned.indexOf(term) + term.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (spanned.indexOf(privacy) >= 0) {
            legalText.setSpan(privacySpan, spanned.indexOf(privacy), spanned.indexOf(privacy) + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        legalText
    }

    /**
     * Uses requireContext at click time, so it opens the terms URL only while the fragment is
     * attached; updateDrawState keeps the default link styling from super and forces underline
     * plus fake bold.
     */
    private val termsSpan: ClickableSpan by lazy {
        object : ClickableSpan() {
            override fun onClick(textView: View) {
                val context = requireContext()
                IntentHelper.openUrlFromResource(context, RegistrationStrings.termsUrlRes)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    /**
     * Same as termsSpan but opens the privacy URL resource.
     */
    private val privacySpan: ClickableSpan by lazy {
        object : ClickableSpan() {
            override fun onClick(textView: View) {
                val context = requireContext()
                IntentHelper.openUrlFromResource(context, RegistrationStrings.privacyUrlRes)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    /**
     * Detaches both spans from the long-lived legalText when the view goes away; addSpans puts
     * them back on the next view.
     */
    private fun removeSpans() {
        legalText.removeSpan(termsSpan)
        legalText.removeSpan(privacySpan)
    }

    /**
     * Searches the already parsed legalText rather than the raw HTML; because setSpan moves a span
     * that is already attached, the first call after lazy init just places the same spans again at
     * the same ranges.
     */
    private fun addSpans() {
        val term = requireContext().getString(RegistrationStrings.emailTermsRes)
        val privacy = requireContext().getString(RegistrationStrings.emailDataPrivacyRes)
        val termStart = legalText.indexOf(term)
        if (termStart >= 0) {
            legalText.setSpan(termsSpan, termStart, termStart + term.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyStart = legalText.indexOf(privacy)
        if (privacyStart >= 0) {
            legalText.setSpan(privacySpan, privacyStart, privacyStart + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Filled by Hilt injection and used only when a successful status must be mapped to a
     * destination.
     */
    @Inject
    lateinit var statusMap: StatusResultMapper

    private var bindingProxy: RegistrationFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when bindingProxy is null.
     */
    private val binding
        get() = bindingProxy!!

    private val viewModel: EmailAndPassViewModel by fragmentViewModel()

    /**
     * Email, password and the second checkbox all funnel through sendFieldsToViewModel, so every
     * change sends all three values together, while the first checkbox reports only the terms flag
     * through setTermsAccepted.
     */
    private fun setupListeners() {
        binding.buttonNext.setOnClickListener { viewModel.createAccount() }

        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendFieldsToViewModel()
            }
        })

        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sendFieldsToViewModel()
            }
        })

        // By the time the click listener runs, the box has already toggled, so isChecked is the
        // new value.
        binding.secondCheckBox.setOnClickListener {
            sendFieldsToViewModel()
        }

        binding.firstCheckBox.setOnClickListener {
            viewModel.setTermsAccepted(binding.firstCheckBox.isChecked)
        }
    }

    private fun setupLegalText() {
        addSpans()
        binding.firstNote.text = legalText
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan onClick
        // handlers.
        binding.firstNote.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Hides the keyboard before popping so it does not stay open over the previous screen.
            KeyboardUtils.hideKeyboard(binding.passwordField)
            findNavController().popBackStack()
        }
    }

    private fun showRetryDialog() {
        // The target fragment is how the dialog finds this fragment to call onConfirm; the request
        // code 0 is not read anywhere here.
        val createAccountFailedDialog = ErrorRetryDialogFragment.create(
            dialogId = RETRY_DIALOG_ID,
            messageRes = RegistrationStrings.createAccountErrorRes
        ).apply {
            setTargetFragment(this@EmailAndPassFragment, 0)
        }
        showDialog(createAccountFailedDialog)
    }

    private fun subscribeToViewModel() {
        // Success on the registration request leaves the progress bar showing; the statusAsync
        // handler below hides it.
        viewModel.onEach(EmailAndPassViewState::registerTalentAsync) { asyncRequest ->
            when (asyncRequest) {
                is Loading -> showProgress()
                is Fail -> hideProgress()
                else -> Unit
            }
        }

        // Only this status request decides the outcome shown to the user: success navigates and
        // failure offers a retry.
        viewModel.onEach(EmailAndPassViewState::statusAsync) { asyncRequest ->
            when (asyncRequest) {
                is Success -> {
                    hideProgress()
                    observeStatusNavigation()
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }
                is Loading -> showProgress()
                else -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingProxy = RegistrationFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Spans are detached before the binding is dropped so that the next onViewCreated starts
        // from a clean legalText.
        removeSpans()
        this.bindingProxy = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model subscription comes last, after the views it updates and the listeners are
        // in place.
        setupLegalText()
        setupToolbar()
        setupListeners()
        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        // Any other dialog id is ignored, so only the create-account retry dialog restarts account
        // creation.
        if (dialogId == RETRY_DIALOG_ID) {
            viewModel.createAccount()
        }
    }

    /**
     * Reads statusState at the moment of the call; a null value leads to no navigation.
     */
    private fun observeStatusNavigation() = withState(viewModel) { state ->
        state.statusState?.let { statusResponse ->
            statusMap.navigateToStatus(statusResponse, requireActivity())
        }
    }

    private fun showProgress() = binding.progress.show()

    private fun hideProgress() = binding.progress.hide()

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SignUpEmailPassword

    override fun invalidate() {
        // Called by Mavericks on each state change; it reads every value from the current state,
        // so running it again gives the same result.
        withState(viewModel) { state ->

            binding.buttonNext.setVisibility(state.showContinue)

            val hasError = state.errorMessageRes != null
            binding.emailError.setVisibility(hasError)

            // The non-null check just above is what makes the forced unwrap hold here.
            if (hasError) binding.emailError.setText(state.errorMessageRes!!)

            updateInputState(binding.emailInputLayout, binding.emailField, state.showEmailError, RegistrationStrings.emailErrorRes)
            updateInputState(binding.passwordInputLayout, binding.passwordField, state.showPasswordError, RegistrationStrings.passwordErrorRes)
        }
    }

    /**
     * In the error case the message is set and colorOne tints both the box stroke and the text;
     * otherwise disabling the error removes the message, and colorTwo and colorThree restore the
     * stroke and text.
     */
    private fun updateInputState(layout: TextInputLayout, edit: TextInputEditText, shouldShowError: Boolean, messageRes: Int) {
        if (shouldShowError) {
            layout.error = getString(messageRes)
            val color = RegistrationColors.colorOne
            layout.setBoxStrokeColor(getColor(color))
            edit.setTextColor(getColor(color))
        } else {
            layout.isErrorEnabled = false
            layout.setBoxStrokeColor(getColor(RegistrationColors.colorTwo))
            edit.setTextColor(getColor(RegistrationColors.colorThree))
        }
    }

    /**
     * Either text can be null, and it is passed to updateFields as null rather than as an empty
     * string.
     */
    private fun sendFieldsToViewModel() {
        val email = binding.emailField.text?.toString()
        val password = binding.passwordField.text?.toString()
        viewModel.updateFields(email, password, binding.secondCheckBox.isChecked)
    }

    companion object {

        /**
         * Shared by showRetryDialog and onConfirm to match the dialog callback to the retry
         * action.
         */
        private const val RETRY_DIALOG_ID = "retry_create_account"
    }
}
