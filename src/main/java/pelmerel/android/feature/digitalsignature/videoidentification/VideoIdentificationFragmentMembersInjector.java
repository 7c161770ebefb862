package pelmerel.android.feature.digitalsignature.videoidentification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class VideoIdentificationFragmentMembersInjector implements MembersInjector<VideoIdentificationFragment> {
  /**
   * The field is assigned directly from another class, so trackingManager in
   * VideoIdentificationFragment cannot be private.
   */
  @InjectedFieldSignature("pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment.trackingManager")
  public static void injectTrackingManager(VideoIdentificationFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
