package pelmerel.android.data.remote.api.languageassessment

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI

@Module
object LanguageAssessmentApiModule {

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()

    @Provides
    fun provideLanguageAssessmentApi(retrofit: Retrofit): LanguageAssessmentAPI =
        retrofit.create(LanguageAssessmentAPI::class.java)
}
