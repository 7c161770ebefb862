/*
 * Creates an UnauthedApi from a Retrofit by delegating to UnsortedApiModule, reachable through
 * Factory.get or a static method.
 */
package pelmerel.android.data.remote.api.unsorted;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.UnauthedApi;

@DaggerGenerated
public final class UnauthedApiFactory implements Factory<UnauthedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UnauthedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthedApi get() {
    // No caching: each call reads the Retrofit provider and invokes the module again.
    return provideUnauthedApi(retrofitProvider.get());
  }

  public static UnauthedApi provideUnauthedApi(Retrofit retrofit) {
    // The delegate here is UnsortedApiModule.provideUnauthedApi; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnsortedApiModule.INSTANCE.provideUnauthedApi(retrofit));
  }
}
