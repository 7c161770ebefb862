/*
 * Fills the trackingManager field of TaskScannerNotScanDialogFragment with an AnalyticsTracker
 * taken from the provider held by the injector.
 */
package pelmerel.android.feature.feed.task.scanner.notscan;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class NotScanFragment_MembersInjector implements MembersInjector<TaskScannerNotScanDialogFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public NotScanFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TaskScannerNotScanDialogFragment> create(Provider<AnalyticsTracker> trackingManagerProvider) {
    return new NotScanFragment_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(TaskScannerNotScanDialogFragment instance) {
    // Each call asks the provider again, so whether fragments share one tracker depends on how the
    // provider is scoped.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Static and assigns the field directly, so trackingManager must stay visible from this package
   * for the assignment to compile.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.task.scanner.notscan.TaskScannerNotScanDialogFragment.trackingManager")
  public static void injectTrackingManager(TaskScannerNotScanDialogFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
