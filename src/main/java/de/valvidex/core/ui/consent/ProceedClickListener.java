/*
 * Handles the proceed button. When both consents are set and the network is connected, it starts
 * the next activity and finishes the consent screen; with no connection it shows the no-network
 * error instead.
 */
package de.valvidex.core.ui.consent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.render.StringIds;

public final class ProceedClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public ProceedClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        InsightsTracker.recordEvent("TnC_Continue Button");
        // The button is normally disabled until both flags are set, but the flags are checked
        // again here. A tap with either flag unset does nothing beyond the event.
        if (activity.privacyChecked && activity.videoRecChecked) {
            if (IDnowCommonUtils.isNetworkConnected(activity)) {
                // Launch from the host activity when one is known
                Activity hostActivity = IDnowOrchestrator.getInstance().activity;
                Intent intent = new Intent(activity, IDnowActivity.class);
                // Starting from the host activity sends the result for request code 0 to the host,
                // not to this screen, which finishes right after either way.
                if (hostActivity != null) {
                    hostActivity.startActivityForResult(intent, 0);
                } else {
                    activity.startActivityForResult(intent, 0);
                }
                activity.finish();
            } else {
                activity.showErrorDialog(activity.getResources().getString(StringIds.noNetworkError));
            }
        }

    }
}
