/*
 * Provides OnboardingApi for injection through a Retrofit of its own qualified as "onboarding".
 */
package pelmerel.android.data.remote.api.onboarding

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.OnboardingApi

@Module
object OnboardingApiModule {

    @Provides
    @Named("onboarding")
    fun provideOnboardingApi(@Named("onboarding") retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

    /**
     * The base URL follows EnvironmentConfig.environment, so switching environments changes the
     * host these calls reach.
     */
    @Provides
    @Named("onboarding")
    fun provideOnboardingRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
