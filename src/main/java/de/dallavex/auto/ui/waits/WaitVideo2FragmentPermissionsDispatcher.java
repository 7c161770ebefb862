/*
 * Connects the wait fragment to the record-audio permission flow. If the permission is held, it
 * fetches connection data directly. Otherwise it shows the rationale or requests the permission
 * under request code 1 and maps the result to the fragment's follow-up methods.
 */
package de.dallavex.auto.ui.waits;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WaitVideo2FragmentPermissionsDispatcher {
  private static final int REQUEST_GETDATAFORSTARTNETWORKTEST = 1;

  private static final String[] PERMISSION_GETDATAFORSTARTNETWORKTEST = new String[]  {"android.permission.RECORD_AUDIO"};

  private WaitVideo2FragmentPermissionsDispatcher() {
  }

  /**
   * Three cases: the permission is already held, so data is fetched; a rationale should be shown,
   * so the dialog is given a request object; or the system prompt is shown directly.
   */
  static void getDataForStartNetworkTestWithPermissionCheck(WaitVideo2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_GETDATAFORSTARTNETWORKTEST)) {
      target.getDataForStartNetworkTest();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETDATAFORSTARTNETWORKTEST)) {
      target.showRationaleForCamera(new WaitVideo2FragmentGetDataForStartNetworkTestPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_GETDATAFORSTARTNETWORKTEST, REQUEST_GETDATAFORSTARTNETWORKTEST);
    }
  }

  /**
   * Only request code 1 is handled. On denial, no rationale being due means the user chose never
   * to be asked, so the settings dialog is shown; otherwise the denial dialog appears.
   */
  static void onRequestPermissionsResult(WaitVideo2Fragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETDATAFORSTARTNETWORKTEST:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getDataForStartNetworkTest();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETDATAFORSTARTNETWORKTEST)) {
            target.showNeverAskForCamera();
          } else {
            target.onPermissionDenied();
          }

        }
        break;
      default:
        break;
    }
  }

  /**
   * Passed to the rationale dialog. It holds the fragment weakly, so if the fragment has been
   * collected, proceed and cancel do nothing.
   */
  private static final class WaitVideo2FragmentGetDataForStartNetworkTestPermissionRequest implements PermissionRequest {
    private final WeakReference<WaitVideo2Fragment> weakTarget;

    private WaitVideo2FragmentGetDataForStartNetworkTestPermissionRequest(WaitVideo2Fragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      WaitVideo2Fragment target = weakTarget.get();
      if (target == null) return;
      // Uses the same request code, so the answer returns through onRequestPermissionsResult.
      target.requestPermissions(PERMISSION_GETDATAFORSTARTNETWORKTEST, REQUEST_GETDATAFORSTARTNETWORKTEST);
    }

    @Override
    public void cancel() {
      WaitVideo2Fragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
