package pelmerel.android.data.remote.api.preference

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.PreferenceApi

@Module
object PreferenceApiModule {

    @Provides
    fun providePreferenceApi(retrofit: Retrofit): PreferenceApi = retrofit.create(PreferenceApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
