/*
 * Supplies an OkHttp Interceptor from NetworkModule.INSTANCE.provideLoggingInterceptor. It has no
 * dependencies, so construction takes no arguments.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@DaggerGenerated
public final class ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  public ProvideLoggingInterceptorFactory() {
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor();
  }

  public static ProvideLoggingInterceptorFactory create() {
    return new ProvideLoggingInterceptorFactory();
  }

  public static Interceptor provideLoggingInterceptor() {
    // Each call asks the module afresh. A null result throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }
}
