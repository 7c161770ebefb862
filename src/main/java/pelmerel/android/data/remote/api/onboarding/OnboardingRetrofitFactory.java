/*
 * Assembles the onboarding Retrofit by giving an EnvironmentConfig and a Retrofit.Builder to
 * OnboardingApiModule.provideOnboardingRetrofit.
 */
package pelmerel.android.data.remote.api.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class OnboardingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<EnvironmentConfig> environmentConfigProvider;
  private final Provider<Retrofit.Builder> builderProvider;

  public OnboardingRetrofitFactory(Provider<EnvironmentConfig> environmentConfigProvider, Provider<Retrofit.Builder> builderProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The config is fetched before the builder because arguments are evaluated left to right; the
    // providers and the module are consulted anew on each call.
    return provideOnboardingRetrofit(environmentConfigProvider.get(), builderProvider.get());
  }

  /**
   * Can be called directly with both dependencies already resolved; a null result from the module
   * throws NullPointerException.
   */
  public static Retrofit provideOnboardingRetrofit(EnvironmentConfig environmentConfig, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(OnboardingApiModule.INSTANCE.provideOnboardingRetrofit(environmentConfig, builder));
  }
}
