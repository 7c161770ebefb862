/*
 * Handles taps on the close animation of the consent screen. It asks the activity to show its root
 * view in the fragment container and records an analytics event, the same steps that the back key
 * runs when no abort or failure fragment is showing.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.render.ViewIds;

public final class CancelClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public CancelClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseIDnowActivity baseActivity = this.activity;
        int initMarker = IDnowPrivacyActivity.INIT_MARKER;
        baseActivity.showRootView(baseActivity, ViewIds.fragmentContainer);
        InsightsTracker.recordEvent("TnC_Cancel Button");
    }
}
