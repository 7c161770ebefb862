/*
 * Sends a document classification chosen by hand for the front side and stores the server's answer
 * as the front OCR slot. start takes the document name and type from the message and an
 * orientation from the current front frame. handleResponse wraps the single returned
 * classification in an outcome with the callback's image info, releases the stored document and
 * frame for it, and fills the front slot.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOrientation;
import de.valvidex.ai.websocket.ManualClassificationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ClassificationOutcome;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.ImageInfo;
import de.valvidex.core.data.OcrSlot;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.DocumentStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Manual classification service.
 */
public final class ManualClassificationService implements DocumentManagerStrings {

    public WebSocketConnection networkChannel;
    public DocumentStore documentData;
    public SegmentationService callback;
    public SessionState sessionState;
    /**
     * Message from the last start, kept on the service; it must be a DocumentStateData, or start
     * throws on the cast.
     */
    public DocumentStateData classifyInput;

    /**
     * Instantiates a new Manual classification service.
     *
     * @param networkChannel the network channel
     * @param documentData   the document data
     * @param callback       the callback
     */
    public ManualClassificationService(WebSocketConnection networkChannel, DocumentStore documentData, SegmentationService callback) {
        this.networkChannel = networkChannel;
        this.documentData = documentData;
        this.callback = callback;
    }

    @Override
    public final void start(StateData msg) {
        InsightsTracker.recordEvent("Manual Classification started*");
        this.classifyInput = (DocumentStateData) msg;
        this.sessionState = msg.state;
        CaptureRequest frame = CaptureSession.getInstance().currentFrontFrame();
        DocumentOrientation orientation = DocumentOrientation.UP;
        // Orientation is DOWN only when a front frame exists with rotation exactly 90; a missing
        // frame or any other rotation sends UP.
        if (frame != null && frame.rotation == 90) {
            orientation = DocumentOrientation.DOWN;
        }
        WebSocketConnection nc = this.networkChannel;
        int requestId = nc.nextRequestId();
        DocumentStateData.DocumentData documentInfo = this.classifyInput.data;
        Thread.currentThread().getId();
        // The request is always tagged FRONT_MANUAL_CLASSIFICATION, whatever state the message
        // carried; that state is only stored here and returned by handleResponse.
        nc.send(RequestFactory.createManualClassificationRequest(requestId,
                nc.sessionId, SessionState.FRONT_MANUAL_CLASSIFICATION, documentInfo.documentName, documentInfo.documentType, "", orientation), SessionState.FRONT_MANUAL_CLASSIFICATION);
    }

    @Override
    public final StateResponse handleResponse(WebSocketResponse wsr) {
        InsightsTracker.recordEvent("Manual Classification finished*");
        ManualClassificationResponse response = (ManualClassificationResponse) wsr;
        List<ClassificationResult> classifications = new ArrayList<>();
        // The response holds one classification, so the list always has exactly one entry and the
        // probability is that entry's.
        ClassificationResult classification = response.getData().getClassification();
        classifications.add(classification);

        ClassificationOutcome result = new ClassificationOutcome();
        result.classifications = classifications;
        // Without callback image info a fresh ImageInfo is used, and its sourceKey keys the
        // release calls below.
        result.imageInfo = callback.imageInfo != null ? callback.imageInfo : new ImageInfo();
        result.probability = classification.getProbability();
        this.documentData.releaseDocument(result.imageInfo.sourceKey);
        this.documentData.releaseFrame(result.imageInfo.sourceKey);
        OcrSlot ocrSlot = new OcrSlot(result);
        this.documentData.frontSlot = ocrSlot;
        return new StateResponse<>(this.sessionState, wsr);
    }
}
