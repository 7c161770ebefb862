/*
 * Obtains a LoyaltyApi from a Retrofit via LoyaltyApiModule, available through Factory.get or as a
 * static call.
 */
package pelmerel.android.data.remote.api.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.LoyaltyApi;

@DaggerGenerated
public final class LoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    // Nothing is kept; each call reads the Retrofit provider and calls the module afresh.
    return provideLoyaltyApi(retrofitProvider.get());
  }

  public static LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoyaltyApiModule.INSTANCE.provideLoyaltyApi(retrofit));
  }
}
