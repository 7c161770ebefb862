package pelmerel.android.data.remote;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvideRetrofitBuilderWithCallAdapterFactory implements Factory<Retrofit.Builder> {
  /**
   * Takes the same inputs as ProvideRetrofitBuilderFactory but calls provideSecondRetrofitBuilder.
   * The two Retrofit.Builder results can therefore differ despite identical arguments.
   */
  public static Retrofit.Builder provideRetrofitBuilderWithCallAdapter(OkHttpClient okHttpClient,
      Moshi moshi, CallAdapter.Factory callAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondRetrofitBuilder(okHttpClient, moshi, callAdapter));
  }
}
