/*
 * Sends one face image for frontal verification when a session reaches that step. start chooses
 * the source: the stored selfie bytes from the CaptureSession singleton when useStoredImage is
 * set, otherwise the latest frame from the DocumentStore. That frame is decoded, halved in size
 * and JPEG-encoded through the frame source. When neither source yields bytes, no request is sent.
 * Replies are passed to the base class after an insights event is logged.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.FrontalFaceImageVerificationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.FaceStateEvent;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class FrontalImageVerificationHandler extends SessionServiceBase<FrontalFaceImageVerificationResponse> {
    /**
     * The flag is kept across calls, so a StateData that is not a FaceStateEvent leaves the value
     * from the previous start in place.
     */
    public boolean useStoredImage;
    public DocumentStore imageStore;
    /**
     * Declared as FrameSource, but every use casts it to ImageProcessor, so the object passed to
     * the constructor must be one.
     */
    public FrameSource imageProcessor;

    public FrontalImageVerificationHandler(WebSocketConnection network, DocumentStore imageStore, FrameSource processor) {
        super(network);
        this.imageStore = imageStore;
        this.imageProcessor = processor;
    }

    @Override
    public final void start(StateData stateEvent) {
        InsightsTracker.recordEvent("Frontal Image Verification started*");

        byte[] imageToSend;
        if (stateEvent instanceof FaceStateEvent) {
            FaceStateEvent commandData = (FaceStateEvent) stateEvent;
            sessionState = commandData.state;
            useStoredImage = commandData.data.useStoredImage;
        } else {
            sessionState = stateEvent.state;
        }
        if (useStoredImage) {
            CaptureSession attachmentFactory = CaptureSession.getInstance();
            imageToSend = attachmentFactory.selfieBytes;
        } else {
            // A null frame leaves imageToSend null, and no request goes out.
            CaptureRequest storedImage = this.imageStore.getFrame(false);
            if (storedImage != null) {
                int width = storedImage.width;
                int height = storedImage.height;
                BitmapWrapper frame = ((ImageProcessor) this.imageProcessor).decode(storedImage.data, width, height);
                // Both sides are halved with integer division. For example, a 1280x720 frame
                // becomes 640x360 and a height of 721 becomes 360. The result is then encoded as a
                // JPEG at quality 100.
                frame = ((ImageProcessor) this.imageProcessor).scale(frame, width/2, height/2);
                imageToSend = ((ImageProcessor) this.imageProcessor).toJpeg(frame, 100);
            } else {
                imageToSend = null;
            }
        }

        // Sending is skipped entirely when the selfie bytes or the frame path produced nothing.
        if (imageToSend != null) {
            WebSocketConnection network = this.network;
            SessionState sessionState = this.sessionState;
            byte[] data = imageToSend;
            WebSocketConnection client = network;
            client.send(RequestFactory.createFrontalFaceImageVerificationRequest(client.nextRequestId(), client.sessionId, sessionState, data), sessionState);
        }
    }

    @Override
    public final StateResponse<FrontalFaceImageVerificationResponse> handleResponse(WebSocketResponse response) {
        InsightsTracker.recordEvent("Frontal Image Verification finished*");
        return super.handleResponse(response);
    }
}
