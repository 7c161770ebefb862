package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.app.data.navigator.AppRouter;
import pelmerel.android.arch.navigation.Navigator2;

/**
 * Supplies Navigator2 built from an AppRouter. StatusFactory takes a Navigator2 as its input.
 */
@DaggerGenerated
public final class NavigationFactory implements Factory<Navigator2> {
  private final Provider<AppRouter> appRouterProvider;

  public NavigationFactory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public Navigator2 get() {
    return provideNavigation(appRouterProvider.get());
  }

  public static NavigationFactory create(Provider<AppRouter> appRouterProvider) {
    return new NavigationFactory(appRouterProvider);
  }

  public static Navigator2 provideNavigation(AppRouter appRouter) {
    // A null navigator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigator(appRouter));
  }
}
