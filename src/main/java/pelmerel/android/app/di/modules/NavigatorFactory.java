package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.androidcommon.navigation.NavControllerProvider;

/**
 * Supplies NavControllerProvider from an AppNavControllerProvider through provideNavigationHelper.
 */
@DaggerGenerated
public final class NavigatorFactory implements Factory<NavControllerProvider> {
  public static NavControllerProvider provideNavigator(
      pelmerel.android.app.data.navigator.AppNavControllerProvider appNavControllerProvider) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigationHelper(appNavControllerProvider));
  }
}
