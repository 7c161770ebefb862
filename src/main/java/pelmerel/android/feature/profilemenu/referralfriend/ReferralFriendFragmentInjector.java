/*
 * Fills the fragment's router field with a Navigator taken from the provider each time
 * injectMembers runs.
 */
package pelmerel.android.feature.profilemenu.referralfriend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class ReferralFriendFragmentInjector implements MembersInjector<ReferralFriendFragment> {
  /**
   * Asked for a value on every injectMembers call; whether that yields a new Navigator depends on
   * the provider's binding.
   */
  private final Provider<Navigator> routerProvider;

  public ReferralFriendFragmentInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ReferralFriendFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.referralfriend.ReferralFriendFragment.router")
  public static void injectRouter(ReferralFriendFragment instance, Navigator router) {
    // Assigns the field directly, so router on ReferralFriendFragment cannot be private.
    instance.router = router;
  }
}
