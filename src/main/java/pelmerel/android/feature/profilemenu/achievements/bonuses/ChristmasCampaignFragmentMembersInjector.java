package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class ChristmasCampaignFragmentMembersInjector implements MembersInjector<ChristmasCampaignFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.ChristmasCampaignFragment.router")
  public static void injectRouter(ChristmasCampaignFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
