package pelmerel.android.data.remote.api.loyalty

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.LoyaltyApi

@Module
object LoyaltyApiModule {

    @Provides
    fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
