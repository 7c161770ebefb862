package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BonusesCampaignFragmentMembersInjector implements MembersInjector<BonusesCampaignFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesCampaignFragment.router")
  public static void injectRouter(BonusesCampaignFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
