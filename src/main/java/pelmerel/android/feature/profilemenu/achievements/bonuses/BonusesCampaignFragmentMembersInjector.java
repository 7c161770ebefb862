/*
 * Fills the router field of BonusesCampaignFragment. injectMembers pulls a Navigator from the
 * provider on every call, and the static injectRouter lets other callers assign the field
 * directly.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class BonusesCampaignFragmentMembersInjector implements MembersInjector<BonusesCampaignFragment> {
  /**
   * Queried on each injectMembers call, so the binding's scope decides whether repeated injections
   * get the same Navigator.
   */
  private final Provider<Navigator> routerProvider;

  public BonusesCampaignFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusesCampaignFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesCampaignFragment.router")
  public static void injectRouter(BonusesCampaignFragment instance, Navigator router) {
    // Writes the field directly, so router must be accessible from this package.
    instance.router = router;
  }
}
