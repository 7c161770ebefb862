package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.app.data.navigator.DeeplinkNavigator;
import pelmerel.android.arch.navigation.DeeplinkLauncher;

/**
 * Supplies DeeplinkLauncher, built from a DeeplinkNavigator through provideNavigationHandler.
 */
@DaggerGenerated
public final class NavigationBinderFactory implements Factory<DeeplinkLauncher> {
  public static DeeplinkLauncher provideNavigationBinder(
      DeeplinkNavigator deeplinkNavigator) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigationHandler(deeplinkNavigator));
  }
}
