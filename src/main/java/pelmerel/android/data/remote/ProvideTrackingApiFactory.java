/*
 * Routes a TrackingApi from its provider through RemoteApiModule.INSTANCE.provideTrackingApi and
 * returns the result once it passes the non-null check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.TrackingApi;

@DaggerGenerated
public final class ProvideTrackingApiFactory implements Factory<TrackingApi> {
  private final Provider<TrackingApi> apiProvider;

  public ProvideTrackingApiFactory(Provider<TrackingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackingApi get() {
    // The provider is read and the module runs anew each time, so no TrackingApi is kept in the
    // factory between calls.
    return provideTrackingApi(apiProvider.get());
  }

  public static ProvideTrackingApiFactory create(Provider<TrackingApi> apiProvider) {
    return new ProvideTrackingApiFactory(apiProvider);
  }

  public static TrackingApi provideTrackingApi(TrackingApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideTrackingApi(api));
  }
}
