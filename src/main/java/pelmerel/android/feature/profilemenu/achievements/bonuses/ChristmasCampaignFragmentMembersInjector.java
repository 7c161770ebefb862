/*
 * Sets the router field of ChristmasCampaignFragment. injectMembers draws a Navigator from the
 * provider on each call, and the static injectRouter performs the actual assignment and can be
 * called by itself.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class ChristmasCampaignFragmentMembersInjector implements MembersInjector<ChristmasCampaignFragment> {
  /**
   * Called on each injection, so whether fragments share one Navigator depends on the binding's
   * scope.
   */
  private final Provider<Navigator> routerProvider;

  public ChristmasCampaignFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ChristmasCampaignFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.ChristmasCampaignFragment.router")
  public static void injectRouter(ChristmasCampaignFragment instance, Navigator router) {
    // Writes the field directly, so router cannot be private.
    instance.router = router;
  }
}
