package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BonusesCampaignFragmentMembersInjector implements MembersInjector<BonusesCampaignFragment> {
  private final Provider<Navigator2> routerProvider;

  public BonusesCampaignFragmentMembersInjector(Provider<Navigator2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusesCampaignFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesCampaignFragment.router")
  public static void injectRouter(BonusesCampaignFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
