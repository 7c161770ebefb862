/*
 * Binds each registration screen's view model into a map keyed by its class, so code that looks up
 * a MavericksViewModel by class gets that screen's concrete instance. Each method only widens its
 * parameter to MavericksViewModel<*>, and Dagger builds the argument from that class's own
 * injection.
 */
package pelmerel.android.feature.registration

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.registration.email.EmailAndPassViewModel
import pelmerel.android.feature.registration.emailverification.edit.EmailEditViewModel
import pelmerel.android.feature.registration.emailverification.EmailVerificationViewModel
import pelmerel.android.feature.registration.inactive.InActivatedStatusViewModel
import pelmerel.android.feature.registration.nationality.leaveemail.LeaveEmailViewModel
import pelmerel.android.feature.registration.mobile.confirmation.MobileConfirmationViewModel
import pelmerel.android.feature.registration.signup.SignUpViewModel
import pelmerel.android.feature.registration.name.NameInputViewModel
import pelmerel.android.feature.registration.registrationsuccess.RegistrationSuccessViewModel

/**
 * Installed in the singleton component; it puts the module's internal view models into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface RegistrationModule2 {

    /**
     * The key class and the parameter type must name the same view model. A second binding with
     * the same key in this component makes Dagger reject the graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NameInputViewModel::class)
    fun bindNameInputViewModel(viewModel: NameInputViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationSuccessViewModel::class)
    fun bindRegistrationSuccessViewModel(viewModel: RegistrationSuccessViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(EmailAndPassViewModel::class)
    fun bindEmailAndPassViewModel(viewModel: EmailAndPassViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(EmailEditViewModel::class)
    fun bindEmailEditViewModel(viewModel: EmailEditViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(EmailVerificationViewModel::class)
    fun bindEmailVerificationViewModel(viewModel: EmailVerificationViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(InActivatedStatusViewModel::class)
    fun bindInActivatedStatusViewModel(viewModel: InActivatedStatusViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(LeaveEmailViewModel::class)
    fun bindLeaveEmailViewModel(viewModel: LeaveEmailViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(MobileConfirmationViewModel::class)
    fun bindMobileConfirmationViewModel(viewModel: MobileConfirmationViewModel): MavericksViewModel<*>

    /**
     * A new screen is registered by adding one more method in this same form, with its own class
     * as the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    fun bindSignUpViewModel(viewModel: SignUpViewModel): MavericksViewModel<*>
}
