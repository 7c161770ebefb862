/*
 * Shows the login screen for a Mavericks LoginViewModel, sending text edits and clicks to the view
 * model and reacting to its state. invalidate copies email and password back into the inputs.
 * Three selectSubscribe subscriptions drive the progress bar, the submit button's enabled flag and
 * one-shot LoginEvents that navigate or open dialogs. The binding exists only from onCreateView to
 * onDestroyView, so listeners and subscriptions are set up in onViewCreated and released with the
 * view. A login can start from the submit button, the keyboard's done action or the confirm
 * dialog.
 */
package pelmerel.android.feature.login

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.nofunnel.NoFunnelScreen
import pelmerel.android.analytics.segment.events.SignupStarted
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.app.common.setTextIfChanged
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.login.databinding.LoginFragmentBinding
import pelmerel.android.feature.login.helpers.LoginInputHelper

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase() {

    @Inject
    lateinit var navigationRouter: Navigator

    @Inject
    lateinit var statusMap: StatusResultMapper

    private var _binding: LoginFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!

    internal val viewModel: LoginViewModel by fragmentViewModel(LoginViewModel::class)

    override val trackingEvent: ViewEvent
        get() = NoFunnelScreen.LoginFieldScreen

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.activation_payment_title)
            .setMessage(R.string.user_personaldata_save_error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showProgress() {
        binding.progressBar.show()
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    /**
     * The dialog can't be cancelled, so the user must pick a button; only the positive one calls
     * login, and the negative one just closes the dialog.
     */
    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.activation_payment_title)
            .setMessage(R.string.login_fragment_confirm_message)
            .setPositiveButton(R.string.login_fragment_ok_button) { _, _ -> viewModel.login() }
            .setNegativeButton(R.string.login_fragment_cancel_button) { _, _ -> }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The binding is dropped before super so the old view hierarchy isn't held while the fragment
     * instance lives on, for example on the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupSignupHint also hides the progress bar, so the screen starts with no spinner until
        // loginAsync reports Loading.
        setupSignupHint()
        observeState()
        setupListeners()
    }

    /**
     * Mavericks calls this after state changes, which keeps the inputs in line with the view
     * model's email and password.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.emailInput.setTextIfChanged(state.email)
            binding.passwordInput.setTextIfChanged(state.password)
        }
    }

    private fun setupListeners() = with(binding) {
        LoginInputHelper.bindInput(
            editText = emailInput,
            onTextChange = viewModel::onEmailChanged,
            getValidator = { withState(viewModel) { it.isEmailValid } },
        )

        LoginInputHelper.bindInput(
            editText = passwordInput,
            onTextChange = viewModel::onPasswordChanged,
            getValidator = { withState(viewModel) { it.isPasswordValid } },
        )

        passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.submitButton.isEnabled) {
                submitButton.performClick()
                true
            } else {
                false
            }
        }

        // This path logs in at once, while the confirm dialog path reaches the same
        // viewModel.login().
        submitButton.setOnClickListener {
            hideKeyboard()
            viewModel.login()
        }
        messageText.setOnClickListener {
            hideKeyboard()

            trackingManager.track(BaseEvent.Login.Register.Clicked)
            trackingManager.track(SignupStarted(SignupScreen.LoginScreen))

            // No dialog is built here; one appears only when the loginEvent subscription receives
            // a dialog event.
            viewModel.onShowDialog()
        }
        subtitleText.setOnClickListener {
            hideKeyboard()
            viewModel.resetLoginEvent()
        }
    }

    private fun setupSignupHint() {
        hideProgress()

        val signupSpannableString = SpannableString(resources.getString(R.string.login_not_yet_register))

        // Colors the text up to the first space
        val color = ContextCompat.getColor(requireContext(), R.color.brand_var_opposite)
        // The last argument passes no span flags. If the first space is at index 5, characters 0
        // to 4 get the color.
        signupSpannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            signupSpannableString.indexOf(" "),
            0
        )

        binding.messageText.text = signupSpannableString
    }

    private fun observeState() {
        with(binding) {
            // selectSubscribe emits the current value of the selected property first, then only
            // when that value changes.
            addDisposable(
                viewModel.selectSubscribe(LoginViewState::loginAsync) { loginAsync ->
                    when (loginAsync) {
                        Uninitialized -> hideProgress()
                        is Loading -> showProgress()
                        is Success -> {
                            hideProgress()

                            // loginAsync() unwraps the Success value, and statusMap picks the next
                            // screen from it.
                            statusMap.navigateToStatus(loginAsync(), requireActivity())
                        }
                        is Fail -> hideProgress()
                    }
                }
            )

            addDisposable(
                viewModel.selectSubscribe(LoginViewState::isValid) { enable ->
                    submitButton.isEnabled = enable
                }
            )

            addDisposable(
                viewModel.selectSubscribe(LoginViewState::loginEvent) { loginNavigationEvent ->
                    if (loginNavigationEvent != LoginEvent.NoOp) {
                        when (loginNavigationEvent) {
                            LoginEvent.NavigateToForgotPassword -> {
                                // A null email in state is passed on as an empty string.
                                withState(viewModel) { viewState ->
                                    findNavController().navigate(
                                        LoginFragmentDirections.actionLoginToForgotPassword(viewState.email.orEmpty())
                                    )
                                }
                            }

                            // Leaves the login graph through the app-wide router, with the
                            // activity as host.
                            LoginEvent.NavigateToMain -> navigationRouter.navigate(
                                requireActivity(),
                                NavDestination.Splash
                            )

                            LoginEvent.ShowErrorDialog -> showErrorDialog()

                            LoginEvent.ShowConfirmDialog -> showConfirmDialog()

                            else -> Unit
                        }
                    }

                    // Runs for every emission, NoOp included. Because selectSubscribe skips
                    // repeated values, the same event can fire again only after the state has
                    // moved away from it.
                    viewModel.onDismissDialog()
                }
            )
        }
    }

    /**
     * These subscriptions touch binding, so their lifetime is tied to the view rather than to the
     * fragment.
     */
    private fun addDisposable(disposable: Disposable) {
        disposable.disposeOnDestroyView()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.submitButton)
    }
}
