package pelmerel.android.feature.profilemenu.achievements.badges;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BadgesFragmentMembersInjector implements MembersInjector<BadgesFragment> {
  public BadgesFragmentMembersInjector() {
  }

  /**
   * Assigns navigator straight into router, so that field cannot be private in BadgesFragment. No
   * null check is made here.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.badges.BadgesFragment.router")
  public static void injectRouter(BadgesFragment instance, Navigator2 navigator) {
    instance.router = navigator;
  }
}
