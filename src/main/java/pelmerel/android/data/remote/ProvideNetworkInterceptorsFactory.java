/*
 * Supplies a Set of Interceptors from NetworkModule.INSTANCE.provideNetworkInterceptors and needs
 * no inputs. It comes from a different module method than the set ProvideInterceptorsFactory
 * yields.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

@DaggerGenerated
public final class ProvideNetworkInterceptorsFactory implements Factory<Set<Interceptor>> {
  public ProvideNetworkInterceptorsFactory() {
  }

  @Override
  public Set<Interceptor> get() {
    return provideNetworkInterceptors();
  }

  public static ProvideNetworkInterceptorsFactory create() {
    return new ProvideNetworkInterceptorsFactory();
  }

  /**
   * Only null fails the check, so an empty set is returned unchanged.
   */
  public static Set<Interceptor> provideNetworkInterceptors() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkInterceptors());
  }
}
