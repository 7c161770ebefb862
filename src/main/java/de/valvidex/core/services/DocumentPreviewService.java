/*
 * Sends the user's confirmation of a captured document image for one page, logs start and finish,
 * and passes the answer to the base class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.DocumentImageCaptureResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.IntStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

/**
 * The type Document preview service.
 */
public final class DocumentPreviewService extends SessionServiceBase<DocumentImageCaptureResponse> {

    /**
     * Last confirmation flag sent; false until start runs.
     */
    public boolean confirmed = false;
    public int pageNumber;

    /**
     * Instantiates a new Document preview service.
     *
     * @param nc the nc
     */
    public DocumentPreviewService(WebSocketConnection nc) {
        super(nc);
    }

    @Override
    public final void start(StateData msg) {
        InsightsTracker.recordEvent("Document Preview started*");

        this.sessionState = msg.state;
        // The message must be an IntStateData, or the cast throws. Its flag becomes the
        // confirmation and its count the page number, and both stay on the service after sending.
        IntStateData.IntData data = ((IntStateData) msg).data;
        this.confirmed = data.flag;
        this.pageNumber = data.count;

        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createDocumentImageConfirmationRequest(nc.nextRequestId(),
                nc.sessionId, this.sessionState, this.confirmed, this.pageNumber), this.sessionState);
    }

    @Override
    public final StateResponse<DocumentImageCaptureResponse> handleResponse(WebSocketResponse wsr) {
        InsightsTracker.recordEvent("Document Preview finished*");

        return super.handleResponse(wsr);
    }
}
