/*
 * Makes the consent message tappable: each tap flips the privacy checkbox.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

public final class PrivacyToggleClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public PrivacyToggleClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.privacyCheckBox.toggle();
    }
}
