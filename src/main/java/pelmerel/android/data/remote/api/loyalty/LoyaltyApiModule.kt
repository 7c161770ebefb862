/*
 * Binds LoyaltyApi and the Retrofit it is created from under the "loyalty" qualifier, with the
 * base URL picked from the current environment.
 */
package pelmerel.android.data.remote.api.loyalty

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.LoyaltyApi

@Module
object LoyaltyApiModule {

    /**
     * Requires the "loyalty" Retrofit; an unqualified Retrofit binding would not satisfy it.
     */
    @Provides
    @Named("loyalty")
    fun provideLoyaltyApi(@Named("loyalty") retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)

    @Provides
    @Named("loyalty")
    fun provideLoyaltyRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
