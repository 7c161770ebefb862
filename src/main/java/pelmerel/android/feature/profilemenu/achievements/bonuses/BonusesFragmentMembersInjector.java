package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BonusesFragmentMembersInjector implements MembersInjector<BonusesFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesFragment.router")
  public static void injectRouter(BonusesFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
