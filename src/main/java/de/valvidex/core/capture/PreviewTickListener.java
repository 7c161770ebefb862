/*
 * On each timer tick, asks the activity to capture a frame for the FrameAnalyzer at the size
 * recorded in the shared CaptureSettings, and skips ticks while either dimension is still -1. When
 * the timer finishes, it clears the analyzer's timer reference.
 */
package de.valvidex.core.capture;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.TickSource;

public final class PreviewTickListener implements TickSource.TickListener {
    public final FrameHandler.FrameAnalyzer owner;

    public PreviewTickListener(FrameHandler.FrameAnalyzer frameAnalyzer) {
        this.owner = frameAnalyzer;
    }

    @Override
    public final void onTick(long time) {
        FrameHandler.FrameAnalyzer frameAnalyzer = this.owner;
        FrameHandler.SettingsListener settingsListener = frameAnalyzer.settings;
        // The analyzer's settings listener is cast to IDnowActivity, so ticks do nothing when it
        // is null.
        if (settingsListener != null) {
            CaptureSettings captureSettings = frameAnalyzer.getHandler().settings;
            int width = captureSettings.width;
            if (width != -1) {
                int height = captureSettings.height;
                if (height != -1) {
                    ((IDnowActivity) settingsListener).captureFrame(frameAnalyzer, height, width);
                }
            }
        }
    }

    @Override
    public final void onTimerFinished() {
        this.owner.owner = null;
    }
}
