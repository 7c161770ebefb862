package pelmerel.android.app.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.app.data.navigator.AppboyNavigatorAdapter;
import pelmerel.android.arch.navigation.DeeplinkLauncher;

/**
 * Assigns fields directly, so deeplinkHandler, viewModelFactory and zenAppboyNavigator in
 * HomeActivity must stay non-private, non-final and keep these types.
 */
@DaggerGenerated
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Each annotation string names the field its setter writes, so renaming a field means changing
     * the string too.
     */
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
