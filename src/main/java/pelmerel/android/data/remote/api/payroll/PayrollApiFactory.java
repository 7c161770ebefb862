/*
 * Turns a Retrofit into a PayrollApi via PayrollApiModule, exposed as a Factory and as a static
 * method.
 */
package pelmerel.android.data.remote.api.payroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.PayrollApi;

@DaggerGenerated
public final class PayrollApiFactory implements Factory<PayrollApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PayrollApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayrollApi get() {
    // Holds nothing between calls; each call pulls a Retrofit and repeats the module call.
    return providePayrollApi(retrofitProvider.get());
  }

  public static PayrollApi providePayrollApi(Retrofit retrofit) {
    // Throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(PayrollApiModule.INSTANCE.providePayrollApi(retrofit));
  }
}
