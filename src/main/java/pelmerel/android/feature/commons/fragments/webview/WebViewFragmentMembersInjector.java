/*
 * Fills the two injected fields of PelmerelWebViewFragment from a pair of providers. injectMembers
 * asks each provider for a value and passes it to the matching static setter. The constructor and
 * create only store the providers, so no value is fetched until injectMembers runs.
 */
package pelmerel.android.feature.commons.fragments.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.feature.commons.webviewbridge.WebViewBridge;

/**
 * Static setters that write PelmerelWebViewFragment's injected fields directly. router and
 * webInterface must therefore stay visible to this package. Each call overwrites any earlier
 * value.
 */
@DaggerGenerated
public final class WebViewFragmentMembersInjector implements MembersInjector<PelmerelWebViewFragment> {
    /**
     * Holds providers rather than instances, so get() is called again on every injectMembers call.
     */
    private final Provider<WebViewBridge> webInterfaceProvider;

    private final Provider<Navigator> routerProvider;

    public WebViewFragmentMembersInjector(Provider<WebViewBridge> webInterfaceProvider,
        Provider<Navigator> routerProvider) {
        this.webInterfaceProvider = webInterfaceProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Static factory with the same effect as the constructor; each call returns a new injector.
     */
    public static MembersInjector<PelmerelWebViewFragment> create(
        Provider<WebViewBridge> webInterfaceProvider, Provider<Navigator> routerProvider) {
        return new WebViewFragmentMembersInjector(webInterfaceProvider, routerProvider);
    }

    @Override
    public void injectMembers(PelmerelWebViewFragment instance) {
        // Sets the bridge first and the navigator second, calling get() once per field.
        injectWebInterface(instance, webInterfaceProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * The setters can also be called on their own to replace one field without touching the other.
     */
    @InjectedFieldSignature("pelmerel.android.feature.commons.fragments.webview.PelmerelWebViewFragment.router")
    public static void injectRouter(PelmerelWebViewFragment instance, Navigator router) {
        instance.router = router;
    }

    @InjectedFieldSignature("pelmerel.android.feature.commons.fragments.webview.PelmerelWebViewFragment.webInterface")
    public static void injectWebInterface(PelmerelWebViewFragment instance, WebViewBridge webInterface) {
        instance.webInterface = webInterface;
    }
}
