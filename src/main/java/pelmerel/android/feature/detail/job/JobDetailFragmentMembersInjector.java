/*
 * Fills three fields of a JobDetailFragment from stored providers. Each injectMembers call takes
 * one value from each provider and hands it to a static helper that assigns the matching field
 * directly. The helpers can also be called alone to set a single field.
 */
package pelmerel.android.feature.detail.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class JobDetailFragmentMembersInjector implements MembersInjector<JobDetailFragment> {
  private final Provider<JobDetailController> listControllerProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  /**
   * Only the providers are kept here; no value is fetched until injectMembers runs.
   */
  public JobDetailFragmentMembersInjector(Provider<JobDetailController> listControllerProvider,
      Provider<Navigator> routerProvider, Provider<AnalyticsTracker> trackingManagerProvider) {
    this.listControllerProvider = listControllerProvider;
    this.routerProvider = routerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(JobDetailFragment instance) {
    // Fields are set in this order, with one get call per provider for each injection.
    injectListController(instance, listControllerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.job.JobDetailFragment.listController")
  public static void injectListController(JobDetailFragment instance,
      JobDetailController listController) {
    // Assigning the field directly requires that it not be private, since this class lives outside
    // the fragment.
    instance.listController = listController;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.job.JobDetailFragment.router")
  public static void injectRouter(JobDetailFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.job.JobDetailFragment.trackingManager")
  public static void injectTrackingManager(JobDetailFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
