package pelmerel.android.feature.registration

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.registration.name.NameInputViewModel
import pelmerel.android.feature.registration.registrationsuccess.RegistrationSuccessViewModel

/**
 * Installed in the singleton component; it puts the module's internal view models into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface RegistrationModule2 {

    @Binds
    @IntoMap
    @ViewModelKey(NameInputViewModel::class)
    fun bindNameInputViewModel(viewModel: NameInputViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationSuccessViewModel::class)
    fun bindRegistrationSuccessViewModel(viewModel: RegistrationSuccessViewModel): MavericksViewModel<*>
}
