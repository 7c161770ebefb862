/*
 * Handles taps on the cancel text of the consent screen. It records an analytics event and opens
 * the abort popup with the terms-denied reason, and the activity gets the answer through the
 * listener it sets in onAttachFragment.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.render.ViewIds;

public final class DenyClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public DenyClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        InsightsTracker.recordEvent("I do not agree Button");
        AbortPopupFragment.showForResult(activity, ViewIds.fragmentContainer, "USER_CANCELLATION_TERMS_DENIED");
    }
}
