/*
 * Fills the injectable field of a ForgotPasswordFragment with a Navigator. injectMembers asks the
 * provider for a value on each call and passes it to the static injectNavigationRouter, which
 * writes the field directly. That direct write needs navigationRouter to be visible to this
 * package rather than private.
 */
package pelmerel.android.feature.login.forgotpassword;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<Navigator> navigationRouterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<Navigator> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<Navigator> navigationRouterProvider) {
    return new ForgotPasswordFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.login.forgotpassword.ForgotPasswordFragment.navigationRouter")
  public static void injectNavigationRouter(ForgotPasswordFragment instance, Navigator navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
