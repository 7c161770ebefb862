/*
 * Routes a PayrollApi from its provider through RemoteApiModule.INSTANCE.providePayrollApi,
 * returning the result only once it is confirmed non-null.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.PayrollApi;

@DaggerGenerated
public final class ProvidePayrollApiFactory implements Factory<PayrollApi> {
  private final Provider<PayrollApi> apiProvider;

  public ProvidePayrollApiFactory(Provider<PayrollApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayrollApi get() {
    // Nothing is cached: the provider and the module method run again on every get. The object
    // returned therefore depends on what the provider yields each time.
    return providePayrollApi(apiProvider.get());
  }

  public static ProvidePayrollApiFactory create(Provider<PayrollApi> apiProvider) {
    return new ProvidePayrollApiFactory(apiProvider);
  }

  public static PayrollApi providePayrollApi(PayrollApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.providePayrollApi(api));
  }
}
