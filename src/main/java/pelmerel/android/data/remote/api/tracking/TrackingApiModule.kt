/*
 * Provides TrackingApi and its backing Retrofit under the "tracking" qualifier.
 */
package pelmerel.android.data.remote.api.tracking

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.TrackingApi

@Module
object TrackingApiModule {

    @Provides
    @Named("tracking")
    fun provideTrackingApi(@Named("tracking") retrofit: Retrofit): TrackingApi = retrofit.create(TrackingApi::class.java)

    /**
     * Only the base URL is set here; any other configuration comes from the injected builder.
     */
    @Provides
    @Named("tracking")
    fun provideTrackingRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
