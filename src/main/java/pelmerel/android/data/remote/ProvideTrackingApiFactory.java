package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.TrackingApi;

@DaggerGenerated
public final class ProvideTrackingApiFactory implements Factory<TrackingApi> {
  /**
   * Passes the given TrackingApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static TrackingApi provideTrackingApi(TrackingApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideTrackingApi(api));
  }
}
