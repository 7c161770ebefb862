package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator2;

/**
 * Supplies StatusResultMapper, built from a Navigator2.
 */
@DaggerGenerated
public final class StatusFactory implements Factory<StatusResultMapper> {
  private final Provider<Navigator2> provideNavigationProvider;

  public StatusFactory(Provider<Navigator2> provideNavigationProvider) {
    this.provideNavigationProvider = provideNavigationProvider;
  }

  @Override
  public StatusResultMapper get() {
    return provideStatus(provideNavigationProvider.get());
  }

  public static StatusFactory create(Provider<Navigator2> provideNavigationProvider) {
    return new StatusFactory(provideNavigationProvider);
  }

  public static StatusResultMapper provideStatus(Navigator2 provideNavigation) {
    // A null result from provideStatusHandler throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStatusHandler(provideNavigation));
  }
}
