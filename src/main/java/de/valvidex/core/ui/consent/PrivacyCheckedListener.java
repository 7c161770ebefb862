/*
 * Keeps the privacy consent flag in step with its checkbox. Each change records an event, stores
 * the new state on the activity and works out the proceed button again.
 */
package de.valvidex.core.ui.consent;

import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;

public final class PrivacyCheckedListener implements IDnowLottieCheckBox.CheckedChangeListener {
    public final IDnowPrivacyActivity activity;

    public PrivacyCheckedListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onCheckedChanged(IDnowLottieCheckBox idnowLottieCheckBox, boolean isChecked) {
        InsightsTracker.recordEvent("TnC approval checkbox clicked");
        IDnowPrivacyActivity.setPrivacyChecked(activity, isChecked);
        // Connectivity is read here because this update comes from the checkbox, not from a
        // network event.
        IDnowPrivacyActivity.updateProceedButton(activity, IDnowCommonUtils.isNetworkConnected(activity));
    }
}
