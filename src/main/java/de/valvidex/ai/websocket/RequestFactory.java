/*
 * Static helpers that turn call arguments into request objects for the session socket. Generic
 * commands go through request, which stamps Version.getCurrent(); values travel in a Fields map
 * whose keys become the JSON property names. Abort, classification, manual classification, OCR,
 * OCR confirmation, Emirates NFC and FaceTec liveness construct their dedicated classes instead.
 * No method checks its inputs or touches shared state, and each call builds a new request object.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;
import de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessRequest;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the requests the client sends on the session socket. Commands with their own request
 * class get it; the others carry their few values as named fields.
 */
public final class RequestFactory {

    /**
     * Private so the class is used only through its static methods.
     */
    private RequestFactory() {
    }

    /**
     * A request payload of named values, written as one map under "data".
     */
    public static final class Fields implements DataPayload {
        /**
         * A LinkedHashMap keeps keys in put order, so the JSON lists them in the order each
         * factory method adds them; putting a key twice replaces the value but keeps its first
         * position.
         */
        private final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Package-private and returns this, so factory methods in this package can chain puts such
         * as put("country_code", ...).put("mobile_number", ...).
         */
        Fields put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @JsonAnyGetter
        public Map<String, Object> getValues() {
            return values;
        }

        @Override
        public String toString() {
            // Shows keys only, e.g. Fields[image, corners], so a logged request prints no image
            // bytes or codes.
            return "Fields" + values.keySet();
        }
    }

    /**
     * The one place generic requests are built. Data and state may be null, as the no-value
     * commands pass, and the version is always Version.getCurrent().
     */
    private static WebSocketRequest<DataPayload> request(int id, Command command, String token, DataPayload data,
                                                          SessionState state) {
        return new WebSocketRequest<>(id, command, Version.getCurrent(), token, data, state);
    }

    /**
     * Abort takes no session state; the reason is wrapped in AbortRequest.Data.
     */
    public static AbortRequest createAbortRequest(int id, String token, String reason) {
        return new AbortRequest(id, token, new AbortRequest.Data(reason));
    }

    public static WebSocketRequest<DataPayload> createAdditionalDocumentImageCaptureRequest(int id, String token,
                                                                                          SessionState state, byte[] image) {
        // The caller's array itself is stored in the map, so changing it before the request is
        // written changes what is sent. Under Jackson's default settings a byte[] is written as a
        // Base64 string.
        return request(id, Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE, token, new Fields().put("image", image), state);
    }

    public static WebSocketRequest<DataPayload> createBankTransferEndRequest(int id, String token, SessionState state,
                                                                           boolean recordingEnabled) {
        // One boolean value: recordingEnabled=false gives {"recording_enabled":false}.
        return request(id, Command.BANKTRANSFER_END, token, new Fields().put("recording_enabled", recordingEnabled), state);
    }

    public static WebSocketRequest<DataPayload> createBankTransferStartRequest(int id, String token, SessionState state) {
        // Starting a transfer carries no values, so data is null.
        return request(id, Command.BANKTRANSFER_START, token, null, state);
    }

    /**
     * Asks for the best classification only (top 1).
     */
    public static ClassificationRequest createClassificationRequest(int id, byte[] image, String token,
                                                                    SessionState state, Corners corners) {
        // Note the parameter order: image comes before token here and in createOcrRequest, unlike
        // the other methods.
        return new ClassificationRequest(id, token, state, new ClassificationRequest.Data(corners, 1, image));
    }

    public static WebSocketRequest<DataPayload> createDocumentImageConfirmationRequest(int id, String token,
                                                                                     SessionState state, boolean confirmed, int pageNumber) {
        // Two keys in this order: confirmed=true and pageNumber=1 give
        // {"confirmed":true,"page_number":1}.
        return request(id, Command.DOCUMENT_IMAGE_CONFIRMATION, token,
                new Fields().put("confirmed", confirmed).put("page_number", pageNumber), state);
    }

    public static WebSocketRequest<DataPayload> createDocumentInstructionRequest(int id, String token) {
        // Of the methods that use request, only this one, createFinishRequest and
        // createReconnectRequest pass a null state.
        return request(id, Command.SHOW_DOCUMENT_INSTRUCTION, token, null, null);
    }

    public static EmiratesNfcDataProcessRequest createEmiratesNfcDataProcessRequest(int id, String token,
                                                                                    SessionState state, String nfcData) {
        // Built with its own class from the emiratesnfc package; the NFC string goes into its Data
        // as given.
        return new EmiratesNfcDataProcessRequest(id, token, state, new EmiratesNfcDataProcessRequest.Data(nfcData));
    }

    public static WebSocketRequest<DataPayload> createEnterOtpRequest(int id, String token, SessionState state,
                                                                    OtpAuthOperation operation, String otpCode) {
        // The OtpAuthOperation value is stored as the object itself, and the mapper decides how it
        // appears in JSON; otp_code follows it.
        return request(id, Command.ENTER_OTP, token,
                new Fields().put("operation", operation).put("otp_code", otpCode), state);
    }

    public static WebSocketRequest<DataPayload> createEsigningConsentScreenAndSendOtpSmsRequest(int id, String token,
                                                                                              SessionState state, boolean consent) {
        return request(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, token, new Fields().put("consent", consent), state);
    }

    public static WebSocketRequest<DataPayload> createEsigningEnterOtpRequest(int id, String token, SessionState state,
                                                                            String otp) {
        return request(id, Command.ESIGNING_ENTER_OTP, token, new Fields().put("otp", otp), state);
    }

    public static WebSocketRequest<DataPayload> createEsigningGetApprovalPhrasesRequest(int id, String token,
                                                                                      SessionState state) {
        return request(id, Command.ESIGNING_GET_APPROVAL_PHRASES, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createEsigningInputMobileNumberRequest(int id, String token,
                                                                                     SessionState state, String countryCode, String mobileNumber) {
        // Country code and number travel as two separate strings, in that key order.
        return request(id, Command.ESIGNING_INPUT_MOBILE_NUMBER, token,
                new Fields().put("country_code", countryCode).put("mobile_number", mobileNumber), state);
    }

    public static WebSocketRequest<DataPayload> createFaceComparisonRequest(int id, String token, SessionState state) {
        // Carries only the command COMPARISON and the state; no image is sent with it.
        return request(id, Command.COMPARISON, token, null, state);
    }

    public static FaceTecLivenessRequest createFaceTecLivenessRequest(int id, String token, SessionState state,
                                                                      String faceMap, byte[] image1, byte[] image2, byte[] image3, byte[] image4, byte[] image5,
                                                                      byte[] image6, byte[] lowQualityAuditTrailImage) {
        // This class takes state last, after the data that holds the face map, six images and the
        // low-quality audit trail image.
        return new FaceTecLivenessRequest(id, token, new FaceTecLivenessRequest.Data(faceMap, image1, image2, image3,
                image4, image5, image6, lowQualityAuditTrailImage), state);
    }

    public static WebSocketRequest<DataPayload> createFinishDocumentComponentRequest(int id, String token,
                                                                                   SessionState state) {
        return request(id, Command.FINISH_DOCUMENT_COMPONENT, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createFinishRequest(int id, String token) {
        return request(id, Command.FINISH, token, null, null);
    }

    public static WebSocketRequest<DataPayload> createFrontalFaceImageVerificationRequest(int id, String token,
                                                                                        SessionState state, byte[] image) {
        // The frontal, look-left and look-right checks differ only in their command; each sends
        // the image under the key image.
        return request(id, Command.FRONTAL_IMAGE_VERIFICATION, token, new Fields().put("image", image), state);
    }

    public static WebSocketRequest<DataPayload> createLookLeftFaceImageVerificationRequest(int id, String token,
                                                                                        SessionState state, byte[] image) {
        return request(id, Command.LOOKLEFT_IMAGE_VERIFICATION, token, new Fields().put("image", image), state);
    }

    public static WebSocketRequest<DataPayload> createLookRightFaceImageVerificationRequest(int id, String token,
                                                                                         SessionState state, byte[] image) {
        return request(id, Command.LOOKRIGHT_IMAGE_VERIFICATION, token, new Fields().put("image", image), state);
    }

    public static WebSocketRequest<DataPayload> createInstructionRequest(int id, String token, SessionState state) {
        return request(id, Command.SHOW_INSTRUCTION, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createLivenessDetectionRequest(int id, String token, SessionState state) {
        return request(id, Command.LIVE_DETECTION, token, null, state);
    }

    public static ManualClassificationRequest createManualClassificationRequest(int id, String token, SessionState state,
                                                                                String countryCode, DocumentType documentType, String expireDate,
                                                                                DocumentOrientation orientation) {
        // expireDate is passed on as a string, with no parsing or format check here.
        return new ManualClassificationRequest(id, token, state,
                new ManualClassificationRequest.Data(countryCode, documentType, expireDate, orientation));
    }

    public static WebSocketRequest<DataPayload> createNfcDataVerificationRequest(int id, String token, SessionState state,
                                                                               String nfcData) {
        // The NFC string goes under nfc_data unchanged.
        return request(id, Command.NFC_DATA_VERIFICATION, token, new Fields().put("nfc_data", nfcData), state);
    }

    public static OcrConfirmationRequest createOcrConfirmationRequest(int id, String token, SessionState state,
                                                                      boolean confirmed) {
        // The flag goes into the dedicated class's Data, not into a Fields map.
        return new OcrConfirmationRequest(id, token, state, new OcrConfirmationRequest.Data(confirmed));
    }

    public static OcrRequest createOcrRequest(int id, byte[] image, String token, SessionState state, Corners corners,
                                              List<ClassificationResult> classifications, String language) {
        // This constructor takes data before token and state, and Data receives the image,
        // corners, classification list and language in that order.
        return new OcrRequest(id, new OcrRequest.Data(image, corners, classifications, language), token, state);
    }

    public static WebSocketRequest<DataPayload> createReconnectRequest(int id, String token) {
        return request(id, Command.RECONNECT, token, null, null);
    }

    public static WebSocketRequest<DataPayload> createSaveDocumentDataRequest(int id, String token, SessionState state,
                                                                            List<UserInputResult> userInput) {
        // The caller's list is stored as is under user_input, so edits made to it before sending
        // show up in the request.
        return request(id, Command.SUBMIT_DOCUMENT_DATA_INPUT, token, new Fields().put("user_input", userInput), state);
    }

    public static WebSocketRequest<DataPayload> createStartDocumentComponentRequest(int id, String token,
                                                                                  SessionState state) {
        return request(id, Command.START_DOCUMENT_COMPONENT, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createStartEmiratesNfcComponentRequest(int id, String token,
                                                                                     SessionState state) {
        return request(id, Command.START_EMIRATES_NFC_COMPONENT, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createStartNfcComponentRequest(int id, String token, SessionState state) {
        return request(id, Command.START_NFC_COMPONENT, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createDocumentImageCaptureRequest(int id, String token, SessionState state,
                                                                                byte[] image, Corners corners) {
        // Corners is written as a nested object with keys x1 to y4 through its own annotations,
        // placed after the image in the payload.
        return request(id, Command.DOCUMENT_IMAGE_CAPTURE, token, new Fields().put("image", image).put("corners", corners), state);
    }

    public static WebSocketRequest<DataPayload> createDocumentSupportsNfcRequest(int id, String token, SessionState state,
                                                                               boolean showIntro) {
        // Sends the show_intro flag as the only value.
        return request(id, Command.DOCUMENT_SUPPORTS_NFC, token, new Fields().put("show_intro", showIntro), state);
    }

    public static WebSocketRequest<DataPayload> createEsigningSigningSubmittedRequest(int id, String token,
                                                                                    SessionState state) {
        return request(id, Command.ESIGNING_SIGNING_SUBMITTED, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createGenerateOauthTokenRequest(int id, String token, SessionState state) {
        return request(id, Command.GENERATE_OAUTH_TOKEN, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createNfcMrzScanningRequest(int id, String token, SessionState state) {
        return request(id, Command.NFC_MRZ_SCANNING, token, null, state);
    }

    public static WebSocketRequest<DataPayload> createTrackingConfirmationRequest(int id, String token, SessionState state,
                                                                                boolean tracked) {
        // tracked=true gives {"tracked":true} as the payload.
        return request(id, Command.TRACKING_CONFIRMATION, token, new Fields().put("tracked", tracked), state);
    }
}
