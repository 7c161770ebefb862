/*
 * Creates an OkHttpClient.Builder from two Sets of Interceptors by passing both to
 * NetworkModule.INSTANCE.provideOkHttpClientBuilder and null-checking the result.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Both fields have the same type, Provider<Set<Interceptor>>, so only position tells them apart.
   * Swapping the constructor arguments would compile and silently exchange the two sets.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public ProvideOkHttpBuilderFactory(Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static ProvideOkHttpBuilderFactory create(Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new ProvideOkHttpBuilderFactory(interceptorsProvider, networkInterceptorsProvider);
  }

  /**
   * Argument order matches the module method: the interceptors first, then the network
   * interceptors. Empty sets pass through, and only a null builder from the module throws.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder(interceptors, networkInterceptors));
  }
}
