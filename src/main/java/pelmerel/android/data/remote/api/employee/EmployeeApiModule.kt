package pelmerel.android.data.remote.api.employee

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.EmployeeApi

@Module
object EmployeeApiModule {

    @Provides
    fun provideEmployeeApi(retrofit: Retrofit): EmployeeApi = retrofit.create(EmployeeApi::class.java)

    @Provides
    fun provideRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.instance.getUrl(appConfig.environment)).build()
}
