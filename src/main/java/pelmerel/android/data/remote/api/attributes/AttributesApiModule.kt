/*
 * Binds a Retrofit instance and the AttributesApi created from it under the "attributes"
 * qualifier; the API provider asks for that qualified Retrofit, so it never picks up another
 * module's instance.
 */
package pelmerel.android.data.remote.api.attributes

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.AttributesApi

@Module
object AttributesApiModule {

    @Provides
    @Named("attributes")
    fun provideAttributesApi(@Named("attributes") retrofit: Retrofit): AttributesApi = retrofit.create(AttributesApi::class.java)

    /**
     * Base URL comes from ApiBaseUrls for the configured environment.
     */
    @Provides
    @Named("attributes")
    fun provideAttributesRetrofit(appConfig: EnvironmentConfig, builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
