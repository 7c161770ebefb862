/*
 * Fills the router field of JobCancellationReasonsFragment: injectMembers takes one Navigator from
 * the provider per call and hands it to the static setter, which other code can also call
 * directly.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class JobCancellationReasonsInjector implements MembersInjector<JobCancellationReasonsFragment> {
  private final Provider<Navigator> routerProvider;

  public JobCancellationReasonsInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(JobCancellationReasonsFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.job.cancellation.reasons.JobCancellationReasonsFragment.router")
  public static void injectRouter(JobCancellationReasonsFragment instance, Navigator router) {
    // Direct field write with no null check, so a null Navigator is stored unchanged.
    instance.router = router;
  }
}
