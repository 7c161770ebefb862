package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.OnboardingApi;

@DaggerGenerated
public final class ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  /**
   * Passes the given OnboardingApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static OnboardingApi provideOnboardingApi(OnboardingApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideOnboardingApi(api));
  }
}
