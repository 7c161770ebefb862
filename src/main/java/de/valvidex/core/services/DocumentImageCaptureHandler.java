/*
 * Sends a document image capture request for the current front or back state and wraps the
 * server's reply as a state response. start records a started event and picks the frame and crop
 * for the state. With retries enabled it sends raw bytes held by the session; otherwise it decodes
 * the stored frame and encodes it as JPEG before sending. handleResponse records the finished
 * event from the state stored by start, so start must run first.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

public final class DocumentImageCaptureHandler implements DocumentManagerStrings {

  public WebSocketConnection network;

  /**
   * In the non-retry path this is cast to ImageProcessor, so the instance passed in must implement
   * that type as well.
   */
  public FrameSource captureStore;

  public CaptureSession data;

  /**
   * Set by start and read by handleResponse to label both the reply and the finished event.
   */
  public SessionState currentState;

  public DocumentImageCaptureHandler(WebSocketConnection network,
      FrameSource captureStore) {
    this.network = network;
    this.captureStore = captureStore;
    this.data = CaptureSession.getInstance();
  }

  @Override
  public void start(StateData stateData) {
    currentState = stateData.state;
    InsightsTracker.recordEvent(toString(currentState, false));

    CaptureRequest request;
    Quadrilateral coordinates;
    // Only the front capture state selects front data; every other state, including null, uses the
    // back frame and back crop.
    if (currentState != null
        && currentState == SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE) {
      request = data.currentFrontFrame();
      coordinates = data.frontCropHolder;
    } else {
      request = data.currentBackFrame();
      coordinates = data.backCropHolder;
    }

    if (SdkConfig.getInstance().isRetryEnabled()) {
      // In this path the bytes come from the session for the state, not from the frame chosen
      // above.
      byte[] jpegData = CaptureSession.getInstance().rawBytesFor(currentState);
      CaptureSession session = CaptureSession.getInstance();
      // Front states use the front crop, all other states the back crop.
      Corners capturedCorners;
      // FRONT_OCR also counts as front here, and a null state sends no corners.
      if (currentState != null) {
        if (currentState != SessionState.FRONT_OCR
            && currentState != SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE) {
          Quadrilateral backCrop = session.backCropHolder;
          capturedCorners = backCrop != null ? backCrop.toCorners() : null;
        } else {
          Quadrilateral frontCrop = session.frontCropHolder;
          capturedCorners = frontCrop != null ? frontCrop.toCorners() : null;
        }
      } else {
        capturedCorners = null;
      }

      network
              .send(RequestFactory
                      .createDocumentImageCaptureRequest(network.nextRequestId(), network.sessionId,
                              currentState, jpegData,
                              capturedCorners), currentState);
    } else {
      // If no frame is stored, nothing is sent and no request id is taken.
      if (request == null) {
        return;
      }
      // The raw frame data is decoded using its width and height, then re-encoded at the quality
      // from SdkConfig.
      BitmapWrapper bitmap = ((ImageProcessor) captureStore).decode(request.data, request.width,
              request.height);
      byte[] jpegData =
              ((ImageProcessor) captureStore).toJpeg(bitmap, SdkConfig.getInstance().getQuality());
      // The corners may be null when no crop is stored.
      Corners corners = coordinates != null ? coordinates.toCorners() : null;

      network.send(RequestFactory
              .createDocumentImageCaptureRequest(network.nextRequestId(), network.sessionId, currentState,
                      jpegData, corners), currentState);
    }
  }

  /**
   * Event label for the two capture states; any other state, or null, gives an empty string.
   */
  private String toString(SessionState currentState, boolean finished) {
    if (currentState != null) {
      switch (currentState) {
        case FRONT_DOCUMENT_IMAGE_CAPTURE:
          return finished ? "Front Document Image Capture finished*" : "Front Document Image Capture started*";
        case BACK_DOCUMENT_IMAGE_CAPTURE:
          return finished ? "Back Document Image Capture finished*" : "Back Document Image Capture started*";
      }
    }
    return "";
  }

  @Override
  public StateResponse handleResponse(WebSocketResponse next) {
    InsightsTracker.recordEvent(toString(currentState, true));
    return new StateResponse(currentState, next);
  }
}
