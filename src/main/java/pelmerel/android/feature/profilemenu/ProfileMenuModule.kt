/*
 * Registers profile menu screens through Dagger multibinding, so that a lookup by view model class
 * can find how to build that view model. Nineteen view models are bound directly as
 * MavericksViewModel<*> values, and three are bound through their assisted factories as
 * AssistedViewModelFactory<*, *> values. Because the value types differ, Dagger collects these
 * into two separate maps, each keyed by the class given in ViewModelKey. Both maps live in
 * SingletonComponent.
 */
package pelmerel.android.feature.profilemenu

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.profilemenu.attendancerate.AttendanceRateViewModel
import pelmerel.android.feature.profilemenu.achievements.AchievementsViewModel
import pelmerel.android.feature.profilemenu.achievements.badges.BadgesViewModel
import pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesViewModel
import pelmerel.android.feature.profilemenu.achievements.certificates.CertificatePdfViewModel
import pelmerel.android.feature.profilemenu.achievements.certificates.CertificatesViewModel
import pelmerel.android.feature.profilemenu.jobcategories.categories.CategoriesViewModel
import pelmerel.android.feature.profilemenu.jobcategories.industries.IndustriesViewModel
import pelmerel.android.feature.profilemenu.locations.locationname.LocationNameViewModel
import pelmerel.android.feature.profilemenu.languagesettings.LanguageSettingsViewModel
import pelmerel.android.feature.profilemenu.locations.LocationsViewModel
import pelmerel.android.feature.profilemenu.locations.picklocation.PickLocationViewModel
import pelmerel.android.feature.profilemenu.menu.ProfileMenuViewModel
import pelmerel.android.feature.profilemenu.menu.goals.GoalViewModel
import pelmerel.android.feature.profilemenu.news.NewsFeedViewModel
import pelmerel.android.feature.profilemenu.notificationcenter.SavedSearchViewModel
import pelmerel.android.feature.profilemenu.performance.salary.SalaryViewModel
import pelmerel.android.feature.profilemenu.support.HelpSupportViewModel
import pelmerel.android.feature.profilemenu.referralfriend.ReferralFriendViewModel
import pelmerel.android.feature.profilemenu.settings.NotificationCenterViewModel
import pelmerel.android.feature.profilemenu.settings.ProfileSettingsViewModel
import pelmerel.android.feature.profilemenu.training.trainingEntryPoint.TrainingEntryPointViewModel

/**
 * Puts the profile menu view models, and the factories of those that take their state, into the
 * view model maps.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface ProfileMenuModule {

    @Binds
    @IntoMap
    @ViewModelKey(AchievementsViewModel::class)
    fun bindAchievementsViewModel(viewModel: AchievementsViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(AttendanceRateViewModel::class)
    fun bindAttendanceRateViewModel(viewModel: AttendanceRateViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(BadgesViewModel::class)
    fun bindBadgesViewModel(viewModel: BadgesViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(BonusesViewModel::class)
    fun bindBonusesViewModel(viewModel: BonusesViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(CertificatePdfViewModel::class)
    fun bindCertificatePdfViewModel(viewModel: CertificatePdfViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(CertificatesViewModel::class)
    fun bindCertificatesViewModel(viewModel: CertificatesViewModel): MavericksViewModel<*>

    /**
     * Each ViewModelKey must be unique within a map; a second entry with an existing class key
     * makes Dagger fail at compile time with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustriesViewModel::class)
    fun bindIndustriesViewModel(viewModel: IndustriesViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(LocationNameViewModel::class)
    fun bindLocationNameViewModel(viewModel: LocationNameViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(GoalViewModel::class)
    fun bindGoalViewModel(viewModel: GoalViewModel): MavericksViewModel<*>

    /**
     * Only the declared types matter to multibinding; the method names are never called and need
     * only be unique within the interface.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SavedSearchViewModel::class)
    fun bindSavedSearchViewModel(viewModel: SavedSearchViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(NotificationCenterViewModel::class)
    fun bindNotificationCenterViewModel(viewModel: NotificationCenterViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(TrainingEntryPointViewModel::class)
    fun bindTrainingEntryPointViewModel(viewModel: TrainingEntryPointViewModel): MavericksViewModel<*>

    /**
     * Entries in the resulting map are unordered, so the order of these blocks has no effect on
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileMenuViewModel::class)
    fun bindProfileMenuViewModel(viewModel: ProfileMenuViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(SalaryViewModel::class)
    fun bindSalaryViewModel(viewModel: SalaryViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(HelpSupportViewModel::class)
    fun bindHelpSupportViewModel(viewModel: HelpSupportViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(LocationsViewModel::class)
    fun bindLocationsViewModel(viewModel: LocationsViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(PickLocationViewModel::class)
    fun bindPickLocationViewModel(viewModel: PickLocationViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(LanguageSettingsViewModel::class)
    fun bindLanguageSettingsViewModel(viewModel: LanguageSettingsViewModel): MavericksViewModel<*>

    /**
     * To add a screen, import its view model and copy one block; the key class and the parameter
     * type should match, or a lookup by class returns an instance of another type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): MavericksViewModel<*>

    /**
     * The key is still the view model class, but the value is its factory, so a lookup for
     * CategoriesViewModel yields a factory rather than an instance, and the caller builds the view
     * model with arguments Dagger cannot supply.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoriesViewModel::class)
    fun bindCategoriesViewModelFactory(factory: CategoriesViewModel.Factory): AssistedViewModelFactory<*, *>

    /**
     * The parameter is the view model's nested factory type, whatever it is named; the return type
     * AssistedViewModelFactory<*, *> is what puts it in the factory map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralFriendViewModel::class)
    fun bindReferralFriendViewModelFactory(factory: ReferralFriendViewModel.ViewModelAssistedFactory): AssistedViewModelFactory<*, *>

    /**
     * NewsFeedViewModel is reachable only through this factory entry, because it has no direct
     * entry above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsFeedViewModel::class)
    fun bindNewsFeedViewModelFactory(factory: NewsFeedViewModel.AssistedFactory2): AssistedViewModelFactory<*, *>
}
