/*
 * Assigns the router field of BonusesFragment. injectMembers gets a fresh value from the Navigator
 * provider, and the static injectRouter can set the field on its own.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class BonusesFragmentMembersInjector implements MembersInjector<BonusesFragment> {
  /**
   * Asked for a value on every injectMembers call, so whether the same Navigator comes back
   * depends on the binding's scope.
   */
  private final Provider<Navigator> routerProvider;

  public BonusesFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesFragment.router")
  public static void injectRouter(BonusesFragment instance, Navigator router) {
    // A direct field write, which requires router to be visible in this package.
    instance.router = router;
  }
}
