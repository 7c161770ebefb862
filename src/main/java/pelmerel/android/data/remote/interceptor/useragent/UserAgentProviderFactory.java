/*
 * Builds a UserAgentInterceptor.BuildInfo from AppVersionInfo via
 * UserAgentModule.provideBuildInfo; BuildInfo is the input type that UserAgentInterceptorFactory
 * takes.
 */
package pelmerel.android.data.remote.interceptor.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.common.AppVersionInfo;

@DaggerGenerated
public final class UserAgentProviderFactory implements Factory<UserAgentInterceptor.BuildInfo> {
  private final Provider<AppVersionInfo> appVersionInfoProvider;

  public UserAgentProviderFactory(Provider<AppVersionInfo> appVersionInfoProvider) {
    this.appVersionInfoProvider = appVersionInfoProvider;
  }

  @Override
  public UserAgentInterceptor.BuildInfo get() {
    // Every call reads the AppVersionInfo provider and reruns the module; no value is kept here.
    return provideUserAgentProvider(appVersionInfoProvider.get());
  }

  public static UserAgentInterceptor.BuildInfo provideUserAgentProvider(AppVersionInfo appVersionInfo) {
    // The static method is named provideUserAgentProvider while the module method is
    // provideBuildInfo; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserAgentModule.INSTANCE.provideBuildInfo(appVersionInfo));
  }
}
