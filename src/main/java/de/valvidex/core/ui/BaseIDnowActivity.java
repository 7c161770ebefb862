/*
 * Base activity that handles leaving the flow, showing one error dialog at a time and
 * internet-connectivity callbacks. showRootView picks the quit screen. In unified-ident mode it
 * shows a QuitDialogFragment. Otherwise routeToFragment shows an abort-reason screen when the SDK
 * config's skip flag is set, and an abort popup when it is not. onCreate finishes the activity
 * when the orchestrator is not fully set up, and it fetches the ConnectivityManager used by the
 * register and unregister methods. networkCallback must be set before registerNetworkCallback can
 * do anything.
 */
package de.valvidex.core.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowSDK;
import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.ui.main.AbortReasonFragment;
import de.valvidex.core.ui.main.QuitDialogFragment;
import de.valvidex.core.ui.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.ui.qes.IDnowQesTermsActivity;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

public abstract class BaseIDnowActivity extends androidx.appcompat.app.AppCompatActivity {
    public androidx.appcompat.app.AlertDialog dialog;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * In unified-ident mode the int argument is the container id, and 0 selects the default
     * fragment container; otherwise the argument is passed on unchanged to routeToFragment.
     */
    public final void showRootView(BaseIDnowActivity baseIDnowActivity, int i) {
        if (IDnowSDK.isUnifiedIdent()) {
            int quitDialogValue = QuitDialogFragment.INIT_MARKER;
            String simpleName = QuitDialogFragment.class.getSimpleName();
            Fragment fragment = (QuitDialogFragment) getSupportFragmentManager().findFragmentByTag(simpleName);
            // Returns early if a quit dialog is already visible, so repeated calls do not stack
            // dialogs.
            if (fragment != null && fragment.isVisible()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The fragment receives the raw argument as root_view, so it gets 0 when the default
            // container is used.
            bundle.putInt("root_view", i);
            if (i != 0) {
                FragmentNavigator.replaceFragment(this, i, QuitDialogFragment.class, bundle, true, 0, 0);
            } else {
                FragmentNavigator.replaceFragment(this, ViewIds.fragmentContainer, QuitDialogFragment.class, bundle, true, 0, 0);
            }
        } else {
            routeToFragment(baseIDnowActivity, i);
        }
    }

    public final void showErrorDialog(String message) {
        androidx.appcompat.app.AlertDialog currentDialog = this.dialog;
        // A new dialog is built only when none exists or the last one is no longer showing, and
        // never while the activity is finishing.
        if (currentDialog == null || !currentDialog.isShowing()) {
            if (!isFinishing()) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                // The dialog cannot be cancelled, so it closes only through the button, whose
                // DismissListener dismisses it.
                builder.setMessage(message).setCancelable(false).setPositiveButton(getResources().getString(StringIds.errorDialogButton), new DismissListener());
                this.dialog = builder.create();
                this.dialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        boolean ready = false;
        // ready becomes true only when the result listener, the orchestrator's activity, the
        // static config and the app context are all non-null.
        if (!(instance.resultListener == null || instance.activity == null || IDnowOrchestrator.config == null || IDnowOrchestrator.appContext == null)) {
            ready = true;
        }
        if (!ready) {
            // Execution continues after finish(), so super.onCreate and the lookup below still run
            // before the activity closes.
            finish();
        }
        super.onCreate(bundle);
        // Both registerNetworkCallback and unregisterNetworkCallback do nothing while this is
        // null.
        this.connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final void registerNetworkCallback() {
        ConnectivityManager manager = this.connectivityManager;
        if (manager != null && this.networkCallback != null) {
            // Registration needs both a manager
            // and a callback.
            manager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this.networkCallback);
        }
    }

    public final void unregisterNetworkCallback() {
        ConnectivityManager manager = this.connectivityManager;
        if (manager != null && this.networkCallback != null) {
            // ConnectivityManager throws when asked to unregister a callback that is not
            // registered; that exception is swallowed, so calling this twice does no harm.
            try {
                manager.unregisterNetworkCallback(this.networkCallback);
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }
    }

    public final void routeToFragment(BaseIDnowActivity baseIDnowActivity, int i) {
        // A null skip flag counts as false and leads to the abort popup.
        Boolean skip = SdkConfig.getInstance().skipFlag;
        if (skip != null && skip.booleanValue()) {
            // Each dedicated activity shows the abort-reason screen in its own container. Any
            // other activity puts it into the default fragment container with a back-stack entry.
            if (baseIDnowActivity instanceof IDnowPrivacyActivity) {
                AbortReasonFragment.show(this, ViewIds.privacyContainer);
            } else if (baseIDnowActivity instanceof IDnowQesNameConfirmingActivity) {
                AbortReasonFragment.show(this, ViewIds.qesNameConfirmingContainer);
            } else if (baseIDnowActivity instanceof IDnowQesTermsActivity) {
                AbortReasonFragment.show(this, ViewIds.qesTermsContainer);
            } else if (baseIDnowActivity instanceof IDnowEmiratesNfcActivity) {
                AbortReasonFragment.show(this, ViewIds.emiratesNfcContainer);
            } else {
                int abortReasonValue = AbortReasonFragment.NO_VALUE;
                FragmentNavigator.replaceFragment(this, ViewIds.fragmentContainer, AbortReasonFragment.class, null, true, 0, 0);
            }
        } else {
            int abortPopupValue = AbortPopupFragment.DEFAULT_REQUEST_CODE;
            Fragment fragment = (AbortPopupFragment) getSupportFragmentManager().findFragmentByTag(AbortPopupFragment.class.getSimpleName());
            // As in showRootView, nothing happens if the popup is already visible.
            if (fragment != null && fragment.isVisible()) {
                return;
            }
            // A non-zero int argument is passed to showForResult; zero uses plain show.
            if (i != 0) {
                AbortPopupFragment.showForResult(this, i, "");
            } else {
                AbortPopupFragment.show(this, "");
            }
        }
    }
}
