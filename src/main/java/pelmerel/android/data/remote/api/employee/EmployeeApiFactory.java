/*
 * Gets an EmployeeApi out of a Retrofit by delegating to EmployeeApiModule, usable through
 * Factory.get or statically.
 */
package pelmerel.android.data.remote.api.employee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class EmployeeApiFactory implements Factory<EmployeeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmployeeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeApi get() {
    // No memo: each call takes a new value from the Retrofit provider and calls the module again.
    return provideEmployeeApi(retrofitProvider.get());
  }

  public static EmployeeApi provideEmployeeApi(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(EmployeeApiModule.INSTANCE.provideEmployeeApi(retrofit));
  }
}
