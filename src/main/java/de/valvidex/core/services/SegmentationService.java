/*
 * start either sends the manually captured picture of this side, or encodes the newest camera
 * frame as JPEG at quality 80, stores the frame and sends it. handleResponse combines the server's
 * corners with the stored frame's size and timestamp into imageInfo. lock guards running, frame
 * and imageInfo, which start, handleResponse and init all touch. init clears all three but keeps
 * sessionState.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.SegmentationRequest;
import de.valvidex.ai.websocket.SegmentationResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageInfo;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

/**
 * Asks the server where the document is in the latest camera frame. The answer's corners, with
 * the frame's size and timestamp, become the image info the classification services use.
 */
public final class SegmentationService implements DocumentManagerStrings {
    public final DocumentStore store;
    public final WebSocketConnection connection;
    public final FrameSource imageProcessor;
    public final Object lock = new Object();
    /**
     * This is true from sending a camera frame until any response arrives. The manual path does
     * not set it.
     */
    public boolean running;
    public SessionState sessionState;
    /**
     * This keeps the last good result, so an answer without corners leaves the previous imageInfo
     * in place.
     */
    public ImageInfo imageInfo;
    private CaptureRequest frame;

    public SegmentationService(DocumentStore store, WebSocketConnection connection, FrameSource imageProcessor) {
        this.store = store;
        this.connection = connection;
        this.imageProcessor = imageProcessor;
    }

    public void init() {
        synchronized (lock) {
            running = false;
            imageInfo = null;
            frame = null;
        }
    }

    @Override
    public void start(StateData data) {
        sessionState = data.state;
        // Manual capture keeps the user's picture of this side in the capture session, not among the camera frames.
        if (SdkConfig.getInstance().isRetryEnabled()) {
            // This path does not store a frame, so after init its answer cannot build imageInfo,
            // because handleResponse needs a stored frame.
            connection.send(new SegmentationRequest(connection.nextRequestId(), connection.sessionId, sessionState,
                    new SegmentationRequest.Data(false, true, CaptureSession.getInstance().rawBytesFor(sessionState))), sessionState);
            return;
        }
        CaptureRequest latest = store.getFrame(true);
        if (latest == null) {
            return;
        }
        BitmapWrapper bitmap = ((ImageProcessor) imageProcessor).decode(latest.data, latest.width, latest.height);
        // Encoding happens before the lock is taken, so the lock is not held during JPEG work.
        byte[] jpeg = ((ImageProcessor) imageProcessor).toJpeg(bitmap, 80);
        synchronized (lock) {
            // The frame is stored before the send, so the answer always finds it.
            frame = latest;
            running = true;
        }
        connection.send(new SegmentationRequest(connection.nextRequestId(), connection.sessionId, sessionState,
                new SegmentationRequest.Data(false, true, jpeg)), sessionState);
    }

    @Override
    public StateResponse handleResponse(WebSocketResponse response) {
        synchronized (lock) {
            running = false;
            // A response of another type gives null data and only clears running.
            SegmentationResponse.Data data = response instanceof SegmentationResponse
                    ? ((SegmentationResponse) response).getData() : null;
            if (data != null && data.getCorners() != null && frame != null) {
                ImageInfo info = new ImageInfo();
                info.width = frame.width;
                info.height = frame.height;
                info.cropArea = Quadrilateral.fromCorners(data.getCorners());
                // The frame's timestamp links this crop to the exact frame that was sent at full
                // size.
                info.sourceKey = frame.timestamp;
                imageInfo = info;
            }
        }
        // The response is passed on unchanged with the current state, whether or not corners came
        // back.
        return new StateResponse<>(sessionState, response);
    }
}
