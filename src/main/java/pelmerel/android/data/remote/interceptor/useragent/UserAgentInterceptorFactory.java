/*
 * Turns a UserAgentInterceptor.BuildInfo into an OkHttp Interceptor through
 * UserAgentModule.provideUserAgentInterceptor, exposed as a Factory and as a static method.
 */
package pelmerel.android.data.remote.interceptor.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final Provider<UserAgentInterceptor.BuildInfo> buildInfoProvider;

  public UserAgentInterceptorFactory(Provider<UserAgentInterceptor.BuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached; each call takes a BuildInfo from its provider and asks the module again.
    return provideUserAgentInterceptor(buildInfoProvider.get());
  }

  public static Interceptor provideUserAgentInterceptor(UserAgentInterceptor.BuildInfo buildInfo) {
    // The declared result is the general okhttp3 Interceptor type; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserAgentModule.INSTANCE.provideUserAgentInterceptor(buildInfo));
  }
}
