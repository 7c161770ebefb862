/*
 * Converts between protocol objects and MessagePack bytes through one shared Jackson mapper.
 * Outgoing requests go through pack. Incoming bytes can be tested with isError and decoded by
 * unpackError, or decoded by unpackResponse, which reads the command key from the parsed tree,
 * finds the class registered for that command in a table filled once when the class loads, and
 * binds the same tree to it. Nothing here enforces that order, and unpackResponse does not look at
 * the error key. All parse and lookup failures surface as IOException.
 */
package de.valvidex.ai.websocket.messagepack;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import de.valvidex.ai.websocket.*;
import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.additionalDocument.DocumentImageConfirmationResponse;
import de.valvidex.ai.websocket.additionalDocument.DocumentInstructionResponse;
import de.valvidex.ai.websocket.additionalDocument.FinishDocumentComponentResponse;
import de.valvidex.ai.websocket.additionalDocument.SaveDocumentDataResponse;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.banktransfer.BankTransferEndResponse;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.AbstractWebSocketMessage;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.ErrorResponse;
import de.valvidex.ai.websocket.core.WebSocketRequest;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.EmiratesNfcDataProcessResponse;
import de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse;
import de.valvidex.ai.websocket.esigning.EsigningConsentScreenAndSendOtpSmsResponse;
import de.valvidex.ai.websocket.esigning.EsigningEnterOtpResponse;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse;
import de.valvidex.ai.websocket.esigning.EsigningSigningSubmittedResponse;
import de.valvidex.ai.websocket.nfc.DocumentSupportsNfcResponse;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse;
import de.valvidex.ai.websocket.nfc.NfcDataVerificationResponse;
import de.valvidex.ai.websocket.nfc.NfcMrzScanningResponse;
import de.valvidex.ai.websocket.nfc.StartNfcComponentResponse;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Packs requests into MessagePack and unpacks the server's messages: a message with an "error"
 * key is an ErrorResponse; any other is the response class of its command.
 */
public final class MessagePackHelper {
    /**
     * The MessagePack factory makes this mapper read and write MessagePack binary instead of JSON
     * text, and turning off FAIL_ON_UNKNOWN_PROPERTIES lets extra keys pass even for classes
     * without their own ignoreUnknown. It is configured once in the initializer and then only
     * read, as Jackson mappers allow across threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper(new MessagePackFactory())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * An EnumMap keyed by Command; a command with no entry here cannot be decoded by
     * unpackResponse and leads to an IOException.
     */
    private static final Map<Command, Class<? extends WebSocketResponse>> RESPONSES = new EnumMap<>(Command.class);

    static {
        // Fills the table once at class load; adding a response class means adding its put here,
        // otherwise its command is rejected as having no response.
        RESPONSES.put(Command.ABORT, AbortResponse.class);
        RESPONSES.put(Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE, AddDocumentImageCaptureResponse.class);
        RESPONSES.put(Command.BANKTRANSFER_END, BankTransferEndResponse.class);
        RESPONSES.put(Command.BANKTRANSFER_START, BankTransferStartResponse.class);
        RESPONSES.put(Command.CLASSIFICATION, ClassificationResponse.class);
        RESPONSES.put(Command.COMPARISON, FaceComparisonResponse.class);
        RESPONSES.put(Command.DOCUMENT_IMAGE_CAPTURE, DocumentImageCaptureResponse.class);
        RESPONSES.put(Command.DOCUMENT_IMAGE_CONFIRMATION, DocumentImageConfirmationResponse.class);
        RESPONSES.put(Command.DOCUMENT_IMAGE_VERIFICATION, DocumentImageVerificationResponse.class);
        RESPONSES.put(Command.DOCUMENT_SUPPORTS_NFC, DocumentSupportsNfcResponse.class);
        RESPONSES.put(Command.EMIRATES_NFC_DATA_PROCESS, EmiratesNfcDataProcessResponse.class);
        RESPONSES.put(Command.ENTER_OTP, EnterOtpResponse.class);
        RESPONSES.put(Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, EsigningConsentScreenAndSendOtpSmsResponse.class);
        RESPONSES.put(Command.ESIGNING_ENTER_OTP, EsigningEnterOtpResponse.class);
        RESPONSES.put(Command.ESIGNING_GET_APPROVAL_PHRASES, EsigningGetApprovalPhrasesResponse.class);
        RESPONSES.put(Command.ESIGNING_INPUT_MOBILE_NUMBER, EsigningInputMobileNumberResponse.class);
        RESPONSES.put(Command.ESIGNING_SIGNING_SUBMITTED, EsigningSigningSubmittedResponse.class);
        // Front and back FaceTec document commands share one response class.
        RESPONSES.put(Command.FACETEC_BACK_DOCUMENT, FaceTecDocumentResponse.class);
        RESPONSES.put(Command.FACETEC_FRONT_DOCUMENT, FaceTecDocumentResponse.class);
        RESPONSES.put(Command.FACETEC_LIVENESS, FaceTecLivenessResponse.class);
        RESPONSES.put(Command.FINISH, FinishResponse.class);
        RESPONSES.put(Command.FINISH_DOCUMENT_COMPONENT, FinishDocumentComponentResponse.class);
        RESPONSES.put(Command.FRONTAL_IMAGE_VERIFICATION, FrontalFaceImageVerificationResponse.class);
        RESPONSES.put(Command.GENERATE_OAUTH_TOKEN, GenerateOauthTokenResponse.class);
        RESPONSES.put(Command.HEARTBEAT, HeartbeatResponse.class);
        RESPONSES.put(Command.LIVENESS_RECORDING_CONFIRMATION, LivenessRecordingConfirmationResponse.class);
        RESPONSES.put(Command.LIVE_DETECTION, LivenessDetectionResponse.class);
        RESPONSES.put(Command.LOOKLEFT_IMAGE_VERIFICATION, LookLeftFaceImageVerificationResponse.class);
        RESPONSES.put(Command.LOOKRIGHT_IMAGE_VERIFICATION, LookRightFaceImageVerificationResponse.class);
        RESPONSES.put(Command.MANUAL_CLASSIFICATION, ManualClassificationResponse.class);
        RESPONSES.put(Command.NFC_DATA_VERIFICATION, NfcDataVerificationResponse.class);
        RESPONSES.put(Command.NFC_MRZ_SCANNING, NfcMrzScanningResponse.class);
        RESPONSES.put(Command.OCR, OcrResponse.class);
        RESPONSES.put(Command.OCR_CONFIRMATION, OcrConfirmationResponse.class);
        RESPONSES.put(Command.RECONNECT, ReconnectResponse.class);
        RESPONSES.put(Command.SECURITY_FEATURE, SecurityFeatureResponse.class);
        RESPONSES.put(Command.SECURITY_FEATURE_RECORDING_CONFIRMATION, SecurityFeatureRecordingConfirmationResponse.class);
        RESPONSES.put(Command.SEGMENTATION, SegmentationResponse.class);
        RESPONSES.put(Command.SHOW_DOCUMENT_INSTRUCTION, DocumentInstructionResponse.class);
        RESPONSES.put(Command.SHOW_FACETEC_INSTRUCTION, ShowFacetecInstructionResponse.class);
        RESPONSES.put(Command.SHOW_INSTRUCTION, ShowInstructionResponse.class);
        RESPONSES.put(Command.SHOW_SECURITY_FEATURE_INSTRUCTION, SecurityFeatureShowFrontInstructionResponse.class);
        RESPONSES.put(Command.START, StartResponse.class);
        RESPONSES.put(Command.START_DOCUMENT_COMPONENT, StartDocumentComponentResponse.class);
        RESPONSES.put(Command.START_EMIRATES_NFC_COMPONENT, StartEmiratesNfcComponentResponse.class);
        RESPONSES.put(Command.START_NFC_COMPONENT, StartNfcComponentResponse.class);
        RESPONSES.put(Command.SUBMIT_DOCUMENT_DATA_INPUT, SaveDocumentDataResponse.class);
        RESPONSES.put(Command.TRACKING_CONFIRMATION, TrackingConfirmationResponse.class);
        RESPONSES.put(Command.USER_FEEDBACK, UserFeedbackResponse.class);
    }

    /**
     * Private so the helper cannot be instantiated; all access is through the static methods.
     */
    private MessagePackHelper() {
    }

    /**
     * Serializes the request with its Jackson annotations into MessagePack bytes; serialization
     * errors are thrown as IOException.
     */
    public static byte[] pack(WebSocketRequest<?> request) throws IOException {
        return MAPPER.writeValueAsBytes(request);
    }

    /**
     * Parses the whole message only to test for the error key; the key's presence is enough, even
     * if its value is null. The null check returns false when parsing yields no tree, and has
     * gives false for a non-object root.
     */
    public static boolean isError(byte[] message) throws IOException {
        JsonNode tree = MAPPER.readTree(message);
        return tree != null && tree.has(ErrorResponse.FIELD_ERROR);
    }

    public static WebSocketResponse unpackResponse(byte[] message) throws IOException {
        // The message is parsed once into a tree, which is used both to read the command and to
        // bind the final object.
        JsonNode tree = MAPPER.readTree(message);
        // get returns null only when the key is absent; a command key holding nil comes back as a
        // null node whose text is "null", which then fails in valueOf below.
        JsonNode command = tree == null ? null : tree.get(AbstractWebSocketMessage.FIELD_COMMAND);
        if (command == null) {
            throw new IOException("message without command");
        }
        Class<? extends WebSocketResponse> type;
        try {
            // valueOf needs the exact constant name, so "OCR" resolves but "ocr" or a numeric
            // command such as 5 (text "5") throws IllegalArgumentException.
            type = RESPONSES.get(Command.valueOf(command.asText()));
        } catch (IllegalArgumentException e) {
            throw new IOException("no response for command " + command.asText(), e);
        }
        // A valid Command that has no registered class reaches here with type null, e.g. any
        // constant left out of the static block.
        if (type == null) {
            throw new IOException("no response for command " + command.asText());
        }
        // Binds the already parsed tree to the chosen class, whose creator then sets its own fixed
        // command and version.
        return MAPPER.treeToValue(tree, type);
    }

    /**
     * Binds the message straight to ErrorResponse without checking the command or the error key.
     */
    public static ErrorResponse unpackError(byte[] message) throws IOException {
        return MAPPER.readValue(message, ErrorResponse.class);
    }
}
