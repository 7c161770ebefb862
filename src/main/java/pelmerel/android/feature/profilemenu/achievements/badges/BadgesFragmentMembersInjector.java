package pelmerel.android.feature.profilemenu.achievements.badges;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class BadgesFragmentMembersInjector implements MembersInjector<BadgesFragment> {
  private final Provider<Navigator2> routerProvider;

  public BadgesFragmentMembersInjector(Provider<Navigator2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns navigator straight into router, so that field cannot be private in BadgesFragment. No
   * null check is made here.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.badges.BadgesFragment.router")
  public static void injectRouter(BadgesFragment instance, Navigator2 navigator) {
    instance.router = navigator;
  }
}
