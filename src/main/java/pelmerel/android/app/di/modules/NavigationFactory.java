/*
 * Resolves an AppRouter on each get() and passes it to
 * AppProvidesModule.INSTANCE.provideNavigator, returning the module's result after a null check;
 * the factory stores nothing but the AppRouter provider, so no Navigator outlives a single call
 * here.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.app.data.navigator.AppRouter;
import pelmerel.android.arch.navigation.Navigator;

/**
 * Supplies Navigator built from an AppRouter. StatusFactory takes a Navigator as its input.
 */
@DaggerGenerated
public final class NavigationFactory implements Factory<Navigator> {
  private final Provider<AppRouter> appRouterProvider;

  public NavigationFactory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigation(appRouterProvider.get());
  }

  public static NavigationFactory create(Provider<AppRouter> appRouterProvider) {
    return new NavigationFactory(appRouterProvider);
  }

  public static Navigator provideNavigation(AppRouter appRouter) {
    // A null Navigator from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigator(appRouter));
  }
}
