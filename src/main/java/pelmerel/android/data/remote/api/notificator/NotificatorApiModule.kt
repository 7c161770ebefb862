/*
 * Builds the "notificator" Retrofit from the injected Retrofit.Builder and the
 * environment-specific API base URL, then turns it into a NotificatorApi implementation; matching
 * qualifiers keep this pair apart from the other per-service Retrofit bindings.
 */
package pelmerel.android.data.remote.api.notificator

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.NotificatorApi

@Module
object NotificatorApiModule {

    @Provides
    @Named("notificator")
    fun provideNotificatorApi(@Named("notificator") retrofit: Retrofit): NotificatorApi = retrofit.create(NotificatorApi::class.java)

    @Provides
    @Named("notificator")
    fun provideNotificatorRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
