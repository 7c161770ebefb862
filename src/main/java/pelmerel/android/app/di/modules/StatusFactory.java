/*
 * Resolves a Navigator on each get() and passes it to
 * AppProvidesModule.INSTANCE.provideStatusHandler; the static provideStatus null-checks the module
 * result. NavigationFactory in this package returns a Navigator, built from an AppRouter.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator;

/**
 * Supplies StatusResultMapper, built from a Navigator.
 */
@DaggerGenerated
public final class StatusFactory implements Factory<StatusResultMapper> {
  private final Provider<Navigator> provideNavigationProvider;

  public StatusFactory(Provider<Navigator> provideNavigationProvider) {
    this.provideNavigationProvider = provideNavigationProvider;
  }

  @Override
  public StatusResultMapper get() {
    return provideStatus(provideNavigationProvider.get());
  }

  public static StatusFactory create(Provider<Navigator> provideNavigationProvider) {
    return new StatusFactory(provideNavigationProvider);
  }

  public static StatusResultMapper provideStatus(Navigator provideNavigation) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStatusHandler(provideNavigation));
  }
}
