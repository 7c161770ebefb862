/*
 * A sign-up form screen built on Mavericks that feeds email, password, referral code and
 * newsletter input to SignUpViewModel and re-renders the form from its state. onViewCreated runs a
 * fixed sequence: setupViews registers each field binding in inputLayoutTypes and labels it,
 * setupToolbar wires navigation, bindViews attaches text, focus and click listeners, and
 * setupObservers subscribes to the async referral, registration and status results. Keystrokes go
 * to onInputChanged, while losing focus commits a field through updateEmail, updatePassword or
 * validateReferralCode. invalidate then paints validity per field through showErrorFor, and the
 * one-shot scrollToErrorPending flag scrolls to the first invalid field after a submit or retry.
 */
package pelmerel.android.feature.registration.signup

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.segment.events.EmailPasswordViewed
import pelmerel.android.analytics.segment.events.RafExpandViewed
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.isVisible
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.databinding.RegistrationSignUpFormBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.databinding.InputFieldBinding
import pelmerel.android.view.edittext.EditTextIconAction
import pelmerel.android.view.edittext.EditTextState
import pelmerel.android.view.edittext.bindIcon
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.androidcommon.status.StatusResultMapper

@AndroidEntryPoint
class SignUpFragment : SignUpHiltBase(), ErrorRetryDialogFragment.ErrorRetryDialogListener {
    /**
     * Scoped to this fragment, so the form state lives as long as the fragment rather than the
     * activity.
     */
    private val viewModel: SignUpViewModel by fragmentViewModel()

    /**
     * Only used in handleStatusState to turn a fetched status into navigation.
     */
    @Inject
    lateinit var statusMap: StatusResultMapper
    
    @Inject
    lateinit var navigator: Navigator

    /**
     * Nullable backing field so the view hierarchy is released in onDestroyView; the non-null
     * getter below throws if a callback reaches the binding before onCreateView or after
     * onDestroyView.
     */
    private var _binding: RegistrationSignUpFormBinding? = null
    private val binding: RegistrationSignUpFormBinding
        get() = _binding!!

    /**
     * Assigned in bindViews; openWebPage depends on it, which works because the legal link clicks
     * can only happen after onViewCreated finished.
     */
    private lateinit var navController: NavController

    /**
     * Assigned in bindViews and removed in onDestroyView; if bindViews never ran, the removal
     * throws because the lateinit is still unset.
     */
    private lateinit var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * One-shot request to scroll to an error: set by submit and retry, cleared by the first
     * invalid field showErrorFor renders.
     */
    private var scrollToErrorPending: Boolean = false
    /**
     * Keyed by the field binding instance itself, so showErrorFor can find which InputField a
     * binding shows; a binding that was never put here is silently skipped when rendering.
     */
    private val inputLayoutTypes: MutableMap<Any, InputField> = mutableMapOf()

    /**
     * Registration here must happen before the first invalidate, otherwise showErrorFor finds no
     * field kind for the email binding and renders nothing.
     */
    private fun setupEmailInput() {
        binding.firstSection.apply {
            inputLayoutTypes[this] = InputField.EMAIL
            setLabelColor(R.string.registration_hint_email)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            setMaxLength(R.string.registration_email_content_description)
        }
    }

    private fun setupPasswordInput() {
        binding.thirdSection.apply {
            inputLayoutTypes[this] = InputField.PASSWORD
            setLabelColor(R.string.registration_hint_password)
            setTextColor(R.string.registration_email_login_info_text)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setMaxLength(R.string.registration_password_content_description)
        }
    }

    private fun setupReferralCodeInput() {
        binding.footerSection.apply {
            inputLayoutTypes[this] = InputField.REFERRAL_CODE
            setLabelColor(R.string.registration_referral_code_hint)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            setMaxLength(R.string.registration_referral_code_content_description)
        }
    }

    /**
     * Registered like the text fields, but invalidate never calls showErrorFor for this section,
     * so the entry is not used for rendering.
     */
    private fun setupNewsletterCheckbox() {
        binding.secondSection.apply {
            inputLayoutTypes[this] = InputField.NEWSLETTER_ACCEPTED
            setLevel(R.string.registration_newsletter_checkbox_description)
            setOrdinal(R.string.registration_newsletter_content_description)
        }
    }

    /**
     * Both the logo image and the headline text toggle the referral code section through
     * onRedeemClicked.
     */
    private fun setupRedeemButton() {
        binding.logoImage.setOnClickListener {
            onRedeemClicked()
        }

        binding.headlineText.apply {
            text = TextHelper.fromHtml(getString(R.string.registration_referral_code_redeem_now_neutral_button))
            setOnClickListener {
                onRedeemClicked()
            }
        }
    }

    /**
     * Only configures views and registers field kinds; the listeners that talk to the view model
     * are attached later in bindViews.
     */
    private fun setupViews() {
        setupEmailInput()
        setupPasswordInput()
        setupReferralCodeInput()
        setupNewsletterCheckbox()
        setupRedeemButton()
        bindLegalLinks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so root layout params come from the layout itself.
        _binding = RegistrationSignUpFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the binding is nulled, because the removal needs binding.root.
        KeyboardUtils.removeKeyboardVisibilityListener(binding.root, keyboardVisibilityListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from a web page or a dialog reports the view
        // again.
        viewModel.trackEvent(EmailPasswordViewed)
    }

    /**
     * setupViews must precede bindViews and the observers so inputLayoutTypes is filled before any
     * state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupToolbar()
        bindViews()
        setupObservers()
    }

    private fun setupEmailField() {
        binding.firstSection.editText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Every keystroke reports the full current text with no validity, leaving
                // validation to the focus-loss commit.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.onInputChanged(InputData(InputField.EMAIL, text.toString(), null))
                }
            })

            // On focus gain the field switches to FOCUSED and re-reports its text; on focus loss
            // updateEmail receives the final text.
            binding.firstSection.bindIcon(EditTextIconAction.CLEAR_EDIT_TEXT) { _, hasFocus ->
                when {
                    hasFocus -> {
                        binding.firstSection.setState(EditTextState.FOCUSED)
                        viewModel.onInputChanged(InputData(InputField.EMAIL, text.toString(), null))
                    }
                    else -> {
                        viewModel.updateEmail(text.toString())
                    }
                }
            }
        }
    }

    private fun setupPasswordField() {
        binding.apply {
            // No focus callback is passed here; focus handling for the password lives in
            // setOnFocusChangeListener below.
            thirdSection.bindIcon(EditTextIconAction.TOGGLE_PASSWORD_VISIBILITY)
            thirdSection.editText.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        viewModel.onInputChanged(InputData(InputField.PASSWORD, text.toString(), null))
                    }
                })
                setOnFocusChangeListener { _, hasFocus ->
                    when {
                        hasFocus -> {
                            thirdSection.setState(EditTextState.FOCUSED)
                            viewModel.onInputChanged(InputData(InputField.PASSWORD, text.toString(), null))
                        }
                        else -> viewModel.updatePassword(text.toString())
                    }
                }
            }
        }
    }

    private fun bindViews() {
        navController = findNavController()

        with(binding) {
            setupEmailField()
            setupPasswordField()
            setupReferralCodeField()

            // Clearing text focus first lets the email and password focus-loss commits run before
            // the newsletter value is reported.
            secondSection.checkBox.setOnClickListener {
                clearInputFocus()
                viewModel.onInputChanged(
                    InputData(InputField.NEWSLETTER_ACCEPTED, secondSection.checkBox.isChecked)
                )
            }
            // Clicking backButton submits the form.
            backButton.setOnClickListener { onSubmitClicked(it) }

            // While the keyboard is shown backButton is hidden; when it closes, clearing focus on
            // the focused child of root triggers that field's focus-loss commit.
            keyboardVisibilityListener = KeyboardUtils.addKeyboardVisibilityListener(root) { visible ->
                with(backButton) {
                    setVisibility(!visible)
                }
                if (!visible) {
                    root.focusedChild?.clearFocus()
                }
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // Raised before submitting so the next render of an invalid field scrolls it into view.
        scrollToErrorPending = true
        // Clearing focus fires updateEmail and updatePassword with the current text before
        // submitForm runs.
        clearInputFocus()
        KeyboardUtils.hideKeyboard(view)
        viewModel.submitForm()
    }

    /**
     * Only email and password are cleared; the referral field keeps focus.
     */
    private fun clearInputFocus() {
        with(binding) {
            firstSection.editText.clearFocus()
            thirdSection.editText.clearFocus()
        }
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    private fun setupObservers() {
        subscribeToReferralCodeValidation()
        subscribeToTalentRegistration()
        subscribeToStatusFetching()
    }

    /**
     * Every retry dialog uses RETRY_CREATE_ACCOUNT, so confirming after a failed status fetch also
     * resubmits the form.
     */
    override fun onConfirm(dialogId: String) {
        if (dialogId == RETRY_CREATE_ACCOUNT) {
            scrollToErrorPending = true
            viewModel.submitForm()
        }
    }

    private fun subscribeToReferralCodeValidation() {
        // The icon is hidden on every emission, including the uninitialized value that reaches the
        // else branch.
        viewModel.onEach(SignUpViewState::validateReferralCodeAsync) {
            binding.footerSection.icon.hide()
            when (it) {
                is Fail -> {
                    binding.footerSection.editText.isEnabled = true
                    // Switching to ERROR before updateRedeemState lets the headline and logo pick
                    // up the error look.
                    binding.footerSection.setState(EditTextState.ERROR)
                    updateRedeemState()
                }
                is Success -> {
                    binding.footerSection.editText.isEnabled = true
                    binding.footerSection.setTextColor(R.string.registration_referral_code_success)
                }
                is Loading -> {
                    // Disabled while validating, matching the text watcher that disables it at six
                    // characters; Fail and Success enable it again.
                    binding.footerSection.editText.isEnabled = false
                    binding.footerSection.setTextColor(R.string.registration_referral_code_loading)
                }
                else -> Unit
            }
        }
    }

    private fun subscribeToStatusFetching() {
        // UniqueOnly delivers each value once for the key, so a recreated view does not repeat the
        // status navigation or dialog.
        viewModel.onEach(SignUpViewState::statusAsync, UniqueOnly("statusFetch")) {
            when (it) {
                is Success<*> -> {
                    hideProgressBar()
                    // Navigation is handed to statusMap using the statusState held in the current
                    // state.
                    handleStatusState()
                }
                is Fail -> {
                    hideProgressBar()
                    showRetryDialog(R.string.status_loading_error)
                }
                is Loading -> showProgressBar()
                else -> Unit
            }
        }
    }

    private fun subscribeToTalentRegistration() {
        // Only Fail and Loading are handled here; Success falls through to the else branch.
        viewModel.onEach(SignUpViewState::registerTalentAsync, UniqueOnly("registerTalent")) {
            when (it) {
                is Fail -> {
                    // Reads the current state for a specific error text, falling back to
                    // status_loading_error when errorMessageRes is null.
                    withState(viewModel) { state ->
                        showRetryDialog(state.errorMessageRes ?: R.string.status_loading_error)
                        hideProgressBar()
                    }
                }
                is Loading -> showProgressBar()
                else -> Unit
            }
        }
    }

    /**
     * Does nothing when statusState is null.
     */
    private fun handleStatusState() = withState(viewModel) {
        it.statusState?.let { statusState ->
            statusMap.navigateToStatus(statusState, requireActivity())
        }
    }

    private fun showProgressBar() {
        binding.progressBar.show()
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun setupReferralCodeField() {
        withState(viewModel) { state ->
            binding.footerSection.editText.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        viewModel.onInputChanged(InputData(InputField.REFERRAL_CODE, text.toString(), null))
                        // A code of six characters is validated right away
                        if (text.toString().length == 6) {
                            isEnabled = false
                            viewModel.validateReferralCode()
                        }
                        // An emptied field resets the helper text to the info text.
                        if (text.isNullOrEmpty()) {
                            binding.footerSection.setTextColor(R.string.registration_referral_code_info_text)
                        }
                    }
                })

                // Focus gain shows the success text only when state marks the code valid and the
                // info text otherwise; focus loss validates the code. Either way the redeem
                // headline is refreshed afterwards.
                binding.footerSection.bindIcon(EditTextIconAction.CLEAR_EDIT_TEXT) { _, hasFocus ->
                    if (hasFocus) {
                        var feedbackRes = R.string.registration_referral_code_info_text
                        // withState returns the lambda's Boolean?, and comparing with true folds
                        // both null and false into the info text.
                        if (withState(viewModel) { it.inputFields[InputField.REFERRAL_CODE]?.isValid } == true) {
                            feedbackRes = R.string.registration_referral_code_success
                        }
                        binding.footerSection.setState(EditTextState.FOCUSED)
                        binding.footerSection.setTextColor(feedbackRes)
                        viewModel.onInputChanged(InputData(InputField.REFERRAL_CODE, text.toString(), null))
                    } else {
                        viewModel.validateReferralCode()
                    }
                    updateRedeemState()
                }
            }
        }
    }

    /**
     * Toggles the referral section. Visible: set NEUTRAL, hide it, close the keyboard and show the
     * expand icon. Hidden: track the event, show it, focus it, open the keyboard and show the
     * collapse icon.
     */
    private fun onRedeemClicked() = with(binding) {
        val logoDrawable: Int
        when {
            footerSection.root.isVisible -> {
                logoDrawable = R.drawable.ic_referral_code_expand
                // Setting NEUTRAL before updateRedeemState makes the headline fall back to the
                // neutral text.
                footerSection.setState(EditTextState.NEUTRAL)
                footerSection.root.hide()
                KeyboardUtils.hideKeyboard(footerSection.root)
                updateRedeemState()
            }
            else -> {
                logoDrawable = R.drawable.ic_referral_code_collapse
                viewModel.trackEvent(RafExpandViewed)
                footerSection.root.show()
                footerSection.editText.requestFocus()
                KeyboardUtils.showKeyboard(footerSection.editText)
            }
        }
        logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), logoDrawable))
    }

    /**
     * Renders the validity of one field from state; bindings missing from inputLayoutTypes or
     * fields absent from state.inputFields are left untouched.
     */
    private fun showErrorFor(
            inputLayout: InputFieldBinding,
            @StringRes errorRes: Int? = null,
            @StringRes successRes: Int? = null
    ) {
        inputLayoutTypes[inputLayout]?.also {
            withState(viewModel) { state ->
                state.inputFields[it]?.apply {
                    // isValid has three values: null means not judged yet, false is an error, true
                    // is valid.
                    when (isValid) {
                        null -> { /* no-op */
                        }
                        false -> {
                            inputLayout.setText(errorRes?.let(::getString))
                            inputLayout.setState(EditTextState.ERROR)
                            // Invalidate renders email, password, then referral, so only the first
                            // invalid one in that order gets the scroll. post defers it until
                            // after layout so root.top is current.
                            if (scrollToErrorPending) {
                                scrollToErrorPending = false
                                with(binding.scrollView) {
                                    post {
                                        smoothScrollTo(0, inputLayout.root.top)
                                    }
                                }
                            }
                        }
                        else -> {
                            inputLayout.setText(successRes?.let(::getString))
                            inputLayout.setState(EditTextState.NEUTRAL)
                        }
                    }
                    // For an unjudged field the success text is shown, and a focused field keeps
                    // its FOCUSED state instead of being reset to NEUTRAL.
                    if (isValid == null) {
                        inputLayout.setText(successRes?.let(::getString))
                        if (!inputLayout.editText.hasFocus()) {
                            inputLayout.setState(EditTextState.NEUTRAL)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mavericks calls this on state changes; all rendering from state goes through here.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            with(binding) {
                backButton.isEnabled = state.isContinueButtonEnabled
                showErrorFor(firstSection, R.string.registration_email_error_msg)
                // Only the password passes a success text, so a valid or unjudged password shows
                // the login info text while email and referral get null.
                showErrorFor(thirdSection, R.string.registration_password_error_msg, R.string.registration_email_login_info_text)
                showErrorFor(footerSection, R.string.registration_referral_code_error)
                updateRedeemState()
            }
        }
    }

    /**
     * Defaults are neutral; only a visible referral section in FOCUSED or ERROR changes them. For
     * example, a visible section in ERROR gets the error title and color, while a hidden one in
     * ERROR stays neutral.
     */
    private fun updateRedeemState() {
        var titleRes: Int = R.string.registration_referral_code_redeem_now_neutral_button
        var logoColor: Int = R.color.registration_referral_neutral
        if (binding.footerSection.root.visibility == View.VISIBLE) {
            when (binding.footerSection.state) {
                EditTextState.FOCUSED -> {
                    titleRes = R.string.registration_referral_code_redeem_now_focused_button
                    logoColor = R.color.registration_referral_neutral
                }
                EditTextState.ERROR -> {
                    titleRes = R.string.registration_referral_code_redeem_now_error_button
                    logoColor = R.color.registration_referral_error
                }
                else -> { }
            }
        }

        binding.headlineText.apply {
            text = TextHelper.fromHtml(getString(titleRes))
        }
        // SRC_IN tints only the opaque pixels of the logo with the chosen color.
        binding.logoImage.setColorFilter(
                ContextCompat.getColor(requireContext(), logoColor),
                PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The target fragment lets the dialog deliver its confirm to this fragment's onConfirm.
     */
    private fun showRetryDialog(@StringRes message: Int) {
        val dialog = ErrorRetryDialogFragment.create(
                dialogId = RETRY_CREATE_ACCOUNT,
                messageRes = message
        )
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    /**
     * Closes the keyboard before popping this screen off the back stack.
     */
    private fun onBackClicked(view: View) {
        KeyboardUtils.hideKeyboard(binding.thirdSection.editText)
        findNavController().popBackStack()
    }

    /**
     * Navigates only when the graph declares a deep link matching the route's URI; otherwise the
     * click does nothing.
     */
    private fun openWebPage(
            title: String,
            url: String
    ) {
        val destination = AppRoute.GeneralWebView(title, url)
        if (navController.graph.hasDeepLink(destination.uri)) {
            navController.navigate(destination.uri)
        }
    }

    private fun openDataProtection(view: View) {
        val title = getString(R.string.registration_webview_title_data_protection)
        val url = getString(R.string.registration_webview_url_data_protection)
        openWebPage(title, url)
    }

    private fun openTermsOfService(view: View) {
        val title = getString(R.string.registration_webview_title_terms_of_service)
        val url = getString(R.string.registration_webview_url_terms_of_service)
        openWebPage(title, url)
    }

    /**
     * subtitleText opens the terms of service and bodyText the data protection page.
     */
    private fun bindLegalLinks() {
        with(binding) {
            subtitleText.setOnClickListener {
                openTermsOfService(it)
            }

            bodyText.setOnClickListener {
                openDataProtection(it)
            }
        }
    }

    companion object {
        /**
         * Shared dialog id that onConfirm checks before resubmitting.
         */
        private const val RETRY_CREATE_ACCOUNT = "retry_create_account"
    }

}
