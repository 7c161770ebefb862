package pelmerel.android.feature.detail.offer.signcontract.contract.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.TrackingManager;

@DaggerGenerated
public final class JobContractForbiddenDialogFragment_MembersInjector implements MembersInjector<JobContractForbiddenDialogFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public JobContractForbiddenDialogFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(JobContractForbiddenDialogFragment instance) {
    // The provider is asked again on each call rather than cached here.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.offer.signcontract.contract.dialog.JobContractForbiddenDialogFragment.trackingManager")
  public static void injectTrackingManager(JobContractForbiddenDialogFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
