package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.service.servicebase.rest.PayrollApi;

@DaggerGenerated
public final class ProvidePayrollApiFactory implements Factory<PayrollApi> {
  /**
   * Passes the given PayrollApi through RemoteApiModule. A null result throws
   * NullPointerException.
   */
  public static PayrollApi providePayrollApi(PayrollApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.providePayrollApi(api));
  }
}
