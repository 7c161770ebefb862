/*
 * Classifies the front or back of a document: start builds an image and crop corners for the
 * current state and sends a classification request, and handleResponse stores the answer. With
 * retry enabled in the SDK config, start sends the session's stored JPEG and crop holder
 * unchanged. Otherwise it decodes the current frame, crops it to the screen crop area mapped into
 * frame pixels, scales it so the longer side is 900 and sends it as JPEG. The response fills the
 * shared outcome, and that outcome goes into the document store's front or back slot.
 */
package de.valvidex.core.services;

import de.valvidex.ai.websocket.ClassificationResponse;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ClassificationOutcome;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.ImageInfo;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.OcrSlot;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The type Classification service.
 */
public final class ClassificationService implements DocumentManagerStrings {

    /**
     * The Result.
     */
    public ClassificationOutcome result = new ClassificationOutcome();
    /**
     * The Imaging data holder.
     */
    public DocumentStore documentData;
    /**
     * The Network channel.
     */
    public WebSocketConnection networkChannel;
    /**
     * The Session state.
     */
    public SessionState sessionState;
    /**
     * Image info taken from the listener at each start; its width and height are the divisors when
     * the crop area is mapped into frame pixels, and it is copied onto the outcome.
     */
    public ImageInfo imageSize;
    public SegmentationService listener;
    public FrameSource imageProcessor;
    /**
     * Shared capture session, fetched once in the constructor; start reads the current front or
     * back frame from it.
     */
    public CaptureSession appData;

    /**
     * Instantiates a new Classification service.
     *
     * @param documentData   the document data
     * @param networkChannel the network channel
     * @param imageProcessor the image processor
     * @param callback       the callback
     */
    public ClassificationService(DocumentStore documentData, WebSocketConnection networkChannel, FrameSource imageProcessor, SegmentationService callback) {
        this.documentData = documentData;
        this.networkChannel = networkChannel;
        this.imageProcessor = imageProcessor;
        this.listener = callback;
        this.appData = CaptureSession.getInstance();
    }

    /**
     * Sends nothing when no frame is available, or, outside retry mode, when there is no crop
     * area.
     */
    @Override
    public final void start(StateData msg) {
        this.sessionState = msg.state;
        AtomicBoolean trackingEnabled = InsightsTracker.enabled;
        String event = "";
        SessionState sessionState = this.sessionState;
        if (sessionState != null) {
            // Only the two classification states have an event name; any other state records an
            // empty string.
            switch (sessionState) {
                case FRONT_CLASSIFICATION: {
                    event = "Front Classification started*";
                    break;
                }

                case BACK_CLASSIFICATION: {
                    event = "Back Classification started*";
                    break;
                }
                default:
                    break;
            }
        }
        InsightsTracker.recordEvent(event);


        // A fresh ImageInfo is used when the listener has none.
        this.imageSize = this.listener.imageInfo != null ? this.listener.imageInfo : new ImageInfo();
        CaptureRequest frame = null;
        SessionState sessionState1 = this.sessionState;
        // Only FRONT_CLASSIFICATION reads the front frame; every other state, null included, reads
        // the back frame.
        if (sessionState1 != null && sessionState1 == SessionState.FRONT_CLASSIFICATION) {
            frame = this.appData.currentFrontFrame();
        } else {
            frame = this.appData.currentBackFrame();
        }

        if (frame == null) {
            return;
        }

        // Retry mode skips the local crop. It sends the session's JPEG for this state at quality
        // 50, with the stored crop corners or none. It returns before this.result is replaced, so
        // the response is written into the existing outcome object.
        if (SdkConfig.getInstance().isRetryEnabled()) {
            Quadrilateral cropHolder = null;
            SessionState sessionState2 = this.sessionState;
            if (sessionState2 != null && sessionState2 == SessionState.FRONT_CLASSIFICATION) {
                cropHolder = CaptureSession.getInstance().frontCropHolder;
            } else {
                cropHolder = CaptureSession.getInstance().backCropHolder;
            }

            WebSocketConnection nc = this.networkChannel;
            SessionState sessionState3 = this.sessionState;
            byte[] capturedPhoto = CaptureSession.getInstance().jpegFor(this.sessionState, 50);
            CaptureSession.getInstance().getClass();
            Corners croppingRectangle = cropHolder != null ? cropHolder.toCorners() : null;
            nc.send(RequestFactory.createClassificationRequest(this.networkChannel.nextRequestId(),
                    capturedPhoto,
                    nc.sessionId,
                    sessionState3,
                    croppingRectangle), sessionState3);

            return;
        }

        Quadrilateral convertedScreen = this.imageSize.cropArea;
        if (convertedScreen == null) {
            return;
        }
        convertedScreen.checkBounds();

        int frameWidth = frame.width;
        int frameHeight = frame.height;

        // Height is passed first, and the crop below runs x over frame.height and y over
        // frame.width, so the frame is handled with its axes swapped.
        BitmapWrapper image = ((ImageProcessor) this.imageProcessor).decode(frame.data, frame.height, frame.width);

        ImageInfo dims = this.imageSize;
        // Maps screen coordinates into frame pixels. For example, a frame with width 1920 and
        // height 1080, with screen info 540 wide and 960 high, gives an x factor of 1080/540 = 2
        // and a y factor of 1920/960 = 2.
        Quadrilateral translatedFrame = convertedScreen.scaleXY((float) frameHeight / dims.width,
                (float) frameWidth / dims.height);
        Quadrilateral relativePoints = translatedFrame.translateToOrigin();

        // Clamp the crop area to the frame bounds
        int startX = 0;
        // A crop area partly off the frame is cut to the overlapping part: x from -20 to 1100 on a
        // frame with height 1080 becomes 0 to 1080, a crop width of 1080.
        if (translatedFrame.getMinX() > 0)
            startX = translatedFrame.getMinX();
        int startY = 0;
        if (translatedFrame.getMinY() > 0)
            startY = translatedFrame.getMinY();
        int endX = frameHeight;
        if (translatedFrame.getMaxX() < frameHeight) {
            endX = translatedFrame.getMaxX();
        }
        int endY = frameWidth;

        if (translatedFrame.getMaxY() < frameWidth) {
            endY = translatedFrame.getMaxY();
        }
        int cropWidth = endX - startX;
        int cropHeight = endY - startY;
        BitmapWrapper croppedImage = ((ImageProcessor) this.imageProcessor).crop(image, startX, startY, cropWidth, cropHeight);

        // The longer crop side becomes 900 and the other side keeps the aspect ratio. An 800x500
        // crop gives a ratio of 1.6 and a 900x563 image (900/1.6 = 562.5 rounds up), while 500x800
        // gives 563x900.
        float ratio = (float) cropWidth / (float) cropHeight;
        int MAX_DIMENSION = 900;
        int width = MAX_DIMENSION;
        int height = MAX_DIMENSION;

        if (cropWidth < cropHeight) {
            width = Math.round(ratio * 900);
        } else {
            height = Math.round((float) 900 / ratio);
        }

        // The corners sent are the translateToOrigin result, rescaled by the same factors as the
        // image, so they match the resized image.
        Quadrilateral cropRect = relativePoints.scaleXY((float) width / cropWidth, (float) height / cropHeight);

        BitmapWrapper resizedImage = ((ImageProcessor) this.imageProcessor).scale(croppedImage, width, height);
        byte[] rawBytes = ((ImageProcessor) this.imageProcessor).toJpeg(resizedImage, SdkConfig.getInstance().getQuality());

        // A fresh outcome per request carries the image info and the request id that is also sent.
        // handleResponse later uses that image info to release what is stored for this image.
        this.result = new ClassificationOutcome();
        this.result.imageInfo = this.imageSize;
        this.result.requestId = this.networkChannel.nextRequestId();

        WebSocketConnection nc = this.networkChannel;
        SessionState sessionState4 = this.sessionState;
        Corners convertedScreen2 = cropRect.toCorners();
        int i = this.result.requestId;
        nc.send(RequestFactory.createClassificationRequest(i,
                rawBytes,
                nc.sessionId,
                sessionState4,
                convertedScreen2), sessionState4);
    }

    /**
     * Assumes the response is a ClassificationResponse; the cast throws otherwise.
     */
    @Override
    public final StateResponse handleResponse(WebSocketResponse wsr) {
        String event = "";
        SessionState sessionState = this.sessionState;
        AtomicBoolean trackingEnabled = InsightsTracker.enabled;
        if (sessionState != null) {
            switch (sessionState) {
                case FRONT_CLASSIFICATION: {
                    event = "Front Classification finished*";
                    break;
                }

                case BACK_CLASSIFICATION: {
                    event = "Back Classification finished*";
                    break;
                }
                default:
                    break;
            }
        }
        InsightsTracker.recordEvent(event);

        ClassificationResponse response = (ClassificationResponse) wsr;
        // An empty or missing list leaves the earlier classifications, probability and slots
        // untouched. The probability stored is always that of the first entry.
        if (response.getData().getClassifications() != null && response.getData().getClassifications().size() > 0) {
            this.result.classifications = response.getData().getClassifications();
            this.result.probability = response.getData().getClassifications().get(0).getProbability();
            this.result.classifications.get(0).toString();
            ClassificationOutcome result = this.result;
            double p = result.probability;
            result.classifications.get(0).getClassification();
            // Release and slot update need the outcome's image info, which start sets only on its
            // local-crop path. Both the document and the frame under its sourceKey are released
            // before the slot is filled.
            if (this.result.imageInfo != null) {
                this.documentData.releaseDocument(this.result.imageInfo.sourceKey);
                this.documentData.releaseFrame(this.result.imageInfo.sourceKey);

                OcrSlot ocrSlot = new OcrSlot(this.result);
                SessionState sessionState1 = this.sessionState;
                // Front and front sub-classification fill the front slot, and back and back
                // sub-classification fill the back slot; any other state stores nothing.
                if (sessionState1 != null && sessionState1 == SessionState.FRONT_CLASSIFICATION ||
                        sessionState1 != null && sessionState1 == SessionState.FRONT_SUB_CLASSIFICATION) {
                    this.documentData.frontSlot = ocrSlot;
                } else if (sessionState1 != null && sessionState1 == SessionState.BACK_CLASSIFICATION ||
                        sessionState1 != null && sessionState1 == SessionState.BACK_SUB_CLASSIFICATION) {
                    this.documentData.backSlot = ocrSlot;
                }
            }
        }
        // Document options are copied even when no classifications came back.
        if (response.getData().getDocumentOptions() != null) {
            this.result.documentOptions = response.getData().getDocumentOptions();
        }
        // The returned state is the one start stored, not one read from the response.
        return new StateResponse<>(this.sessionState, wsr);
    }
}
