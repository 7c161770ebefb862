/*
 * Creates a Retrofit.Builder from the same three inputs as ProvideRetrofitBuilderFactory: an
 * OkHttpClient, Moshi and a CallAdapter.Factory. The builder itself comes from
 * NetworkModule.INSTANCE.provideSecondRetrofitBuilder. Both factories yield Retrofit.Builder, so
 * the two bindings share one type.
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
public final class ProvideRetrofitBuilderWithCallAdapterFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  public ProvideRetrofitBuilderWithCallAdapterFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<CallAdapter.Factory> callAdapterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.callAdapterProvider = callAdapterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Providers are read in the order client, Moshi, adapter factory on every call. Each call
    // yields whatever builder the module returns.
    return provideRetrofitBuilderWithCallAdapter(okHttpClientProvider.get(), moshiProvider.get(), callAdapterProvider.get());
  }

  public static ProvideRetrofitBuilderWithCallAdapterFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<CallAdapter.Factory> callAdapterProvider) {
    return new ProvideRetrofitBuilderWithCallAdapterFactory(okHttpClientProvider, moshiProvider, callAdapterProvider);
  }

  /**
   * Despite this method's name, the module method called is provideSecondRetrofitBuilder. A null
   * from it throws NullPointerException.
   */
  public static Retrofit.Builder provideRetrofitBuilderWithCallAdapter(OkHttpClient okHttpClient,
      Moshi moshi, CallAdapter.Factory callAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondRetrofitBuilder(okHttpClient, moshi, callAdapter));
  }
}
