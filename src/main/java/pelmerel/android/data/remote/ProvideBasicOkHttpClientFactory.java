/*
 * Produces an OkHttpClient from an OkHttpClient.Builder supplied by the injected provider, using
 * NetworkModule.INSTANCE.provideBasicOkHttpClient with a non-null check on the result.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ProvideBasicOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBasicOkHttpClient(builderProvider.get());
  }

  public static ProvideBasicOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider) {
    return new ProvideBasicOkHttpClientFactory(builderProvider);
  }

  /**
   * Only the builder is passed to the module here. Unlike ProvideOkHttpClientFactory, no
   * AuthInterceptor or AuthAuthenticator is handed over.
   */
  public static OkHttpClient provideBasicOkHttpClient(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBasicOkHttpClient(builder));
  }
}
