package pelmerel.android.feature.profilemenu.achievements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class AchievementsFragmentMembersInjector implements MembersInjector<AchievementsFragment> {
  public AchievementsFragmentMembersInjector() {
  }

  /**
   * Assigns router straight into the field, so that field cannot be private in
   * AchievementsFragment. No null check is made here.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.AchievementsFragment.router")
  public static void injectRouter(AchievementsFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
