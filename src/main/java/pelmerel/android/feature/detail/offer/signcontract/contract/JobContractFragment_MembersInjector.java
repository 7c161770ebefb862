/*
 * Fills JobContractFragment's router and trackingManager fields from two providers. injectMembers
 * takes one value from each provider per call, router first and then the tracker. The static
 * setters can also be called on their own with ready values.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class JobContractFragment_MembersInjector implements MembersInjector<JobContractFragment> {
  private final Provider<Navigator> routerProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public JobContractFragment_MembersInjector(Provider<Navigator> routerProvider,
      Provider<AnalyticsTracker> trackingManagerProvider) {
    this.routerProvider = routerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(JobContractFragment instance) {
    // Each call asks the provider again, so whether the same Navigator comes back depends on how
    // it is bound.
    injectRouter(instance, routerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.signcontract.contract.JobContractFragment.router")
  public static void injectRouter(JobContractFragment instance, Navigator router) {
    // Assigns the field directly, so router must stay visible from this package.
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.signcontract.contract.JobContractFragment.trackingManager")
  public static void injectTrackingManager(JobContractFragment instance, AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
