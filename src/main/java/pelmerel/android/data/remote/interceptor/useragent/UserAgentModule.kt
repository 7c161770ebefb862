/*
 * Dagger bindings that back BuildInfo with BuildInfoImpl and build the UserAgentInterceptor from
 * it.
 */
package pelmerel.android.data.remote.interceptor.useragent

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import pelmerel.android.common.AppVersionInfo

@Module
object UserAgentModule {
    @Provides
    fun provideBuildInfo(buildInformation: AppVersionInfo): UserAgentInterceptor.BuildInfo {
        return UserAgentInterceptor.BuildInfoImpl(buildInformation)
    }

    @Provides
    @IntoSet
    fun provideUserAgentInterceptor(
        buildInfo: UserAgentInterceptor.BuildInfo
    ): Interceptor {
        return UserAgentInterceptor(buildInfo)
    }
}
