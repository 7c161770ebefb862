package pelmerel.android.data.remote;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  /**
   * Passes the client, Moshi and callAdapter to provideRetrofitBuilder. The sibling factory takes
   * the same types but calls provideSecondRetrofitBuilder.
   */
  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, Moshi moshi,
      CallAdapter.Factory callAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(okHttpClient, moshi, callAdapter));
  }
}
