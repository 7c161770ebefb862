/*
 * Routes a PreferenceApi from the injected provider through
 * RemoteApiModule.INSTANCE.providePreferenceApi and returns the module's result after a non-null
 * check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.PreferenceApi;

@DaggerGenerated
public final class ProvidePreferenceApiFactory implements Factory<PreferenceApi> {
  private final Provider<PreferenceApi> apiProvider;

  public ProvidePreferenceApiFactory(Provider<PreferenceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PreferenceApi get() {
    return providePreferenceApi(apiProvider.get());
  }

  public static ProvidePreferenceApiFactory create(Provider<PreferenceApi> apiProvider) {
    return new ProvidePreferenceApiFactory(apiProvider);
  }

  /**
   * Input and output are both PreferenceApi. A module that returned null would cause
   * NullPointerException here, so dependents never receive null.
   */
  public static PreferenceApi providePreferenceApi(PreferenceApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.providePreferenceApi(api));
  }
}
