/*
 * Derives a ContractumApi from a Retrofit via ContractumApiModule, reachable as a Factory or as a
 * plain static method.
 */
package pelmerel.android.data.remote.api.contractum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.ContractumApi;

@DaggerGenerated
public final class ContractumApiFactory implements Factory<ContractumApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ContractumApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContractumApi get() {
    // Holds no result between calls; each call reads the Retrofit provider and goes through the
    // module again.
    return provideContractumApi(retrofitProvider.get());
  }

  public static ContractumApi provideContractumApi(Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(ContractumApiModule.INSTANCE.provideContractumApi(retrofit));
  }
}
