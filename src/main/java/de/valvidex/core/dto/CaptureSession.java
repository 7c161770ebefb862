/*
 * Process-wide session holder reached through getInstance, which lazily creates one instance under
 * instanceLock. Its fields carry session identity, display settings, user and document data, and
 * the captured frames and raw bytes for each document side. frameFor, rawBytesFor and jpegFor
 * choose a front, back or default capture from a SessionState; jpegFor decodes the chosen frame
 * through the orchestrator's ImageProcessor and compresses it. currentFrontFrame and
 * currentBackFrame rebuild a frame from the stored bytes or return a fallback frame, depending on
 * the SdkConfig retry setting.
 */
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.additionalDocument.UserInputField;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowCustomLogData;
import de.valvidex.core.data.rest.IDnowIntroItemData;
import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.data.rest.IDnowRecording;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;

import java.util.List;

/**
 * Stores session related information.
 */
public final class CaptureSession {

    public String sessionKey;
    public String identificationId;
    public String transactionId;
    public String locale = "";
    public String theme = "";
    public String companyName;
    public String components = "";
    public String accessibilityText = "";
    public String supportEmail = "";
    public String privacyUrl = "";
    public String termsUrl = "";
    public String logoUrl = "";
    public String headline = "";
    public boolean showIntro = false;
    public String sessionToken;
    public List<IDnowIntroItemData> introItems;
    public String userToken;
    /**
     * Read through getTimeout, where the default 0 becomes 15.
     */
    public int timeout;
    public String serverUrl;
    /** The Emirates ID card's number, birth date and expiry date (yyMMdd): the card reader opens the chip with them. */
    public String errorMessage = "";
    public String successMessage = "";
    public String cancelMessage = "";
    public String deviceId = "";
    public String firstName;
    public String lastName;
    public String nationality;
    public String appVersion = "";
    /**
     * frontFrame, backFrame and defaultFrame are the only frames that frameFor and jpegFor select.
     */
    public CaptureRequest frontFrame;
    public CaptureRequest backFrame;
    public CaptureRequest selfieFrame;
    public CaptureRequest frontOcrFrame;
    public CaptureRequest backOcrFrame;
    public CaptureRequest defaultFrame;
    /**
     * frontBytes and backBytes feed rawBytesFor and, when retry is enabled, the rebuilt frames of
     * currentFrontFrame and currentBackFrame.
     */
    public byte[] frontBytes;
    public byte[] backBytes;
    public byte[] defaultBytes;
    public byte[] selfieBytes;
    /**
     * The rebuilt frames take their rotation from the orchestrator's captureSession, not from this
     * field.
     */
    public int frameRotation;
    /**
     * frameWidth and frameHeight describe frontBytes and backBytes alike, because both rebuilt
     * frames use them.
     */
    public int frameWidth;
    public int frameHeight;
    /**
     * The id of the last additional document image the server took; the confirmation sends it back.
     */
    public int documentImageId;
    /**
     * Returned unchanged by currentFrontFrame and currentBackFrame when retry is disabled; it may
     * be null.
     */
    public CaptureRequest frontFallbackFrame;
    public CaptureRequest backFallbackFrame;
    public Quadrilateral frontCropHolder;
    public Quadrilateral backCropHolder;
    public IDnowClientInfo clientInfo;
    public IDnowRecording recording;
    public String sessionId;
    public IDnowQesApprovalPhrase[] qesApprovalPhrases;
    public String region;
    public String[] sessionOptions;
    public IDnowCustomLogData customLog;
    public String language;
    public boolean recordingEnabled = false;
    public List<UserInputField> userInputFields;
    public BitmapWrapper recordedFrame;
    public Object payload;
    public String phoneNumberPrefix;
    public String signingMode = "";
    public String gtuLink;
    public String privacyLink;
    public boolean bankTransferInfoShown;
    public String documentType;
    public String documentNumber;
    public String expiryDate;
    public String documentCode;
    public String issuingCountry;
    public String birthday;
    public String oauthToken;
    public String generatedOauthToken;
    public Object nfcAccessKey;
    public boolean nfcSupported;
    public String nfcSessionId;

    /**
     * Public and mutable, so it can be replaced or cleared outside getInstance; a later
     * getInstance recreates it if it is null.
     */
    public static CaptureSession instance;
    public static final Object instanceLock = new Object();

    /**
     * Every call takes instanceLock, so concurrent first calls still create only one instance.
     */
    public static CaptureSession getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new CaptureSession();
            }

            return instance;
        }
    }

    /**
     * The security-feature states are not listed here, so they fall to the default; for example,
     * FRONT_SECURITY_FEATURE gives defaultFrame here but a JPEG of frontFrame in jpegFor.
     */
    public final CaptureRequest frameFor(SessionState sessionState) {
        CaptureRequest captureRequest;
        switch (sessionState) {
            case FRONT_SEGMENTATION:
            case FRONT_CLASSIFICATION:
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case FRONT_OCR:
                captureRequest = frontFrame;
                break;

            case BACK_SEGMENTATION:
            case BACK_CLASSIFICATION:
            case BACK_DOCUMENT_IMAGE_CAPTURE:
            case BACK_OCR:
                captureRequest = backFrame;
                break;

            default:
                captureRequest = defaultFrame;
        }
        return captureRequest;
    }

    /**
     * Returns null when the chosen frame is absent. Otherwise it decodes the frame data at that
     * frame's own width and height and compresses it at the given quality. A decode without a
     * bitmap yields the two-byte placeholder from toJpeg.
     */
    public final byte[] jpegFor(SessionState sessionState, int quality) {
        ImageProcessor imageProcessor = IDnowOrchestrator.getInstance().sessionState;
        switch (sessionState) {
            case FRONT_SEGMENTATION:
            case FRONT_CLASSIFICATION:
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case FRONT_OCR:
            case FRONT_SECURITY_FEATURE:
                if (frontFrame == null) {
                    return null;
                }
                return imageProcessor.toJpeg(imageProcessor.decode(frontFrame.data, frontFrame.width, frontFrame.height), quality);

            case BACK_SEGMENTATION:
            case BACK_CLASSIFICATION:
            case BACK_DOCUMENT_IMAGE_CAPTURE:
            case BACK_OCR:
            case BACK_SECURITY_FEATURE:
                if (backFrame == null) {
                    return null;
                }
                return imageProcessor.toJpeg(imageProcessor.decode(backFrame.data, backFrame.width, backFrame.height), quality);

            default:
                if (defaultFrame == null) {
                    return null;
                }
                return imageProcessor.toJpeg(imageProcessor.decode(defaultFrame.data, defaultFrame.width, defaultFrame.height), quality);
        }
    }

    /**
     * With retry enabled, builds a new CaptureRequest from backBytes, the shared frameWidth and
     * frameHeight, and the orchestrator's capture-session rotation, using 0 when there is no
     * capture session.
     */
    public final CaptureRequest currentBackFrame() {
        if (SdkConfig.getInstance().isRetryEnabled()) {
            int rotation = IDnowOrchestrator.getInstance().captureSession == null ? 0 : IDnowOrchestrator.getInstance().captureSession.rotation;
            return new CaptureRequest(backBytes, frameWidth, frameHeight, rotation);
        } else {
            return backFallbackFrame;
        }
    }

    /**
     * Uses the same state grouping as frameFor, so security-feature states and every unlisted
     * state get defaultBytes, which may be null.
     */
    public final byte[] rawBytesFor(SessionState sessionState) {
        byte[] bytes;
        switch (sessionState) {
            case FRONT_SEGMENTATION:
            case FRONT_CLASSIFICATION:
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case FRONT_OCR:
                bytes = frontBytes;
                break;

            case BACK_SEGMENTATION:
            case BACK_CLASSIFICATION:
            case BACK_DOCUMENT_IMAGE_CAPTURE:
            case BACK_OCR:
                bytes = backBytes;
                break;

            default:
                bytes = defaultBytes;
        }
        return bytes;
    }

    /**
     * Mirrors currentBackFrame, using frontBytes for the rebuilt frame and frontFallbackFrame
     * otherwise.
     */
    public final CaptureRequest currentFrontFrame() {
        if (SdkConfig.getInstance().isRetryEnabled()) {
            int rotation = IDnowOrchestrator.getInstance().captureSession == null ? 0 : IDnowOrchestrator.getInstance().captureSession.rotation;
            return new CaptureRequest(frontBytes, frameWidth, frameHeight, rotation);
        } else {
            return frontFallbackFrame;
        }
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final IDnowRecording getRecording() {
        return recording;
    }

    /**
     * Only 0, the int default when no timeout was set, is replaced; negative values pass through
     * unchanged.
     */
    public final int getTimeout() {
        if (timeout == 0) {
            return 15;
        }
        return timeout;
    }
}
