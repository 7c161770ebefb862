/*
 * Routes a ContractumApi from its provider through RemoteApiModule.INSTANCE.provideContractumApi
 * and returns the module's answer after a non-null check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.ContractumApi;

@DaggerGenerated
public final class ProvideContractumApiFactory implements Factory<ContractumApi> {
  private final Provider<ContractumApi> apiProvider;

  public ProvideContractumApiFactory(Provider<ContractumApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContractumApi get() {
    // Each get asks the provider again and reruns the module method, and the factory holds no
    // instance between calls. Two calls may therefore yield different ContractumApi objects unless
    // the provider returns the same one.
    return provideContractumApi(apiProvider.get());
  }

  public static ProvideContractumApiFactory create(Provider<ContractumApi> apiProvider) {
    return new ProvideContractumApiFactory(apiProvider);
  }

  public static ContractumApi provideContractumApi(ContractumApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideContractumApi(api));
  }
}
