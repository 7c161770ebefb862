/*
 * Sends whether the document is tracked, for front or back tracking confirmation. start decides
 * the flag in one of two ways. With retries enabled and a capture or classification step next, the
 * flag is forced to true. Otherwise the tracker's target is set from a stored frame and crop, and
 * its result is used. Started and finished events are recorded, and handleResponse labels the
 * reply with the state from start.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.TransitionStateData;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

public final class TrackingConfirmationHandler implements DocumentManagerStrings {

  public WebSocketConnection network;

  public CaptureSession data;

  public SessionState currentState;

  /**
   * Receives the frame, crop and edge lengths in setTrackerTarget.
   */
  public IDnowTrackerInterface tracker;

  public TrackingConfirmationHandler(
      WebSocketConnection network, IDnowTrackerInterface tracker) {
    this.network = network;
    this.tracker = tracker;
    this.data = CaptureSession.getInstance();
  }

  @Override
  public void start(StateData stateData) {
    // start requires TransitionStateData; other types throw ClassCastException.
    TransitionStateData transitionStateData = (TransitionStateData) stateData;

    currentState = transitionStateData.state;
    InsightsTracker.recordEvent(toString(currentState, false));

    Boolean isOcrFrameTracked;
    SessionState nextState = transitionStateData.data.nextState;
    // With retries enabled, capture and classification steps are always treated as tracked.
    Boolean enableForcedTracking =
        SdkConfig.getInstance().isRetryEnabled()
            && (nextState == SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE
                || nextState == SessionState.BACK_DOCUMENT_IMAGE_CAPTURE
                || nextState == SessionState.FRONT_CLASSIFICATION
                || nextState == SessionState.BACK_CLASSIFICATION);
    // Forced tracking skips the tracker entirely.
    if (enableForcedTracking) {
      isOcrFrameTracked = true;
    } else if (currentState != null
        && currentState == SessionState.FRONT_TRACKING_CONFIRMATION) {
      // Front confirmation targets data.backOcrFrame with the front crop; every other state,
      // including null, uses data.selfieFrame with the back crop.
      isOcrFrameTracked = setTrackerTarget(data.backOcrFrame, data.frontCropHolder);
    } else {
      isOcrFrameTracked = setTrackerTarget(data.selfieFrame, data.backCropHolder);
    }
    isOcrFrameTracked.toString().toUpperCase();

    network.send(RequestFactory
            .createTrackingConfirmationRequest(network.nextRequestId(), network.sessionId, currentState,
                    isOcrFrameTracked), currentState);
  }

  /**
   * Event label for the two confirmation states; any other state gives an empty string.
   */
  private String toString(SessionState currentState, boolean finished) {
    if (currentState != null) {
      switch (currentState) {
        case FRONT_TRACKING_CONFIRMATION:
          return finished ? "Front Tracking Confirm finished*" : "Front Tracking Confirm started*";
        case BACK_TRACKING_CONFIRMATION:
          return finished ? "Back Tracking Confirm finished*" : "Back Tracking Confirm started*";
      }
    }
    return "";
  }

  @Override
  public StateResponse handleResponse(WebSocketResponse next) {
    InsightsTracker.recordEvent(toString(currentState, true));
    return new StateResponse(currentState, next);
  }

  /**
   * coords holds x,y pairs and needs at least six entries; the two sizes are the distances from
   * point 0 to point 1 and from point 1 to point 2, truncated to int. For example, 0,0, 300,0,
   * 300,400 gives 300 and 400.
   */
  public boolean setTrackerTarget(CaptureRequest frame, Quadrilateral coordinates) {
    // With no frame or no crop, returns false without calling the tracker.
    if (frame == null || coordinates == null) {
      return false;
    }
    SdkConfig.getInstance().isRetryEnabled();
    // Pass the lengths of the first two edges of the quadrilateral.
    return tracker.setTarget(
            frame,
            coordinates,
            (int) Math.sqrt(
                    Math.pow((double) coordinates.coords[2] - (double) coordinates.coords[0], 2)
                        + Math.pow((double) coordinates.coords[3] - (double) coordinates.coords[1], 2)),
            (int) Math.sqrt(
                    Math.pow((double) coordinates.coords[4] - (double) coordinates.coords[2], 2)
                        + Math.pow((double) coordinates.coords[5] - (double) coordinates.coords[3], 2)));
  }
}
