/*
 * Provides UnauthedApi under the "unsorted" qualifier, built from a Retrofit that uses the
 * environment's API base URL.
 */
package pelmerel.android.data.remote.api.unsorted

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.service.servicebase.rest.UnauthedApi

@Module
object UnsortedApiModule {

    @Provides
    @Named("unsorted")
    fun provideUnauthedApi(@Named("unsorted") retrofit: Retrofit): UnauthedApi = retrofit.create(UnauthedApi::class.java)

    /**
     * Takes the builder qualified as "unauthed" rather than the unqualified one the other API
     * modules inject.
     */
    @Provides
    @Named("unsorted")
    fun provideUnsortedRetrofit(appConfig: EnvironmentConfig, @Named("unauthed") builder: Retrofit.Builder): Retrofit =
        builder.baseUrl(BaseUrls.ApiBaseUrls.getUrl(appConfig.environment)).build()
}
