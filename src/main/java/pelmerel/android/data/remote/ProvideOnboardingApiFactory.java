/*
 * Routes an OnboardingApi from the injected provider through
 * RemoteApiModule.INSTANCE.provideOnboardingApi and returns the module's result after a non-null
 * check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.OnboardingApi;

@DaggerGenerated
public final class ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final Provider<OnboardingApi> apiProvider;

  public ProvideOnboardingApiFactory(Provider<OnboardingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(apiProvider.get());
  }

  public static ProvideOnboardingApiFactory create(Provider<OnboardingApi> apiProvider) {
    return new ProvideOnboardingApiFactory(apiProvider);
  }

  /**
   * Static, so the same step can run without a factory instance. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static OnboardingApi provideOnboardingApi(OnboardingApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideOnboardingApi(api));
  }
}
