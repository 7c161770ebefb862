package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.UnauthedApi;

@DaggerGenerated
public final class ProvideUnauthedApiFactory implements Factory<UnauthedApi> {
  /**
   * Passes the given UnauthedApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static UnauthedApi provideUnauthedApi(UnauthedApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideUnauthedApi(api));
  }
}
