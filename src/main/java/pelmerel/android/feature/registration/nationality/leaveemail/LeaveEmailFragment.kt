/*
 * Collects an email on the sign-up nationality screen and enables the submit button only while the
 * typed text passes email validation. Each edit goes to LeaveEmailViewModel, which updates
 * LeaveEmailViewState, and invalidate copies the state's flag onto the button. A submit click
 * tracks an analytics event, passes the field's text to the view model, then opens the search
 * destination through the injected Navigator. trackingManager and trackingEvent belong to
 * LeaveEmailHiltBase.
 */
package pelmerel.android.feature.registration.nationality.leaveemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.nationality.EmailConfirmClickEvent
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.registration.databinding.RegistrationScrollFormBinding

@AndroidEntryPoint
class LeaveEmailFragment : LeaveEmailHiltBase() {

    private var binding: RegistrationScrollFormBinding? = null

    /**
     * Created lazily on first access and scoped to this fragment, so one instance and its state
     * serve the whole screen.
     */
    private val viewModel: LeaveEmailViewModel by fragmentViewModel()

    /**
     * Hilt fills this in during attachment, so it must not be read before onAttach.
     */
    @Inject
    lateinit var navigationRouter: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistrationScrollFormBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun requireBinding(): RegistrationScrollFormBinding {
        return checkNotNull(binding)
    }

    private fun setupListeners() {
        requireBinding().submitButton.setOnClickListener { this.onContinueClick(it) }
        requireBinding().emailField.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes the text "null", which fails validation and leaves
                    // the button disabled.
                    viewModel.onEmailChanged("$s")
                }
            }
        )
    }

    private fun onContinueClick(view: View) {
        trackingManager.trackEvent(
            EmailConfirmClickEvent(SignUpScreen.SignUpNationalityEmail)
        )
        // Reads the field at click time rather than from state; the button is clickable only if
        // the last validated text was an email.
        viewModel.submitEmail(requireBinding().emailField.text.toString())
        navigationRouter.navigate(requireActivity(), NavDestination.Search)
    }

    override val trackingEvent = SignUpScreen.SignUpNationalityEmail

    /**
     * MvRx calls this on each state change, and withState reads the current state synchronously.
     */
    override fun invalidate() = withState(viewModel) {
        requireBinding().submitButton.isEnabled = it.enableLeaveEmailButton
    }
}
