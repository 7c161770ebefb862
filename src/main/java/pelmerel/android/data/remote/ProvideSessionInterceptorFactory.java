/*
 * Supplies an OkHttp Interceptor that NetworkModule.INSTANCE.provideNetworkStateInterceptor builds
 * from a NetworkStateDataSource obtained from the injected provider. The result is null-checked.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import pelmerel.android.data.source.NetworkStateDataSource;

@DaggerGenerated
public final class ProvideSessionInterceptorFactory implements Factory<Interceptor> {
  private final Provider<NetworkStateDataSource> networkStateDataSourceProvider;

  public ProvideSessionInterceptorFactory(Provider<NetworkStateDataSource> networkStateDataSourceProvider) {
    this.networkStateDataSourceProvider = networkStateDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    return provideSessionInterceptor(networkStateDataSourceProvider.get());
  }

  public static ProvideSessionInterceptorFactory create(Provider<NetworkStateDataSource> networkStateDataSourceProvider) {
    return new ProvideSessionInterceptorFactory(networkStateDataSourceProvider);
  }

  /**
   * The factory and this method are named for sessions, while the module method is
   * provideNetworkStateInterceptor. Go by the call, which passes only the network state source. A
   * null interceptor throws NullPointerException.
   */
  public static Interceptor provideSessionInterceptor(NetworkStateDataSource networkStateDataSource) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkStateInterceptor(networkStateDataSource));
  }
}
