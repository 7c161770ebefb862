/*
 * Writes a Navigator taken from the provider into LeaveEmailFragment.navigationRouter; the public
 * static setter lets other code assign the field without going through a provider.
 */
package pelmerel.android.feature.registration.nationality.leaveemail;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class LeaveEmailMembersInjector implements MembersInjector<LeaveEmailFragment> {
  private final Provider<Navigator> navigationRouterProvider;

  public LeaveEmailMembersInjector(Provider<Navigator> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(LeaveEmailFragment instance) {
    // Calls get once per injection, so whether each fragment gets its own Navigator depends on how
    // the provider is bound.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.registration.nationality.leaveemail.LeaveEmailFragment.navigationRouter")
  public static void injectNavigationRouter(LeaveEmailFragment instance,
      Navigator navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
