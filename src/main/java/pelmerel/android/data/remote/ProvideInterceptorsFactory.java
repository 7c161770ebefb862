/*
 * Supplies a Set of OkHttp Interceptors from NetworkModule.INSTANCE.provideAppInterceptors. There
 * are no injected inputs, so the constructor and create take no arguments.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

@DaggerGenerated
public final class ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  public ProvideInterceptorsFactory() {
  }

  @Override
  public Set<Interceptor> get() {
    return provideInterceptors();
  }

  public static ProvideInterceptorsFactory create() {
    return new ProvideInterceptorsFactory();
  }

  /**
   * A null set from the module throws NullPointerException. An empty set passes the check
   * unchanged.
   */
  public static Set<Interceptor> provideInterceptors() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppInterceptors());
  }
}
