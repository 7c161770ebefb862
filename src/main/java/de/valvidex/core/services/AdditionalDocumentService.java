/*
 * Sends the additional-document image for the current state and clears the shared recorded frame
 * once the answer arrives. start encodes the recorded frame from the shared capture session at the
 * configured quality, or else uses the raw bytes stored for the state, and sends the image tagged
 * with that state. handleResponse logs the finish and hands the response to the base class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.SdkConfig;

/**
 * The type Additional document service.
 */
public final class AdditionalDocumentService extends SessionServiceBase<AddDocumentImageCaptureResponse> {

    /**
     * Instantiates a new Additional document service.
     *
     * @param nc the nc
     */
    public AdditionalDocumentService(WebSocketConnection nc) {
        super(nc);
    }

    @Override
    public final void start(StateData msg) {
        this.sessionState = msg.state;
        InsightsTracker.recordEvent("Additional Document started*");

        byte[] bytes = null;
        CaptureSession data = CaptureSession.getInstance();
        int quality = SdkConfig.getInstance().getQuality();

        // With no recorded frame, bytes stays null here and the raw-capture fallback below
        // supplies the image.
        if (data.recordedFrame != null) {
            bytes = IDnowOrchestrator.getInstance().sessionState.toJpeg(data.recordedFrame, quality);
        }
        // Fall back to the raw capture when no recorded frame could be encoded
        if (bytes == null) {
            bytes = CaptureSession.getInstance().rawBytesFor(this.sessionState);
        }

        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createAdditionalDocumentImageCaptureRequest(nc.nextRequestId(),
                nc.sessionId, this.sessionState, bytes), this.sessionState);
    }

    @Override
    public final StateResponse<AddDocumentImageCaptureResponse> handleResponse(WebSocketResponse wsr) {
        InsightsTracker.recordEvent("Additional Document finished*");

        CaptureSession data = CaptureSession.getInstance();
        // Clearing the frame here means a later start sends the raw capture for its state, unless
        // a new frame is recorded first.
        data.recordedFrame = null;

        return super.handleResponse(wsr);
    }
}
