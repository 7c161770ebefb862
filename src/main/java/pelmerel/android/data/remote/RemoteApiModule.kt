/*
 * Re-exposes each API interface without its name qualifier. The included modules bind every API
 * under a @Named key, and each method here takes that binding and returns it as the unqualified
 * type. Because every method is @Singleton, the first instance obtained through a name is kept for
 * the component's lifetime, and all unqualified injections share it, whatever scope the named
 * binding has.
 */
package pelmerel.android.data.remote

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import pelmerel.android.data.remote.api.attributes.AttributesApiModule
import pelmerel.android.data.remote.api.contractum.ContractumApiModule
import pelmerel.android.data.remote.api.employee.EmployeeApiModule
import pelmerel.android.data.remote.api.languageassessment.LanguageAssessmentApiModule
import pelmerel.android.data.remote.api.loyalty.LoyaltyApiModule
import pelmerel.android.data.remote.api.notificator.NotificatorApiModule
import pelmerel.android.data.remote.api.onboarding.OnboardingApiModule
import pelmerel.android.data.remote.api.payroll.PayrollApiModule
import pelmerel.android.data.remote.api.preference.PreferenceApiModule
import pelmerel.android.data.remote.api.tracking.TrackingApiModule
import pelmerel.android.data.remote.api.unsorted.UnsortedApiModule
import pelmerel.android.service.servicebase.rest.AttributesApi
import pelmerel.android.service.servicebase.rest.ContractumApi
import pelmerel.android.service.servicebase.rest.EmployeeApi
import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI
import pelmerel.android.service.servicebase.rest.LoyaltyApi
import pelmerel.android.service.servicebase.rest.NotificatorApi
import pelmerel.android.service.servicebase.rest.OnboardingApi
import pelmerel.android.service.servicebase.rest.PayrollApi
import pelmerel.android.service.servicebase.rest.PreferenceApi
import pelmerel.android.service.servicebase.rest.TrackingApi
import pelmerel.android.service.servicebase.rest.UnauthedApi

/**
 * Hands each Retrofit API, built by its own module against its own Retrofit, to the rest of the
 * app as one instance.
 */
@Module(
    includes = [
        AttributesApiModule::class,
        ContractumApiModule::class,
        EmployeeApiModule::class,
        LanguageAssessmentApiModule::class,
        LoyaltyApiModule::class,
        NotificatorApiModule::class,
        OnboardingApiModule::class,
        PayrollApiModule::class,
        PreferenceApiModule::class,
        TrackingApiModule::class,
        UnsortedApiModule::class
    ]
)
/**
 * A Kotlin object, so the component does not need a module instance to call these methods.
 */
object RemoteApiModule {

    /**
     * All methods follow this pattern: the parameter's qualifier string must match a binding in
     * one of the included modules, or the graph fails to compile.
     */
    @Provides
    @Singleton
    fun provideAttributesApi(@Named("attributes") api: AttributesApi): AttributesApi = api

    @Provides
    @Singleton
    fun provideContractumApi(@Named("contractum") api: ContractumApi): ContractumApi = api

    /**
     * Removing one of these methods leaves the unqualified type unbound for every class that
     * injects it without a name, which is a compile-time graph error.
     */
    @Provides
    @Singleton
    fun provideEmployeeApi(@Named("employee") api: EmployeeApi): EmployeeApi = api

    @Provides
    @Singleton
    fun provideLanguageAssessmentApi(@Named("languageassessment") api: LanguageAssessmentAPI): LanguageAssessmentAPI = api

    @Provides
    @Singleton
    fun provideLoyaltyApi(@Named("loyalty") api: LoyaltyApi): LoyaltyApi = api

    @Provides
    @Singleton
    fun provideNotificatorApi(@Named("notificator") api: NotificatorApi): NotificatorApi = api

    @Provides
    @Singleton
    fun provideOnboardingApi(@Named("onboarding") api: OnboardingApi): OnboardingApi = api

    @Provides
    @Singleton
    fun providePayrollApi(@Named("payroll") api: PayrollApi): PayrollApi = api

    @Provides
    @Singleton
    fun providePreferenceApi(@Named("preference") api: PreferenceApi): PreferenceApi = api

    @Provides
    @Singleton
    fun provideTrackingApi(@Named("tracking") api: TrackingApi): TrackingApi = api

    @Provides
    @Singleton
    fun provideUnauthedApi(@Named("unsorted") api: UnauthedApi): UnauthedApi = api
}
