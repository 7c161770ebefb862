/*
 * Injects LoginFragment's two fields from providers. injectMembers fetches a StatusResultMapper
 * and a Navigator and assigns them through the static helpers, which can also be called directly
 * with ready instances. create is a factory with the same effect as the constructor.
 */
package pelmerel.android.feature.login;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<StatusResultMapper> statusMapProvider;
  private final Provider<Navigator> navigationRouterProvider;

  // The providers are kept and queried on every injectMembers call, so whether each call gets a
  // new object depends on how each provider is bound.
  public LoginFragmentMembersInjector(Provider<StatusResultMapper> statusMapProvider, Provider<Navigator> navigationRouterProvider) {
    this.statusMapProvider = statusMapProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<StatusResultMapper> statusMapProvider, Provider<Navigator> navigationRouterProvider) {
    return new LoginFragmentMembersInjector(statusMapProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Assigns in a fixed order, statusMap first. If a provider throws, the fields after it stay
    // unassigned.
    injectStatusMap(instance, statusMapProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.login.LoginFragment.statusMap")
  public static void injectStatusMap(LoginFragment instance, StatusResultMapper statusMap) {
    // Writes the field directly, so LoginFragment.statusMap must be visible from this package.
    // navigationRouter has the same requirement.
    instance.statusMap = statusMap;
  }

  @InjectedFieldSignature("pelmerel.android.feature.login.LoginFragment.navigationRouter")
  public static void injectNavigationRouter(LoginFragment instance,
      Navigator navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
