package pelmerel.android.feature.feed.task.scanner.notscan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class NotScanFragment_MembersInjector implements MembersInjector<TaskScannerNotScanDialogFragment> {
  /**
   * The signature string names the target field, which must stay non-private for the direct
   * assignment below.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.task.scanner.notscan.TaskScannerNotScanDialogFragment.trackingManager")
  public static void injectTrackingManager(TaskScannerNotScanDialogFragment instance,
      AnalyticsTracker trackingManager) {
    // Plain field write with no null check, so whatever tracker is passed, including null, is
    // stored.
    instance.trackingManager = trackingManager;
  }
}
