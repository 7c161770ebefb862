package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.ContractumApi;

@DaggerGenerated
public final class ProvideContractumApiFactory implements Factory<ContractumApi> {
  /**
   * Passes the given ContractumApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static ContractumApi provideContractumApi(ContractumApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideContractumApi(api));
  }
}
