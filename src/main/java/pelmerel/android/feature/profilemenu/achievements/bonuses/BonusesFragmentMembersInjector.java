package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BonusesFragmentMembersInjector implements MembersInjector<BonusesFragment> {
  private final Provider<Navigator2> routerProvider;

  public BonusesFragmentMembersInjector(Provider<Navigator2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesFragment.router")
  public static void injectRouter(BonusesFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
