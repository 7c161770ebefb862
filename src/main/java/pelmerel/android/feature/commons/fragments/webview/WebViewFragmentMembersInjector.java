package pelmerel.android.feature.commons.fragments.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;
import pelmerel.android.feature.commons.webviewbridge.WebViewBridge;

/**
 * Static setters that write PelmerelWebViewFragment's injected fields directly. router and
 * webInterface must therefore stay visible to this package. Each call overwrites any earlier
 * value.
 */
@DaggerGenerated
public final class WebViewFragmentMembersInjector implements MembersInjector<PelmerelWebViewFragment> {

    @InjectedFieldSignature("pelmerel.android.feature.commons.fragments.webview.PelmerelWebViewFragment.router")
    public static void injectRouter(PelmerelWebViewFragment instance, Navigator2 router) {
        instance.router = router;
    }

    @InjectedFieldSignature("pelmerel.android.feature.commons.fragments.webview.PelmerelWebViewFragment.webInterface")
    public static void injectWebInterface(PelmerelWebViewFragment instance, WebViewBridge webInterface) {
        instance.webInterface = webInterface;
    }
}
