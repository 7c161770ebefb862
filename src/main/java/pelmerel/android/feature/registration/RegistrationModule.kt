/*
 * Binds five registration view models into Dagger's multibound map of MavericksViewModel, each
 * keyed by its own class through ViewModelKey. Code that injects that map can then look up a
 * registration view model by its class.
 */
package pelmerel.android.feature.registration

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.feature.registration.city.CityPickerViewModel
import pelmerel.android.feature.registration.friendreferralcode.FriendReferralCodeViewModel
import pelmerel.android.feature.registration.mobile.registration.MobileRegistrationViewModel
import pelmerel.android.feature.registration.nationality.NationalityPickerViewModel
import pelmerel.android.feature.registration.talenttype.TalentTypeViewModel

/**
 * Installed in the singleton component; it puts the registration view models into the view model map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RegistrationModule {

    @Binds
    @IntoMap
    @ViewModelKey(NationalityPickerViewModel::class)
    fun bindNationalityPickerViewModel(viewModel: NationalityPickerViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(TalentTypeViewModel::class)
    fun bindTalentTypeViewModel(viewModel: TalentTypeViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(CityPickerViewModel::class)
    fun bindCityPickerViewModel(viewModel: CityPickerViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(FriendReferralCodeViewModel::class)
    fun bindFriendReferralCodeViewModel(viewModel: FriendReferralCodeViewModel): MavericksViewModel<*>

    /**
     * Adding another registration view model takes one more method of this shape. Binding two
     * entries under the same class key makes Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MobileRegistrationViewModel::class)
    fun bindMobileRegistrationViewModel(viewModel: MobileRegistrationViewModel): MavericksViewModel<*>
}
