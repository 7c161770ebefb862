/*
 * Yields a NotificatorApi from a Retrofit by calling NotificatorApiModule, reachable through the
 * Factory interface or a static method.
 */
package pelmerel.android.data.remote.api.notificator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import pelmerel.android.service.servicebase.rest.NotificatorApi;

@DaggerGenerated
public final class NotificatorApiFactory implements Factory<NotificatorApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificatorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificatorApi get() {
    // Keeps no copy: every call draws a Retrofit from the provider and goes through the module
    // again.
    return provideNotificatorApi(retrofitProvider.get());
  }

  public static NotificatorApi provideNotificatorApi(Retrofit retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(NotificatorApiModule.INSTANCE.provideNotificatorApi(retrofit));
  }
}
