/*
 * Supplies the androidcommon NavControllerProvider by passing the app-level
 * pelmerel.android.app.data.navigator.NavControllerProvider to
 * AppProvidesModule.INSTANCE.provideNavigationHelper. get() resolves the app-level instance,
 * passes it to the module and null-checks the result.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.androidcommon.navigation.NavControllerProvider;

@DaggerGenerated
public final class NavigatorFactory implements Factory<NavControllerProvider> {
  /**
   * Two types share the simple name NavControllerProvider; the imported one is the output, so the
   * input must stay fully qualified here and in the constructor, create and provideNavigator.
   */
  private final Provider<pelmerel.android.app.data.navigator.NavControllerProvider> appNavControllerProviderProvider;

  public NavigatorFactory(Provider<pelmerel.android.app.data.navigator.NavControllerProvider> appNavControllerProviderProvider) {
    this.appNavControllerProviderProvider = appNavControllerProviderProvider;
  }

  @Override
  public NavControllerProvider get() {
    return provideNavigator(appNavControllerProviderProvider.get());
  }

  public static NavigatorFactory create(Provider<pelmerel.android.app.data.navigator.NavControllerProvider> appNavControllerProviderProvider) {
    return new NavigatorFactory(appNavControllerProviderProvider);
  }

  public static NavControllerProvider provideNavigator(
      pelmerel.android.app.data.navigator.NavControllerProvider appNavControllerProvider) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNavigationHelper(appNavControllerProvider));
  }
}
