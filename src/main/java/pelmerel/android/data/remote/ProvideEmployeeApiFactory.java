package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class ProvideEmployeeApiFactory implements Factory<EmployeeApi> {
  /**
   * Passes the given EmployeeApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static EmployeeApi provideEmployeeApi(EmployeeApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideEmployeeApi(api));
  }
}
