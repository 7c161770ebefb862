/*
 * Provides LanguageAssessmentAPI by first building a Retrofit on the environment's API base URL
 * and then creating the interface from it; both carry the "languageassessment" qualifier, and
 * Dagger wires them by that qualifier, not by their declaration order here.
 */
package pelmerel.android.data.remote.api.languageassessment

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI

@Module
object LanguageAssessmentApiModule {

    @Provides
    @Named("languageassessment")
    fun provideLanguageAssessmentRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()

    @Provides
    @Named("languageassessment")
    fun provideLanguageAssessmentApi(@Named("languageassessment") retrofit: Retrofit): LanguageAssessmentAPI =
        retrofit.create(LanguageAssessmentAPI::class.java)
}
