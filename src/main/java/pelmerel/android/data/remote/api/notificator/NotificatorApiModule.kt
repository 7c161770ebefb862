package pelmerel.android.data.remote.api.notificator

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.NotificatorApi

@Module
object NotificatorApiModule {

    @Provides
    fun provideNotificatorApi(retrofit: Retrofit): NotificatorApi = retrofit.create(NotificatorApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
