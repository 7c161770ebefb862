/*
 * Sends the captured liveness data held in the shared CaptureSession to the server as one request,
 * then clears it. start records the state and reads the session key and a string array of Base64
 * entries. It decodes up to six entries by position into the request's byte arrays. It sends only
 * when a key is present and the first entry was decoded. After a send, the key and array are set
 * to null in CaptureSession, and start and finish are each logged as an insights event.
 */
package de.valvidex.core.services;

import android.text.TextUtils;
import android.util.Base64;

import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

public final class FaceTecLivenessService extends SessionServiceBase<FaceComparisonResponse> {
    public FaceTecLivenessService(WebSocketConnection connection) {
        super(connection);
    }
    @Override
    public final void start(StateData data) {
        InsightsTracker.recordEvent("Face Tech started*");

        sessionState = data.state;

        String sessionKey = CaptureSession.getInstance().sessionKey;

        byte[] bestImage = null;
        byte[] lowQualityAuditTrail = null;
        byte[] referenceImage = null;
        byte[] externalDatabaseRefID = null;
        byte[] faceMapEncryptionKey = null;
        byte[] auditTrailImage = null;

        String[] sessionOptionsCopy = CaptureSession.getInstance().sessionOptions;
        String[] sessionTokenCopy = CaptureSession.getInstance().sessionOptions;
        try {
            // Entries map by position, and a shorter array leaves the trailing fields null; for
            // example, length 3 fills only bestImage, lowQualityAuditTrail and referenceImage.
            if (sessionOptionsCopy != null) {
                // Decode the session options from Base64; on a decoding error the remaining ones stay null
                bestImage = sessionOptionsCopy.length > 0 ? Base64.decode(sessionOptionsCopy[0], Base64.DEFAULT) : null;

                lowQualityAuditTrail = sessionOptionsCopy.length > 1 ? Base64.decode(sessionOptionsCopy[1], Base64.DEFAULT) : null;

                referenceImage = sessionOptionsCopy.length > 2 ? Base64.decode(sessionOptionsCopy[2], Base64.DEFAULT) : null;

                externalDatabaseRefID = sessionOptionsCopy.length > 3 ? Base64.decode(sessionOptionsCopy[3], Base64.DEFAULT) : null;

                faceMapEncryptionKey = sessionOptionsCopy.length > 4 ? Base64.decode(sessionOptionsCopy[4], Base64.DEFAULT) : null;

                if (sessionOptionsCopy.length > 5)
                    auditTrailImage = Base64.decode(sessionOptionsCopy[5], Base64.DEFAULT);
            }
        } catch (IllegalArgumentException ex) {
            // The exception is printed and swallowed, so start carries on with whatever was
            // decoded before the failing entry.
            ex.getMessage();
            ex.printStackTrace();
        }

        byte[] sessionOptions = null;
        // Decoded in its own try, so a failure here leaves only this value null and does not touch
        // the fields decoded above.
        try {
            if(sessionTokenCopy != null && sessionTokenCopy.length > 0)
                sessionOptions = Base64.decode(sessionTokenCopy[0], Base64.DEFAULT);
        } catch(IllegalArgumentException ex) {
            ex.getMessage();
            ex.printStackTrace();
        }

        // Without a session key or a decoded first entry, nothing is sent and CaptureSession keeps
        // its data.
        if (!TextUtils.isEmpty(sessionKey) && bestImage != null) {
            WebSocketConnection socket = network;
            int requestId = socket.nextRequestId();
            SessionState state = sessionState;
            socket.send(RequestFactory.createFaceTecLivenessRequest(
                    requestId,
                    socket.sessionId,
                    state,
                    sessionKey,
                    bestImage,
                    lowQualityAuditTrail,
                    referenceImage,
                    externalDatabaseRefID,
                    faceMapEncryptionKey,
                    auditTrailImage,
                    sessionOptions), state);

            clearFaceTechData();
        }
    }

    @Override
    public final StateResponse<FaceComparisonResponse> handleResponse(WebSocketResponse response) {
        InsightsTracker.recordEvent("Face Tech finished*");
        return super.handleResponse(response);
    }

    /**
     * Runs only after a send, so a repeated start finds an empty key and sends the same data no
     * second time.
     */
    private void clearFaceTechData() {
        CaptureSession.getInstance().sessionKey = null;
        CaptureSession.getInstance().sessionOptions = null;
    }
}
