/*
 * Keeps the video-recording consent flag in step with its checkbox and works out the proceed
 * button again with the current connectivity. Unlike the privacy listener, it records no analytics
 * event.
 */
package de.valvidex.core.ui.consent;

import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.IDnowCommonUtils;

public final class VideoRecCheckedListener implements IDnowLottieCheckBox.CheckedChangeListener {
    public final IDnowPrivacyActivity activity;

    public VideoRecCheckedListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onCheckedChanged(IDnowLottieCheckBox idnowLottieCheckBox, boolean isChecked) {
        IDnowPrivacyActivity.setVideoRecChecked(activity, isChecked);

        IDnowPrivacyActivity.updateProceedButton(activity, IDnowCommonUtils.isNetworkConnected(activity));
    }
}
