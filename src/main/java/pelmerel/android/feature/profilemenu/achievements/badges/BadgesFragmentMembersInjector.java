/*
 * Sets BadgesFragment's only injected field, router, taking a fresh Navigator from routerProvider
 * on every injectMembers call; no tracker is injected here.
 */
package pelmerel.android.feature.profilemenu.achievements.badges;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class BadgesFragmentMembersInjector implements MembersInjector<BadgesFragment> {
  private final Provider<Navigator> routerProvider;

  public BadgesFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.badges.BadgesFragment.router")
  public static void injectRouter(BadgesFragment instance, Navigator navigator) {
    instance.router = navigator;
  }
}
