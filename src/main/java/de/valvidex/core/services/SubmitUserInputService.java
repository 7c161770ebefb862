/*
 * Saves the document data the user entered. start sends the results list from the message, tagged
 * with the message state, and handleResponse logs the finish and hands the response to the base
 * class.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.SaveDocumentDataResponse;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.UserInputStateData;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

import java.util.List;

/**
 * The type Submit user input service.
 */
public final class SubmitUserInputService extends SessionServiceBase<SaveDocumentDataResponse> {

    /**
     * Instantiates a new Submit user input service.
     *
     * @param networkChannel the network channel
     */
    public SubmitUserInputService(WebSocketConnection networkChannel) {
        super(networkChannel);
    }

    @Override
    public final void start(StateData msg) {
        InsightsTracker.recordEvent("Submit User Input started*");
        SessionState msgState = msg.state;
        this.sessionState = msgState;
        // The message must be a UserInputStateData, or the cast throws. Its results list goes to
        // the request directly, with no filtering and no check for an empty list.
        List<UserInputResult> results = ((UserInputStateData) msg).data.results;
        WebSocketConnection nc = this.network;
        nc.send(RequestFactory.createSaveDocumentDataRequest(nc.nextRequestId(),
                nc.sessionId, msgState, results), msgState);
    }

    @Override
    public final StateResponse<SaveDocumentDataResponse> handleResponse(WebSocketResponse wsr) {
        InsightsTracker.recordEvent("Submit User Input finished*");
        return super.handleResponse(wsr);
    }
}
