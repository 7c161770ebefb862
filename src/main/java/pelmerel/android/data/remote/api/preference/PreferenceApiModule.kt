/*
 * Pairs a "preference"-qualified Retrofit, built on the environment's API base URL, with the
 * PreferenceApi created from it, so injection sites asking for @Named("preference") PreferenceApi
 * get a client bound to that Retrofit.
 */
package pelmerel.android.data.remote.api.preference

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.PreferenceApi

@Module
object PreferenceApiModule {

    @Provides
    @Named("preference")
    fun providePreferenceApi(@Named("preference") retrofit: Retrofit): PreferenceApi = retrofit.create(PreferenceApi::class.java)

    @Provides
    @Named("preference")
    fun providePreferenceRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
