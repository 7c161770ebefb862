/*
 * Supplies DeeplinkLauncher by passing a DeeplinkNavigator to
 * AppProvidesModule.INSTANCE.provideNavigationHandler. get() resolves the navigator provider each
 * time, delegates to the static provideNavigationBinder and returns the module's result only if it
 * is not null.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.app.data.navigator.DeeplinkNavigator;
import pelmerel.android.arch.navigation.DeeplinkLauncher;

@DaggerGenerated
public final class NavigationBinderFactory implements Factory<DeeplinkLauncher> {
  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public NavigationBinderFactory(Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  @Override
  public DeeplinkLauncher get() {
    return provideNavigationBinder(deeplinkNavigatorProvider.get());
  }

  public static NavigationBinderFactory create(Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new NavigationBinderFactory(deeplinkNavigatorProvider);
  }

  public static DeeplinkLauncher provideNavigationBinder(
      DeeplinkNavigator deeplinkNavigator) {
    // Static, so the same null-checked call works with a ready DeeplinkNavigator and no factory.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigationHandler(deeplinkNavigator));
  }
}
