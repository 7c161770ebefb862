/*
 * start takes the newest stored camera frame, halves its size, encodes it as JPEG at quality 100
 * and sends it as a look-right or look-left verification request. handleResponse records a finish
 * event and then defers to the base class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

/**
 * Sends the latest camera image of a look-left or look-right face step for verification, at
 * half size, as the frontal step does with a camera image.
 */
public final class ImageVerificationService extends SessionServiceBase<WebSocketResponse<?>> {
    public DocumentStore imageStore;
    /**
     * This FrameSource is cast to ImageProcessor at each use, so one that is not an ImageProcessor
     * throws ClassCastException in start.
     */
    public FrameSource imageProcessor;

    public ImageVerificationService(WebSocketConnection network, DocumentStore imageStore, FrameSource processor) {
        super(network);
        this.imageStore = imageStore;
        this.imageProcessor = processor;
    }

    @Override
    public final void start(StateData stateEvent) {
        // The state is set before the frame check, so it is kept even when no request goes out.
        sessionState = stateEvent.state;
        InsightsTracker.recordEvent("Image Verification started*");
        CaptureRequest storedImage = imageStore.getFrame(false);
        // With no camera image there is nothing to verify and no request is sent.
        if (storedImage == null) {
            return;
        }
        int width = storedImage.width;
        int height = storedImage.height;
        BitmapWrapper frame = ((ImageProcessor) imageProcessor).decode(storedImage.data, width, height);
        // Integer division rounds down, so a 1281x721 frame becomes 640x360.
        frame = ((ImageProcessor) imageProcessor).scale(frame, width / 2, height / 2);
        byte[] image = ((ImageProcessor) imageProcessor).toJpeg(frame, 100);
        WebSocketConnection client = network;
        // Every state other than look-right, including any unrelated state, sends the look-left
        // request.
        if (sessionState == SessionState.FACE_LOOKRIGHT_IMAGE_VERIFICATION) {
            // The id comes from the connection's counter, and send also stores the request as the
            // connection's last one.
            client.send(RequestFactory.createLookRightFaceImageVerificationRequest(client.nextRequestId(), client.sessionId, sessionState, image), sessionState);
        } else {
            client.send(RequestFactory.createLookLeftFaceImageVerificationRequest(client.nextRequestId(), client.sessionId, sessionState, image), sessionState);
        }
    }

    @Override
    public final StateResponse<WebSocketResponse<?>> handleResponse(WebSocketResponse response) {
        // This is recorded for every response, before the base class handles it.
        InsightsTracker.recordEvent("Image Verification finished*");
        return super.handleResponse(response);
    }
}
