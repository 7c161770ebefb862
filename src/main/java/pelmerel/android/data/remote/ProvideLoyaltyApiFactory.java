/*
 * Routes a LoyaltyApi from the injected provider through
 * RemoteApiModule.INSTANCE.provideLoyaltyApi, returning the module's result once it passes a
 * non-null check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.LoyaltyApi;

@DaggerGenerated
public final class ProvideLoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final Provider<LoyaltyApi> apiProvider;

  public ProvideLoyaltyApiFactory(Provider<LoyaltyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyApi get() {
    return provideLoyaltyApi(apiProvider.get());
  }

  public static ProvideLoyaltyApiFactory create(Provider<LoyaltyApi> apiProvider) {
    return new ProvideLoyaltyApiFactory(apiProvider);
  }

  /**
   * Code that already has a LoyaltyApi can call this without a factory instance. A null answer
   * from the module ends in NullPointerException.
   */
  public static LoyaltyApi provideLoyaltyApi(LoyaltyApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideLoyaltyApi(api));
  }
}
