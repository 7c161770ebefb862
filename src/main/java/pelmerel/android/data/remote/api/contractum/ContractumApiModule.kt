/*
 * Supplies ContractumApi for injection: provideContractumRetrofit sets the environment's API base
 * URL on the injected Retrofit.Builder and builds it, and provideContractumApi creates the service
 * interface from that Retrofit, both tagged "contractum" so they pair up.
 */
package pelmerel.android.data.remote.api.contractum

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.ContractumApi

@Module
object ContractumApiModule {

    @Provides
    @Named("contractum")
    fun provideContractumApi(@Named("contractum") retrofit: Retrofit): ContractumApi = retrofit.create(ContractumApi::class.java)

    @Provides
    @Named("contractum")
    fun provideContractumRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
