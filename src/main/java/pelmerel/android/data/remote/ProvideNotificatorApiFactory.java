package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.NotificatorApi;

@DaggerGenerated
public final class ProvideNotificatorApiFactory implements Factory<NotificatorApi> {
  /**
   * Passes the given NotificatorApi through RemoteApiModule. A null result throws
   * NullPointerException here.
   */
  public static NotificatorApi provideNotificatorApi(NotificatorApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideNotificatorApi(api));
  }
}
