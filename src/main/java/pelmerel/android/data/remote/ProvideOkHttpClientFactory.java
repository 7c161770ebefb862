package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import pelmerel.android.data.remote.interceptor.auth.AuthAuthenticator;
import pelmerel.android.data.remote.interceptor.auth.AuthInterceptor;

@DaggerGenerated
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The builder, AuthInterceptor and AuthAuthenticator all go to provideOkHttpClient. A null
   * client fails here instead of later, when it is first used.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, AuthInterceptor authInterceptor,
      AuthAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(builder, authInterceptor, tokenAuthenticator));
  }
}
