/*
 * Routes an UnauthedApi from the injected provider through
 * RemoteApiModule.INSTANCE.provideUnauthedApi, returning the module's result after a non-null
 * check.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.UnauthedApi;

@DaggerGenerated
public final class ProvideUnauthedApiFactory implements Factory<UnauthedApi> {
  private final Provider<UnauthedApi> apiProvider;

  public ProvideUnauthedApiFactory(Provider<UnauthedApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnauthedApi get() {
    return provideUnauthedApi(apiProvider.get());
  }

  public static ProvideUnauthedApiFactory create(Provider<UnauthedApi> apiProvider) {
    return new ProvideUnauthedApiFactory(apiProvider);
  }

  /**
   * Static counterpart of get for callers already holding an UnauthedApi. A null module result
   * throws NullPointerException instead of being injected.
   */
  public static UnauthedApi provideUnauthedApi(UnauthedApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideUnauthedApi(api));
  }
}
