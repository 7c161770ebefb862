/*
 * Routes an EmployeeApi fetched from the injected provider through
 * RemoteApiModule.INSTANCE.provideEmployeeApi, returning the result only when it is non-null.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.EmployeeApi;

@DaggerGenerated
public final class ProvideEmployeeApiFactory implements Factory<EmployeeApi> {
  private final Provider<EmployeeApi> apiProvider;

  public ProvideEmployeeApiFactory(Provider<EmployeeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmployeeApi get() {
    return provideEmployeeApi(apiProvider.get());
  }

  public static ProvideEmployeeApiFactory create(Provider<EmployeeApi> apiProvider) {
    return new ProvideEmployeeApiFactory(apiProvider);
  }

  /**
   * Static entry point for callers that already hold an EmployeeApi. A null return from the module
   * throws NullPointerException instead of being handed on.
   */
  public static EmployeeApi provideEmployeeApi(EmployeeApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideEmployeeApi(api));
  }
}
