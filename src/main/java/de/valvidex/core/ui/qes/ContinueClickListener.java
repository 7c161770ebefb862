/*
 * Handles the Continue tap on the terms screen. It records the tap and then does nothing further
 * unless the user has ticked the terms box. With consent and a network connection it starts
 * IDnowActivity and finishes the terms screen. Without a connection it shows the network error
 * dialog and leaves the screen open.
 */
package de.valvidex.core.ui.qes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.render.StringIds;

public final class ContinueClickListener implements View.OnClickListener {
    public final IDnowQesTermsActivity activity;

    public ContinueClickListener(IDnowQesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InsightsTracker.recordEvent("TnC_Continue Button");
        // Proceed only once the user has given consent.
        if (activity.termsAccepted) {
            // Connectivity is checked again at tap time instead of relying only on the button's
            // enabled state.
            if (IDnowCommonUtils.isNetworkConnected(activity)) {
                // Start IDnowActivity from the host activity stored in the IDnowOrchestrator, if any
                Activity hostActivity = IDnowOrchestrator.getInstance().activity;
                Intent intent = new Intent(activity, IDnowActivity.class);
                // When the orchestrator holds a host activity, the host launches IDnowActivity and
                // so receives its result; otherwise the terms screen launches it itself.
                if (hostActivity != null) {
                    hostActivity.startActivityForResult(intent, 0);
                } else {
                    activity.startActivityForResult(intent, 0);
                }
                activity.finish();
            } else {
                activity.showErrorDialog(activity.getResources().getString(StringIds.networkErrorMessage));
            }
        }
    }
}
