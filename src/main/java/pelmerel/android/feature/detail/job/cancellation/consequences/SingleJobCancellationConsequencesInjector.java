/*
 * Fills the navigationRouter field of SingleJobCancellationConsequencesFragment from a Navigator
 * provider: injectMembers takes one value from the provider and passes it to the static setter,
 * which also lets other code set the field without a provider.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class SingleJobCancellationConsequencesInjector implements MembersInjector<SingleJobCancellationConsequencesFragment> {
  private final Provider<Navigator> navigationRouterProvider;

  public SingleJobCancellationConsequencesInjector(Provider<Navigator> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(SingleJobCancellationConsequencesFragment instance) {
    // Asks the provider on every call. Whether instances are shared depends on the Navigator
    // binding's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.job.cancellation.consequences.SingleJobCancellationConsequencesFragment.navigationRouter")
  public static void injectNavigationRouter(SingleJobCancellationConsequencesFragment instance,
      Navigator navigationRouter) {
    // Plain field write with no null check, so a null Navigator is stored as is; the field cannot
    // be private for this line to compile.
    instance.navigationRouter = navigationRouter;
  }
}
