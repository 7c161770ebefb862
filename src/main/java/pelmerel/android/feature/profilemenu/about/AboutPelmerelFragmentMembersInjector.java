package pelmerel.android.feature.profilemenu.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class AboutPelmerelFragmentMembersInjector implements MembersInjector<AboutPelmerelFragment> {
  public AboutPelmerelFragmentMembersInjector() {
  }

  /**
   * Assigns router straight into the field, so that field cannot be private in
   * AboutPelmerelFragment. No null check is made here.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.about.AboutPelmerelFragment.router")
  public static void injectRouter(AboutPelmerelFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
