/*
 * Produces an OkHttpClient that takes authentication inputs. get resolves an OkHttpClient.Builder,
 * an AuthInterceptor and an AuthAuthenticator from three providers, and
 * NetworkModule.INSTANCE.provideOkHttpClient combines them. The result is null-checked. The
 * factory differs from ProvideBasicOkHttpClientFactory in handing these two extra objects to the
 * module.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator;
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor;

@DaggerGenerated
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Passed as the third module argument, after the builder and the interceptor. The constructor
   * and create keep that same order.
   */
  private final Provider<AuthAuthenticator> tokenAuthenticatorProvider;

  public ProvideOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<AuthAuthenticator> tokenAuthenticatorProvider) {
    this.builderProvider = builderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are read left to right on every get. If the builder provider creates a
    // new builder per call, each client is built from a fresh one.
    return provideOkHttpClient(builderProvider.get(), authInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static ProvideOkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<AuthAuthenticator> tokenAuthenticatorProvider) {
    return new ProvideOkHttpClientFactory(builderProvider, authInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, AuthInterceptor authInterceptor,
      AuthAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(builder, authInterceptor, tokenAuthenticator));
  }
}
