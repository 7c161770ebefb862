/*
 * Reacts to the result of FaceTecSDK initialization. On success it records an insight event and
 * re-enables the start button of the selfie instruction screen through EnableButtonRunnable. On
 * failure nothing happens, and the button keeps its current state.
 */
package de.valvidex.core.ui;

import com.facetec.sdk.FaceTecSDK;

import de.valvidex.core.util.InsightsTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoSelfieInitCallback extends FaceTecSDK.InitializeCallback {
    public final IDnowActivity activity;

    public VideoSelfieInitCallback(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(boolean successful) {
        if (successful) {
            InsightsTracker.recordEvent("Video_selfie initialized");
            IDnowActivity activity = this.activity;
            AtomicBoolean approvalPhrasesRequested = IDnowActivity.approvalPhrasesRequested;
            activity.getClass();
            // Button state has to change on the UI thread, and this callback can arrive on another
            // thread, so the change is handed to runOnUiThread.
            activity.runOnUiThread(new EnableButtonRunnable(activity));
        }
    }
}
