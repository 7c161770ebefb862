package pelmerel.android.feature.login

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.login.forgotpassword.ForgotPasswordViewModel

/**
 * Installed in SingletonComponent; it puts the login view model and the forgot-password factory
 * into the view model maps.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun bindLoginViewModel(viewModel: LoginViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    fun bindForgotPasswordViewModelFactory(factory: ForgotPasswordViewModel.ViewModelAssistedFactory): AssistedViewModelFactory<*, *>
}
