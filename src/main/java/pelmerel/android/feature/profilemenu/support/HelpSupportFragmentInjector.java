/*
 * Injects a HelpSupportFragment: the analytics tracker goes in through the injector of
 * TrackedRecyclerIdEpoxyFragment, then a Navigator goes into router and a ChatLauncher into the
 * ChatLauncher field.
 */
package pelmerel.android.feature.profilemenu.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.feature.profilemenu.chatbot.ChatLauncher;

@DaggerGenerated
public final class HelpSupportFragmentInjector implements MembersInjector<HelpSupportFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> routerProvider;

  /**
   * Supplies the ChatLauncher; get() is called once per injectMembers call.
   */
  private final Provider<ChatLauncher> salesforceChatbotProvider;

  public HelpSupportFragmentInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> routerProvider, Provider<ChatLauncher> salesforceChatbotProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.routerProvider = routerProvider;
    this.salesforceChatbotProvider = salesforceChatbotProvider;
  }

  @Override
  public void injectMembers(HelpSupportFragment instance) {
    // The steps run in this order, and an exception from any provider stops the ones after it,
    // leaving their fields as they were.
    TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSalesforceChatbot(instance, salesforceChatbotProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.support.HelpSupportFragment.router")
  public static void injectRouter(HelpSupportFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.support.HelpSupportFragment.salesforceChatbot")
  public static void injectSalesforceChatbot(HelpSupportFragment instance,
      ChatLauncher salesforceChatbot) {
    // Static and public with the instance passed in, so it can be called without an injector
    // object; like injectRouter, it writes the field directly.
    instance.salesforceChatbot = salesforceChatbot;
  }
}
