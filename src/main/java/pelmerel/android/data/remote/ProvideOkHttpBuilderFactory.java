package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Both parameters are Set<Interceptor>, so swapping them still compiles. Keep interceptors first
   * and networkInterceptors second.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder(interceptors, networkInterceptors));
  }
}
