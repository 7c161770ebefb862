/*
 * Leads LoginFragment to setupScanner according to the camera permission and routes the permission
 * result back into it. setupScannerWithPermissionCheck either calls setupScanner directly, shows
 * the rationale first, or asks the system. onRequestPermissionsResult, called from the fragment's
 * own override, then sets up the scanner or picks one of the two denial dialogs.
 */
package de.dallavex.auto.ui;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginFragmentPermissionsDispatcher {

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    private static final int REQUEST_SETUPSCANNER = 0;

    private static final String[] PERMISSION_SETUPSCANNER = new String[] {"android.permission.CAMERA"};

    private LoginFragmentPermissionsDispatcher() {
    }

    static void setupScannerWithPermissionCheck(LoginFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SETUPSCANNER)) {
            target.setupScanner();
        } else {
            // A rationale first goes through showRationaleForCamera, and only its proceed button
            // leads to the system request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETUPSCANNER)) {
                target.showRationaleForCamera(new LoginFragmentSetupScannerPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SETUPSCANNER, REQUEST_SETUPSCANNER);
            }
        }
    }

    static void onRequestPermissionsResult(LoginFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SETUPSCANNER:
                // True only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.setupScanner();
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // only the settings dialog can help; otherwise the plain denial dialog is
                    // shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETUPSCANNER)) {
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

    private static final class LoginFragmentSetupScannerPermissionRequest implements PermissionRequest {

        /**
         * Weak so a pending rationale dialog does not keep the fragment alive; proceed and cancel
         * do nothing once it is gone.
         */
        private final WeakReference<LoginFragment> weakTarget;

        private LoginFragmentSetupScannerPermissionRequest(LoginFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            LoginFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SETUPSCANNER, REQUEST_SETUPSCANNER);
        }

        @Override
        public void cancel() {
            LoginFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onPermissionDenied();
        }
    }
}
