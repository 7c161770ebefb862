/*
 * Makes the recording consent text tappable: each tap flips the video checkbox.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

public final class VideoRecToggleClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public VideoRecToggleClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.videoRecCheckBox.toggle();
    }
}
