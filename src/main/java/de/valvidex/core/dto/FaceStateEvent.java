package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

/**
 * Starts a face image check; the options say whether the stored face image is sent instead of
 * the latest camera frame.
 */
public final class FaceStateEvent extends StateData<FaceStateEvent.Options> {
    public FaceStateEvent(SessionState sessionState, boolean useStoredImage) {
        super(sessionState, new Options(useStoredImage));
    }

    public static final class Options implements StateParams {
        public final boolean useStoredImage;

        public Options(boolean useStoredImage) {
            this.useStoredImage = useStoredImage;
        }
    }
}
