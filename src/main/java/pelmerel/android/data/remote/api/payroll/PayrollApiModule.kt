/*
 * Creates PayrollApi from a Retrofit bound as "payroll", whose base URL is resolved by
 * BaseUrls.ApiBaseUrls from the configured environment when Dagger calls the provider.
 */
package pelmerel.android.data.remote.api.payroll

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.PayrollApi

@Module
object PayrollApiModule {

    /**
     * Retrofit.create returns a proxy implementing PayrollApi.
     */
    @Provides
    @Named("payroll")
    fun providePayrollApi(@Named("payroll") retrofit: Retrofit): PayrollApi = retrofit.create(PayrollApi::class.java)

    @Provides
    @Named("payroll")
    fun providePayrollRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
