/*
 * Supplies application-wide Hilt bindings: each provider builds a repository, interactor or
 * platform object and exposes it under an interface type. Dagger keys each binding by its return
 * type, never by the function name, so a provider such as provideEmployeeInfoRepository binds
 * ShiftCancellationRepository by type alone. Many bindings feed each other: OfferRepository
 * underlies the filter and feed repositories, which in turn back OffersRepository and
 * PayloadVerificationRepository. Only the four providers marked @Singleton keep one instance for
 * the app's life; every other provider runs again for each injection.
 */
package pelmerel.android.app.di.modules

import android.content.Context
import android.location.Geocoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import io.reactivex.Scheduler
import java.util.Locale
import com.pelmerel.android.documentpicker.FileHelper
import com.pelmerel.android.documentpicker.GeniusPdfGenerator
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacadeImpl
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.androidcommon.navigation.NavControllerProvider
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.MainThreadChecker
import pelmerel.android.app.data.navigator.AppRouter
import pelmerel.android.app.data.navigator.DeeplinkNavigator
import pelmerel.android.app.data.navigator.DialogRouteNavigator
import pelmerel.android.app.data.navigator.NavControllerProvider as NavControllerProviderImpl
import pelmerel.android.app.data.status.StatusHandlerImpl
import pelmerel.android.app.utils.AppBuildInformation
import pelmerel.android.app.utils.AppConfiguration
import pelmerel.android.arch.navigation.DeeplinkLauncher
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.ui.ActiveActivityProvider
import pelmerel.android.common.CountryNameProvider
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.common.AppVersionInfo
import pelmerel.android.data.domain.repository.AuthRepository
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.domain.repository.EarningsRepository
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.IdentificationRepository
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.MobileRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.domain.repository.OffersRepository
import pelmerel.android.data.domain.repository.PayloadVerificationRepository
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.domain.repository.SessionStorage
import pelmerel.android.data.domain.repository.ShiftCancellationRepository
import pelmerel.android.data.domain.repository.ShiftCountRepository
import pelmerel.android.data.domain.repository.ShiftsStatusRepository
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.domain.repository.TaskRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.OfferInteractor
import pelmerel.android.data.interactor.OfferInteractorImpl
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.provider.declinereason.DeclineReasonStore
import pelmerel.android.data.provider.declinereason.DeclineReasonStoreImpl
import pelmerel.android.data.repository.ActionListRepository
import pelmerel.android.data.repository.AppSessionRepository
import pelmerel.android.data.repository.AuthRepositoryImpl
import pelmerel.android.data.repository.DocumentRepositoryImpl
import pelmerel.android.data.repository.EmployeeInfoRepositoryImpl
import pelmerel.android.data.repository.HomeDeeplinkRepositoryImpl
import pelmerel.android.data.repository.IdentificationRepositoryImpl
import pelmerel.android.data.repository.JobRepositoryImpl
import pelmerel.android.data.repository.LoyaltyRepositoryImpl
import pelmerel.android.data.repository.MobileRepositoryImpl
import pelmerel.android.data.repository.OfferFeedRepositoryImpl
import pelmerel.android.data.repository.OfferFilterRepositoryImpl
import pelmerel.android.data.repository.OfferGroupFeedRepositoryImpl
import pelmerel.android.data.repository.OfferRepositoryImpl
import pelmerel.android.data.repository.OnboardingRepositoryImpl
import pelmerel.android.data.repository.PayrollRepositoryImpl
import pelmerel.android.data.repository.ShiftCancelRepositoryImpl
import pelmerel.android.data.repository.ShiftsStatusRepositoryImpl
import pelmerel.android.data.repository.TaskRepositoryImpl
import pelmerel.android.data.repository.ZenTrackingRepositoryImpl
import pelmerel.android.data.repository.employeedata.EmployeeDataRepositoryImpl
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.data.source.LoyaltyNotificationRepository
import pelmerel.android.data.source.local.ExpiringUuidCache
import pelmerel.android.data.source.local.JobFeedFilterStore
import pelmerel.android.data.source.local.JobFeedTypeStore
import pelmerel.android.data.source.local.LocationOfferCache
import pelmerel.android.device.NotificationChecker
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractorImpl
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.service.servicebase.rest.OnboardingApi
import pelmerel.android.service.servicebase.rest.PayrollApi
import pelmerel.android.service.servicebase.rest.TrackingApi
import pelmerel.android.service.servicebase.rest.UnauthedApi

@Module
@InstallIn(SingletonComponent::class)
object AppProvidesModule {

    /**
     * Context here is the plain Context binding from provideApplicationContext, so the store gets
     * the application context.
     */
    @JvmStatic
    @Provides
    fun provideDeclineReasonProvider(
        context: Context
    ): DeclineReasonStore =
        DeclineReasonStoreImpl(
            context
        )

    /**
     * Scheduler is injected without a qualifier, so this and every other repository here that
     * takes ioScheduler resolve the same Scheduler binding. A second unqualified Scheduler binding
     * would be a duplicate binding error.
     */
    @Provides
    fun provideOnboardingRepository(
        accountProvider: AccountRepository,
        onboardingApi: OnboardingApi,
        ioScheduler: Scheduler
    ): RegistrationRepository =
        OnboardingRepositoryImpl(
            accountProvider,
            onboardingApi,
            ioScheduler
        )

    @Provides
    fun providePayrollRepository(
        payrollApi: PayrollApi,
        ioScheduler: Scheduler
    ): EarningsRepository =
        PayrollRepositoryImpl(
            payrollApi,
            ioScheduler
        )

    /**
     * CountryNameProvider resolves to a new AppConfiguration from provideAppConfiguration on each
     * injection.
     */
    @Provides
    fun provideEmployeeConfigRepository(
        employeeApi: EmployeeApi,
        configuration: CountryNameProvider,
        ioScheduler: Scheduler
    ): ProfileRepository =
        EmployeeInfoRepositoryImpl(
            employeeApi,
            configuration,
            ioScheduler
        )

    /**
     * ShiftCountRepository is served by ActionListRepository, built from the cached user status,
     * the notification checker, to-do task data and feature flags.
     */
    @Provides
    fun provideStatusRepository(
        statusCacheDataSource: UserStatusDataSource,
        systemNotificationManager: NotificationChecker,
        attributesDataSource: TodoTaskDataSource,
        features: FeatureFlagRepository,
        ioScheduler: Scheduler
    ): ShiftCountRepository =
        ActionListRepository(
            statusCacheDataSource,
            systemNotificationManager,
            attributesDataSource,
            features,
            ioScheduler
        )

    @Provides
    @Singleton
    fun provideAnalyticsTracker(
        context: Context
    ): SegmentAnalyticsFacade {
        val configuration =
            Analytics.Builder(
                context,
                "SEGMENT_WRITE_KEY_PLACEHOLDER"
            )
                .trackApplicationLifecycleEvents()
                .recordScreenViews()
                .build()
        // This must run before Analytics.with, so that with returns this configured client.
        Analytics.setSingletonInstance(
            configuration
        )

        val fromApplication =
            Analytics.with(
                context
            )

        return SegmentAnalyticsFacadeImpl(
            fromApplication
        )
    }

    /**
     * Unlike most repositories here, this one receives no Scheduler.
     */
    @Provides
    fun provideEmployeeInfoRepository(employeeApi: EmployeeApi): ShiftCancellationRepository =
        ShiftCancelRepositoryImpl(employeeApi)

    /**
     * StatusHandlerImpl holds no state besides the Navigator, so building a new one per injection
     * loses nothing.
     */
    @Provides
    fun provideStatusHandler(router: Navigator): StatusResultMapper =
        StatusHandlerImpl(router)

    /**
     * ShiftsStatusRepository, like the identification, job and offer repositories, needs only the
     * employee API and the Scheduler.
     */
    @Provides
    fun provideEmployeeJobRepository(
        employeeApi: EmployeeApi,
        ioScheduler: Scheduler
    ): ShiftsStatusRepository =
        ShiftsStatusRepositoryImpl(
            employeeApi,
            ioScheduler
        )

    @Provides
    fun provideProfileRepository(employeeApi: EmployeeApi): TaskRepository =
        TaskRepositoryImpl(employeeApi)

    /**
     * MainThreadCheckerImpl is referenced, not constructed, so every injection receives that same
     * value without a scope annotation.
     */
    @Provides
    fun provideDispatcherProvider(): MainThreadChecker =
        MainThreadChecker.MainThreadCheckerImpl

    /**
     * getInstance returns the process-wide FirebaseAnalytics object, so callers share one instance
     * even though this provider is unscoped.
     */
    @Provides
    fun provideFirebaseAnalytics(
        context: Context
    ): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * The FileHelper comes from provideDocumentPicker and is built fresh for this interactor. One
     * interactor keeps the work permit's metadata and photos across the flow's steps.
     */
    @Provides
    @Singleton
    fun provideWorkPermitInteractor(
        ioScheduler: Scheduler,
        fileHelper: FileHelper,
        documentRepository: DocumentRepository,
        statusCacheDataSource: UserStatusDataSource,
        features: FeatureFlagRepository
    ): WorkPermitInteractor =
        WorkPermitInteractorImpl(
            ioScheduler,
            fileHelper,
            documentRepository,
            statusCacheDataSource,
            features
        )

    /**
     * The RxSharedPreferences type is written fully qualified because it is not imported, and it
     * is not bound in this module. SessionStorage comes from provideAppSessionRepository.
     */
    @Provides
    fun provideTrackingRepository(
        trackingApi: TrackingApi,
        sharedPreferences: com.f2prateek.rx.preferences2.RxSharedPreferences,
        offerFilterRepository: FilterRepository,
        appSessionRepository: SessionStorage,
        ioScheduler: Scheduler
    ): TrackingRepository =
        ZenTrackingRepositoryImpl(
            trackingApi,
            sharedPreferences,
            offerFilterRepository,
            appSessionRepository,
            ioScheduler
        )

    /**
     * LoyaltyNotificationRepository is also injected into the filter repository, so both use the
     * same loyalty data source binding.
     */
    @Provides
    fun provideLoyaltyRepository(
        loyaltyDataSource: LoyaltyNotificationRepository,
        statusCacheDataSource: UserStatusDataSource,
        features: FeatureFlagRepository,
        ioScheduler: Scheduler
    ): TalentSettingsRepository =
        LoyaltyRepositoryImpl(
            loyaltyDataSource,
            statusCacheDataSource,
            features,
            ioScheduler
        )

    /**
     * The provider is unscoped, so each injection point receives its own ActiveActivityProvider.
     */
    @Provides
    fun provideUiConfiguration(): ActiveActivityProvider =
        ActiveActivityProvider()

    /**
     * The resulting SessionStorage, backed by the ExpiringUuidCache, is what the tracking
     * repository receives.
     */
    @Provides
    fun provideAppSessionRepository(appSessionLocalDataSource: ExpiringUuidCache): SessionStorage =
        AppSessionRepository(appSessionLocalDataSource)

    /**
     * OfferInteractor gets its own OfferRepositoryImpl, separate from the ones inside the feed
     * repositories.
     */
    @Provides
    fun provideOfferInteractor(
        offerRepository: OfferRepository,
        features: FeatureFlagRepository
    ): OfferInteractor =
        OfferInteractorImpl(
            offerRepository,
            features
        )

    @Provides
    @Singleton
    fun provideDocumentRepository(
        employeeApi: EmployeeApi,
        unauthedApi: UnauthedApi,
        ioScheduler: Scheduler
    ): DocumentRepository =
        DocumentRepositoryImpl(
            employeeApi,
            unauthedApi,
            ioScheduler
        )

    @Provides
    fun provideCategoryRepository(employeeApi: EmployeeApi): MobileRepository =
        MobileRepositoryImpl(employeeApi)

    /**
     * DeclineReasonStore comes from provideDeclineReasonProvider and is built fresh for this
     * repository.
     */
    @Provides
    fun provideEmployeeDataRepository(
        employeeApi: EmployeeApi,
        configuration: CountryNameProvider,
        categoryProvider: CategoryRepository,
        declineReasonRepository: DeclineReasonStore
    ): TalentDataRepository =
        EmployeeDataRepositoryImpl(
            employeeApi,
            configuration,
            categoryProvider,
            declineReasonRepository
        )

    /**
     * GeniusPdfGenerator is passed through unchanged, along with the application context.
     */
    @Provides
    fun provideDocumentPicker(
        context: Context,
        geniusSdkWrapper: GeniusPdfGenerator
    ): FileHelper =
        FileHelper(
            context,
            geniusSdkWrapper
        )

    /**
     * The app's NavControllerProvider class is imported as NavControllerProviderImpl because it
     * shares its simple name with the androidcommon interface it is bound to here.
     */
    @Provides
    fun provideNavigationHelper(
        implementation: NavControllerProviderImpl
    ): NavControllerProvider =
        implementation

    /**
     * Locale.getDefault() is read each time a Geocoder is built, so a locale change applies only
     * to Geocoders created afterwards.
     */
    @Provides
    fun provideGeocoder(context: Context): Geocoder =
        Geocoder(context, Locale.getDefault())

    /**
     * FilterRepository and OfferFeedRepository come from providers in this module, and each is
     * built anew for this repository because neither is scoped.
     */
    @Provides
    fun provideOfferSearchRepository(
        offerFilterRepository: FilterRepository,
        offerFeedRepository: OfferFeedRepository,
        locationDataProvider: AddressResolver,
        features: FeatureFlagRepository
    ): PayloadVerificationRepository =
        HomeDeeplinkRepositoryImpl(
            offerFilterRepository,
            offerFeedRepository,
            locationDataProvider,
            features
        )

    @Provides
    fun provideAssignmentRepository(
        employeeApi: EmployeeApi,
        ioScheduler: Scheduler
    ): IdentificationRepository =
        IdentificationRepositoryImpl(
            employeeApi,
            ioScheduler
        )

    @Provides
    fun provideTimesheetRepository(
        employeeApi: EmployeeApi,
        ioScheduler: Scheduler
    ): JobRepository =
        JobRepositoryImpl(
            employeeApi,
            ioScheduler
        )

    /**
     * AccountRepository is also passed to the registration repository; it is not bound in this
     * module.
     */
    @Provides
    fun provideAccountRepository(
        employeeApi: EmployeeApi,
        accountProvider: AccountRepository,
        ioScheduler: Scheduler
    ): AuthRepository =
        AuthRepositoryImpl(
            employeeApi,
            accountProvider,
            ioScheduler
        )

    /**
     * FilterRepository also takes an OfferRepository, so one OfferFeedRepository request builds
     * two OfferRepositoryImpl instances: one passed directly and one inside its FilterRepository.
     */
    @Provides
    fun provideOfferFeedRepository(
        offerRepository: OfferRepository,
        offerFilterRepository: FilterRepository,
        offerFeedLocalDataSource: JobFeedTypeStore
    ): OfferFeedRepository =
        OfferFeedRepositoryImpl(
            offerRepository,
            offerFilterRepository,
            offerFeedLocalDataSource
        )

    @Provides
    fun provideOfferFilterRepository(
        features: FeatureFlagRepository,
        offerRepository: OfferRepository,
        offerFilterLocalDataSource: JobFeedFilterStore,
        loyaltyDataSource: LoyaltyNotificationRepository
    ): FilterRepository =
        OfferFilterRepositoryImpl(
            features,
            offerRepository,
            offerFilterLocalDataSource,
            loyaltyDataSource
        )

    /**
     * OffersRepository sits at the top of the offer chain: it wraps OfferFeedRepository, which in
     * turn needs OfferRepository and FilterRepository.
     */
    @Provides
    fun provideOfferGroupFeedRepository(
        offerFeedRepository: OfferFeedRepository,
        offerGroupFeedLocalDataSource: LocationOfferCache,
        ioScheduler: Scheduler
    ): OffersRepository =
        OfferGroupFeedRepositoryImpl(
            offerFeedRepository,
            offerGroupFeedLocalDataSource,
            ioScheduler
        )

    /**
     * This is the base of the offer bindings; it is unscoped, so each dependent gets its own
     * OfferRepositoryImpl.
     */
    @Provides
    fun provideOfferRepository(
        employeeApi: EmployeeApi,
        ioScheduler: Scheduler
    ): OfferRepository =
        OfferRepositoryImpl(
            employeeApi,
            ioScheduler
        )

    /**
     * Every Navigator consumer, StatusHandlerImpl included, receives the AppRouter
     * implementation.
     */
    @Provides
    fun provideNavigator(implementation: AppRouter): Navigator =
        implementation

    @Provides
    fun provideBuildInformation(): AppVersionInfo =
        AppBuildInformation()

    /**
     * There is one EventBus for the app, so publishers and subscribers injected in different
     * places reach the same bus.
     */
    @Provides
    @Singleton
    fun provideEventBus(): EventBus =
        EventBus()

    @Provides
    fun provideAppConfiguration(): CountryNameProvider =
        AppConfiguration()

    @Provides
    fun provideApplicationContext(@ApplicationContext context: Context): Context =
        context

    /**
     * getInstance returns the Crashlytics instance of the default Firebase app.
     */
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    /**
     * DialogRouteNavigator is constructor-injected and re-exposed as DialogNavigator without
     * wrapping.
     */
    @Provides
    fun provideDialogNavigator(implementation: DialogRouteNavigator): DialogNavigator =
        implementation

    /**
     * DeeplinkNavigator is likewise re-exposed unchanged as the DeeplinkLauncher.
     */
    @Provides
    fun provideNavigationHandler(implementation: DeeplinkNavigator): DeeplinkLauncher =
        implementation
}
