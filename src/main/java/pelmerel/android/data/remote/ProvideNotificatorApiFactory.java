/*
 * Routes a NotificatorApi from its provider through RemoteApiModule.INSTANCE.provideNotificatorApi
 * and hands back the module's result after checking it is not null.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.service.servicebase.rest.NotificatorApi;

@DaggerGenerated
public final class ProvideNotificatorApiFactory implements Factory<NotificatorApi> {
  private final Provider<NotificatorApi> apiProvider;

  public ProvideNotificatorApiFactory(Provider<NotificatorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificatorApi get() {
    // The provider is read on each call and nothing is stored. Two get calls can therefore return
    // different objects if the provider does.
    return provideNotificatorApi(apiProvider.get());
  }

  public static ProvideNotificatorApiFactory create(Provider<NotificatorApi> apiProvider) {
    return new ProvideNotificatorApiFactory(apiProvider);
  }

  public static NotificatorApi provideNotificatorApi(NotificatorApi api) {
    return Preconditions.checkNotNullFromProvides(RemoteApiModule.INSTANCE.provideNotificatorApi(api));
  }
}
