package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.app.data.navigator.AppRouter;
import pelmerel.android.arch.navigation.Navigator2;

/**
 * Supplies Navigator2 built from an AppRouter. StatusFactory takes a Navigator2 as its input.
 */
@DaggerGenerated
public final class NavigationFactory implements Factory<Navigator2> {
  public static Navigator2 provideNavigation(AppRouter appRouter) {
    // A null navigator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigator(appRouter));
  }
}
