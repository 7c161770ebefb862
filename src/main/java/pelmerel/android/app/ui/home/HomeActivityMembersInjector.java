/*
 * Fills the three injectable fields of a HomeActivity. injectMembers asks each stored provider for
 * a value in the order deep-link launcher, ViewModel factory, navigator adapter. It writes each
 * value through a static setter, which other code can also call with its own value. The setters
 * assign the fields directly, so those fields must stay visible from this package and non-final.
 */
package pelmerel.android.app.ui.home;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.app.data.navigator.AppboyNavigatorAdapter;
import pelmerel.android.arch.navigation.DeeplinkLauncher;

@DaggerGenerated
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Stored once at construction, but get is called on every injectMembers, so the scoping of each
   * binding decides whether instances repeat.
   */
  private final Provider<DeeplinkLauncher> deeplinkHandlerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AppboyNavigatorAdapter> zenAppboyNavigatorProvider;

  public HomeActivityMembersInjector(Provider<DeeplinkLauncher> deeplinkHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppboyNavigatorAdapter> zenAppboyNavigatorProvider) {
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zenAppboyNavigatorProvider = zenAppboyNavigatorProvider;
  }

  /**
   * Static factory used in place of the constructor; it only forwards the providers.
   */
  public static MembersInjector<HomeActivity> create(Provider<DeeplinkLauncher> deeplinkHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppboyNavigatorAdapter> zenAppboyNavigatorProvider) {
    return new HomeActivityMembersInjector(deeplinkHandlerProvider, viewModelFactoryProvider, zenAppboyNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // If a provider throws, the fields after it stay unset; this order decides which ones.
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectZenAppboyNavigator(instance, zenAppboyNavigatorProvider.get());
  }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeActivity.deeplinkHandler")
    public static void injectDeeplinkHandler(HomeActivity instance, DeeplinkLauncher deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeActivity.viewModelFactory")
    public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("pelmerel.android.app.ui.home.HomeActivity.zenAppboyNavigator")
    public static void injectZenAppboyNavigator(HomeActivity instance,
            AppboyNavigatorAdapter zenAppboyNavigator) {
        instance.zenAppboyNavigator = zenAppboyNavigator;
    }
}
