package pelmerel.android.data.remote.api.contractum

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.ContractumApi

@Module
object ContractumApiModule {

    @Provides
    fun provideContractumApi(retrofit: Retrofit): ContractumApi = retrofit.create(ContractumApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
