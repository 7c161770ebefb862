package de.valvidex.core.ui.main;

import de.valvidex.ai.websocket.SessionState;

public final class StatusUpdateTask implements Runnable {
    public final LivenessCaptureFragment owner;

    public final String message;

    public StatusUpdateTask(LivenessCaptureFragment owner, String msg) {
        this.owner = owner;
        this.message = msg;
    }

    /**
     * Runs on the fragment's UI; it does nothing once the fragment's view has been destroyed.
     */
    @Override
    public final void run() {
        if (this.owner.getView() == null) {
            // return immediately if view is not available anymore
            return;
        }

        // set faceDetection screen message and show it
        this.owner.focusMessageText.setText(this.message);
        // The waiting-for-verification step follows 3 seconds after the message is shown.
        this.owner.messageText.postDelayed(new WaitingVerifyRunnable(owner), 3000L);

        // show stop signal end animation if end of face detection reached
        SessionState ss = owner.sessionState;
        // Only the look-left verification state shows the end signal. Every other state, null
        // included, shows the start signal.
        if (ss != null && ss == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION) {
            LivenessCaptureFragment.showStopSignalEnd(owner);
        } else {
            // show stop signal animation
            LivenessCaptureFragment.showStopSignalStart(owner);
        }
    }
}
