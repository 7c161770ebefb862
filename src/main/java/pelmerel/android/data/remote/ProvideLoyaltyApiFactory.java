package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.LoyaltyApi;

@DaggerGenerated
public final class ProvideLoyaltyApiFactory implements Factory<LoyaltyApi> {
  /**
   * Passes the given LoyaltyApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static LoyaltyApi provideLoyaltyApi(LoyaltyApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideLoyaltyApi(api));
  }
}
