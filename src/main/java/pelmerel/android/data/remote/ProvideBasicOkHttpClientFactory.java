package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Unlike provideOkHttpClient, this takes only the builder, with no AuthInterceptor or
   * AuthAuthenticator. A null result throws.
   */
  public static OkHttpClient provideBasicOkHttpClient(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBasicOkHttpClient(builder));
  }
}
