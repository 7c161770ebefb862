/*
 * Produces an OnboardingApi out of a Retrofit through OnboardingApiModule, via Factory.get or a
 * direct static call.
 */
package pelmerel.android.data.remote.api.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.OnboardingApi;

@DaggerGenerated
public final class OnboardingApiFactory implements Factory<OnboardingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // No caching: each call obtains a Retrofit from the provider and runs the module method again.
    return provideOnboardingApi(retrofitProvider.get());
  }

  public static OnboardingApi provideOnboardingApi(Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingApiModule.INSTANCE.provideOnboardingApi(retrofit));
  }
}
