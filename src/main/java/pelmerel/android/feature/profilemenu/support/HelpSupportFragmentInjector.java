package pelmerel.android.feature.profilemenu.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;
import pelmerel.android.feature.profilemenu.chatbot.ChatLauncher;

@DaggerGenerated
public final class HelpSupportFragmentInjector implements MembersInjector<HelpSupportFragment> {
  /**
   * router is written straight into the field, so that field cannot be private.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.support.HelpSupportFragment.router")
  public static void injectRouter(HelpSupportFragment instance, Navigator2 router) {
    instance.router = router;
  }

  /**
   * salesforceChatbot is set the same way, using whatever ChatLauncher the component binds.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.support.HelpSupportFragment.salesforceChatbot")
  public static void injectSalesforceChatbot(HelpSupportFragment instance,
      ChatLauncher salesforceChatbot) {
    instance.salesforceChatbot = salesforceChatbot;
  }
}
