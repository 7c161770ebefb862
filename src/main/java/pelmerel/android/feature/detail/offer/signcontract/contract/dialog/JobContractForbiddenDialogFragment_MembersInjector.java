/*
 * Sets JobContractForbiddenDialogFragment's trackingManager field from a provider. injectMembers
 * takes a fresh value from the provider on every call. The static setter can also be used directly
 * with a tracker already in hand.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class JobContractForbiddenDialogFragment_MembersInjector implements MembersInjector<JobContractForbiddenDialogFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public JobContractForbiddenDialogFragment_MembersInjector(
      Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(JobContractForbiddenDialogFragment instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.signcontract.contract.dialog.JobContractForbiddenDialogFragment.trackingManager")
  public static void injectTrackingManager(JobContractForbiddenDialogFragment instance,
      AnalyticsTracker trackingManager) {
    // The field is assigned directly, so it must be visible from this package.
    instance.trackingManager = trackingManager;
  }
}
