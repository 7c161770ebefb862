package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.PreferenceApi;

@DaggerGenerated
public final class ProvidePreferenceApiFactory implements Factory<PreferenceApi> {
  /**
   * Passes the given PreferenceApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static PreferenceApi providePreferenceApi(PreferenceApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.providePreferenceApi(api));
  }
}
