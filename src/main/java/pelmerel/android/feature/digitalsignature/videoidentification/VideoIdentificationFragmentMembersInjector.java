/*
 * Sets the trackingManager field of a VideoIdentificationFragment from a provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static setter, which can
 * also be called on its own.
 */
package pelmerel.android.feature.digitalsignature.videoidentification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class VideoIdentificationFragmentMembersInjector implements MembersInjector<VideoIdentificationFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public VideoIdentificationFragmentMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<VideoIdentificationFragment> create(
      Provider<AnalyticsTracker> trackingManagerProvider) {
    return new VideoIdentificationFragmentMembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(VideoIdentificationFragment instance) {
    // Provider.get runs per call, so each injected fragment receives whatever instance the
    // provider yields at that moment.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment.trackingManager")
  public static void injectTrackingManager(VideoIdentificationFragment instance,
      AnalyticsTracker trackingManager) {
    // Writes the field directly, so trackingManager must be accessible from this package.
    instance.trackingManager = trackingManager;
  }
}
