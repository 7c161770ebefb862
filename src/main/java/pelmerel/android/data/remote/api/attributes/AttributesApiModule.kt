package pelmerel.android.data.remote.api.attributes

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.AttributesApi

@Module
object AttributesApiModule {

    @Provides
    fun provideAttributesApi(retrofit: Retrofit): AttributesApi = retrofit.create(AttributesApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
