/*
 * Derives a PreferenceApi from a Retrofit through PreferenceApiModule, usable by injection via
 * Factory or by a static call.
 */
package pelmerel.android.data.remote.api.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.PreferenceApi;

@DaggerGenerated
public final class PreferenceApiFactory implements Factory<PreferenceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PreferenceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreferenceApi get() {
    // Stores no result; every call fetches a Retrofit and asks the module again.
    return providePreferenceApi(retrofitProvider.get());
  }

  public static PreferenceApi providePreferenceApi(Retrofit retrofit) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(PreferenceApiModule.INSTANCE.providePreferenceApi(retrofit));
  }
}
