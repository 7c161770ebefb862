package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import pelmerel.android.data.source.NetworkStateDataSource;

@DaggerGenerated
public final class ProvideSessionInterceptorFactory implements Factory<Interceptor> {
  /**
   * Despite the session name, this calls provideNetworkStateInterceptor with the
   * NetworkStateDataSource. A null interceptor throws NullPointerException.
   */
  public static Interceptor provideSessionInterceptor(NetworkStateDataSource networkStateDataSource) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkStateInterceptor(networkStateDataSource));
  }
}
