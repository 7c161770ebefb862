/*
 * Drives the OCR step for the front and back document sides. When SdkConfig reports retry enabled,
 * start sends one OCR request from a frame already stored in CaptureSession. Otherwise it turns on
 * live capturing with a 5000 ms timeout task, and each tracker frame passed to onTrackingFrame may
 * become an OCR request, at most one per second. handleResponse stops capturing, cancels the
 * timeout and stores the returned results. start and reset change the shared fields under lock,
 * but the tracker callback and handleResponse do not take it.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.OcrResultHolder;
import de.valvidex.core.data.OcrSlot;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.processing.IDnowOnTrackingListener;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.processing.IDnowTrackingResult;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.PointList;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class ProgressRunnable implements DocumentManagerStrings {
    public IDnowTrackerInterface tracker;
    public WebSocketConnection connection;
    public FrameSource imageProcessor;
    public DocumentStore documents;
    public SessionState sessionState;

    public final Object lock = new Object();
    /**
     * Set by start in live mode and cleared by handleResponse and reset; frames turn into requests
     * only while it is true.
     */
    public boolean capturing = false;

    public Timer timer = new Timer();
    public ResetTask timeoutTask;
    /**
     * Time in milliseconds of the last OCR request sent from a tracker frame; 0 lets the next
     * frame send at once.
     */
    public long lastRequestTime;

    /**
     * Replaced on every response; it holds an empty list unless the response reports success with
     * at least one result.
     */
    public OcrResultHolder ocrResults;

    // callbacks sent from the tracker
    public IDnowOnTrackingListener trackingListener;

    /**
     * The listener is registered right away, so frames can arrive before start; they are ignored
     * until capturing is set.
     */
    public ProgressRunnable(DocumentStore documents, WebSocketConnection connection, FrameSource imageProcessor, IDnowTrackerInterface tracker) {
        this.documents = documents;
        this.connection = connection;
        this.tracker = tracker;
        this.imageProcessor = imageProcessor;
        setupListener();
        tracker.addOnTrackingListener(trackingListener);
    }

    @Override
    public final void start(StateData data) {
        synchronized(lock) {
            this.sessionState = data.state;

            SessionState state = sessionState;
            String str = "";
            // Any state other than front or back OCR records an empty event name.
            if (state != null) {
                switch (state) {
                    case FRONT_OCR: str = "Front OCR started*"; break;
                    case BACK_OCR: str = "Back OCR started*"; break;
                }
            }
            InsightsTracker.recordEvent(str);

            if (SdkConfig.getInstance().isRetryEnabled()) {
                // request OCR of static image
                CaptureRequest frame = CaptureSession.getInstance().frameFor(this.sessionState);
                // Assumes imageProcessor is an ImageProcessor and that frameFor returns a frame;
                // otherwise the cast or frame.data throws.
                BitmapWrapper frameBitmap = ((ImageProcessor) imageProcessor).decode(frame.data, frame.width, frame.height);

                Corners captureCrop = null;
                byte[] bytes;
                CaptureSession session = CaptureSession.getInstance();
                Quadrilateral crop;
                // Front OCR and front image capture use the front crop; every other non-null state
                // uses the back crop.
                if (this.sessionState == null) {
                    crop = null;
                } else if (this.sessionState != SessionState.FRONT_OCR && this.sessionState != SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE) {
                    crop = session.backCropHolder;
                } else {
                    crop = session.frontCropHolder;
                }
                // With a crop, the image is cut to the crop's min X/Y and width/height before JPEG
                // encoding. The corners sent come from the crop after translateToOrigin and
                // checkBounds. Without a crop, the whole frame is sent with no corners.
                if (crop != null) {
                    int startX = crop.getMinX(), startY = crop.getMinY(); // top left corner
                    int width = crop.getWidth(), height = crop.getHeight(); // set width/ height depending on new corners

                    BitmapWrapper croppedBitmap = ((ImageProcessor) imageProcessor).crop(frameBitmap, startX, startY, width, height);
                    bytes = ((ImageProcessor) imageProcessor).toJpeg(croppedBitmap, SdkConfig.getInstance().getQuality());

                    crop = crop.translateToOrigin();
                    crop.checkBounds();
                    captureCrop = crop.toCorners();
                }
                else {
                    bytes = ((ImageProcessor) imageProcessor).toJpeg(frameBitmap, SdkConfig.getInstance().getQuality());
                }

                WebSocketConnection socket = connection;
                SessionState requestState = this.sessionState;
                int requestId = socket.nextRequestId();
                // This path sends no classifications, unlike the tracker path.
                socket.send(RequestFactory.createOcrRequest(requestId, bytes, socket.sessionId, requestState, captureCrop, null, "de"), requestState);
            } else {
                // Clearing lastRequestTime lets the first tracked frame send immediately.
                capturing = true;
                lastRequestTime = 0;

                // An earlier timeout is cancelled first, so two start calls do not leave two
                // timeouts pending.
                if(timeoutTask != null) {
                    timeoutTask.cancel();
                    timeoutTask = null;
                }

                timeoutTask = new ResetTask(this);
                // Fires once after 5000 ms unless handleResponse, or a tracked frame that did not
                // fail, cancels it first.
                timer.schedule(timeoutTask, 5000);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final StateResponse handleResponse(WebSocketResponse response) {
        SessionState state = sessionState;
        String str = "";
        if (state != null) {
            switch (state) {
                case FRONT_OCR: str = "Front OCR finished*"; break;
                case BACK_OCR: str = "Back OCR finished*"; break;
            }
        }
        InsightsTracker.recordEvent(str);

        capturing = false;

        // Cancelling here keeps the pending timeout from firing after a response has already
        // arrived.
        TimerTask task = timeoutTask;
        if(task != null) {
            task.cancel();
            timeoutTask = null;
        }

        lastRequestTime = 0; // allows an immediate second request of OCR data

        // The cast assumes every response routed here carries OcrResponse.Data.
        OcrResponse.Data data = (OcrResponse.Data)response.getData();

        List<OcrResult> ocrTexts = data.getOcrResults();
        boolean success = data.isOcrSuccess();

        // Results are reset before the check, so a failed or empty response leaves an empty list,
        // not the previous results.
        ocrResults = new OcrResultHolder();
        ocrResults.results = new ArrayList<>();
        String.format("Ocr Success ? %B", success);
        if (success && ocrTexts != null && !ocrTexts.isEmpty()) {
            this.ocrResults = new OcrResultHolder();
            ocrResults.results = ocrTexts;

            for (int i = 0; i < ocrResults.results.size(); i++) {
                OcrResult ocrResult = ocrResults.results.get(i);
                String type = ocrResult.getFieldType();
                String text = ocrResult.getPlainText();
            }
        }

        return new StateResponse<>(this.sessionState, response);
    }

    /**
     * Stops live capturing and clears the throttle; the timeout task and session state are left as
     * they are.
     */
    public final void reset() {
        synchronized (lock) {
            this.capturing = false;
            this.lastRequestTime = 0;
        }
    }

    private void onTrackingFrame(CaptureRequest frame, IDnowTrackingResult result) {
        // A frame sends only if at least 1000 ms have passed since the last send, capturing is on
        // and the connection is connected; a frame 600 ms after a send is skipped.
        if (System.currentTimeMillis() - lastRequestTime >= 1000 && capturing && connection.connected) {
            Quadrilateral crop = null;

            // A successful tracking result maps the target-size rectangle through the homography
            // into corners in the camera frame.
            if (result != null && result.successful()) {
                PointList trackingRectangle = PointList.rectangle(tracker.getTargetWidth(), tracker.getTargetHeight());
                PointList cornersInCameraFrame = result.getHomography().transformAll(trackingRectangle);

                crop = new Quadrilateral(cornersInCameraFrame);
            }

            if (frame != null) {
                int width = frame.width, height = frame.height;
                BitmapWrapper frameBitmap = ((ImageProcessor)imageProcessor).decode(frame.data, width, height);
                byte[] bytes = null;
                Corners captureCrop = null;

                // With no tracking crop, the whole frame is sent without corners. A crop outside
                // the frame sends nothing and clears lastRequestTime, so the next frame is not
                // throttled.
                if (crop == null) {
                    bytes = ((ImageProcessor)imageProcessor).toJpeg(frameBitmap, SdkConfig.getInstance().getQuality());
                }
                else if (!crop.isOutOfBounds(width, height)) {
                    int startX = crop.getMinX(), startY = crop.getMinY(); // top left corner
                    int cropWidth = crop.getWidth(), cropHeight = crop.getHeight(); // set width/ height depending on new corners

                    BitmapWrapper croppedBitmap = ((ImageProcessor) imageProcessor).crop(frameBitmap, startX, startY, cropWidth, cropHeight);
                    bytes = ((ImageProcessor) imageProcessor).toJpeg(croppedBitmap, SdkConfig.getInstance().getQuality());

                    crop = crop.translateToOrigin();
                    crop.checkBounds();
                    captureCrop = crop.toCorners();
                }
                else {
                    lastRequestTime = 0;
                }

                if (bytes != null) {
                    SessionState session = sessionState;
                    OcrSlot slot;
                    // Only FRONT_OCR and BACK_OCR have a slot; in any other state no request is
                    // sent and lastRequestTime stays unchanged.
                    if (session != null && session == SessionState.FRONT_OCR) {
                        slot = documents.frontSlot;
                    } else if (session != null && session == SessionState.BACK_OCR) {
                        slot = documents.backSlot;
                    } else {
                        slot = null;
                    }

                    if (slot != null) {
                        WebSocketConnection socket = connection;
                        // The slot document's classifications are sent along with the image.
                        List<ClassificationResult> classifications = slot.document.classifications;
                        int requestId = socket.nextRequestId();
                        socket.send(RequestFactory.createOcrRequest(requestId, bytes, socket.sessionId, session, captureCrop, classifications, "de"), session);
                        // Stamped only after a send, which starts the one-second throttle.
                        lastRequestTime = System.currentTimeMillis();
                    }
                }
            }
        }

        // when detecting OCR information, mark a document as captured
        if (capturing && (result == null || result.successful())) {
            // Runs for every frame while capturing, throttled ones included, whenever tracking did
            // not fail. Each such frame marks its timestamp as captured and cancels the timeout.
            if (frame != null) {
                documents.markCaptured(frame.timestamp);
            }

            TimerTask task = timeoutTask;
            if(task != null) {
                task.cancel();
                timeoutTask = null;
            }
        }
    }

    public final void setupListener() {
        // Kept in a field so the constructor can hand this same listener instance to the tracker.
        this.trackingListener = this::onTrackingFrame;
    }
}
