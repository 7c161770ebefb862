/*
 * Two providers tagged "employee" chain together: Dagger resolves the named Retrofit, whose base
 * URL comes from BaseUrls.ApiBaseUrls for the current EnvironmentConfig environment, then passes
 * it to provideEmployeeApi to create EmployeeApi.
 */
package pelmerel.android.data.remote.api.employee

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.EmployeeApi

@Module
object EmployeeApiModule {

    @Provides
    @Named("employee")
    fun provideEmployeeApi(@Named("employee") retrofit: Retrofit): EmployeeApi = retrofit.create(EmployeeApi::class.java)

    @Provides
    @Named("employee")
    fun provideEmployeeRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
