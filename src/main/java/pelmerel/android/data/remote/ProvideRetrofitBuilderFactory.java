/*
 * Creates a Retrofit.Builder from an OkHttpClient, a Moshi instance and a CallAdapter.Factory,
 * each pulled from its provider when get runs, by calling
 * NetworkModule.INSTANCE.provideRetrofitBuilder. Its inputs and fields match
 * ProvideRetrofitBuilderWithCallAdapterFactory exactly. The two factories differ only in which
 * module method makes the builder.
 */
package pelmerel.android.data.remote;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Holds a provider of the adapter factory, not the adapter itself. It is therefore resolved at
   * each get call, after the OkHttpClient and Moshi providers.
   */
  private final Provider<CallAdapter.Factory> callAdapterProvider;

  public ProvideRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<CallAdapter.Factory> callAdapterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(okHttpClientProvider.get(), moshiProvider.get(), callAdapterProvider.get());
  }

  public static ProvideRetrofitBuilderFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<CallAdapter.Factory> callAdapterProvider) {
    return new ProvideRetrofitBuilderFactory(okHttpClientProvider, moshiProvider, callAdapterProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, Moshi moshi,
      CallAdapter.Factory callAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient, moshi, callAdapter));
  }
}
