package pelmerel.android.data.remote.api.unsorted

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.UnauthedApi

@Module
object UnsortedApiModule {

    @Provides
    fun provideUnauthedApi(retrofit: Retrofit): UnauthedApi = retrofit.create(UnauthedApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
