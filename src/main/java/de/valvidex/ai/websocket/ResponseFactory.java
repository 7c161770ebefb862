/*
 * Builds websocket response objects through static methods, so callers pass plain values and never
 * assemble the nested Data payloads or pick command constants themselves. Each method takes the
 * request id and the session token. Most also take the SessionState for the next step, plus any
 * result values, and wrap those values in the matching response's Data type when that response
 * carries a payload. The class holds no fields, so calls do not depend on each other or on their
 * order. The response constructors do not share one parameter order: some take the payload before
 * the state and some after. These methods hide that difference behind a uniform id, token, state
 * signature.
 */
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.additionalDocument.DocumentImageConfirmationResponse;
import de.valvidex.ai.websocket.additionalDocument.DocumentInstructionResponse;
import de.valvidex.ai.websocket.additionalDocument.FinishDocumentComponentResponse;
import de.valvidex.ai.websocket.additionalDocument.SaveDocumentDataResponse;
import de.valvidex.ai.websocket.additionalDocument.ShowDocumentDataInputResponse;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.additionalDocument.UserInputField;
import de.valvidex.ai.websocket.banktransfer.BankTransferEndResponse;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.Message;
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
import de.valvidex.ai.websocket.otpauth.OtpAuthResult;

import java.util.List;
import java.util.Map;

/**
 * Holds only static builders and no fields, so each call's result depends on its arguments alone.
 */
public class ResponseFactory {

    /**
     * Shorthand for the five-argument overload that passes null as the document options map. The
     * resulting Data then carries only the classification list, so callers that need per-document
     * options must use the overload below.
     */
    public static ClassificationResponse createClassificationResponse(int id, String token, SessionState state,
            List<ClassificationResult> classificationResult) {
        return createClassificationResponse(id, token, state, classificationResult, null);
    }

    /**
     * Unlike most builders here, this one takes no SessionState. The constructor accepts only id
     * and token, so the message list is attached through the setter after construction.
     */
    public static UserFeedbackResponse createUserFeedbackResponse(int id, String token,
            List<Message> messages) {
        UserFeedbackResponse userFeedbackResponse = new UserFeedbackResponse(id,
                token);
        userFeedbackResponse.setFeedbackMessages(messages);
        return userFeedbackResponse;
    }

    /**
     * Puts the result list and the documentOptions map into one ClassificationResponse.Data.
     * documentOptions is null when this is reached through the four-argument overload.
     */
    public static ClassificationResponse createClassificationResponse(int id, String token, SessionState state,
            List<ClassificationResult> classificationResult, Map<String, DocumentOption> documentOptions) {
        return new ClassificationResponse(id,
                token,
                state,
                new ClassificationResponse.Data(classificationResult, documentOptions));
    }

    /**
     * Abort, heartbeat and reconnect responses all carry only id and token, with no next state and
     * no payload.
     */
    public static AbortResponse createAbortResponse(int id, String token) {
        return new AbortResponse(
                id,
                token);
    }

    /**
     * pageIndex is the whole payload. This constructor takes Data before state, the reverse of
     * builders such as createDocumentImageVerificationResponse.
     */
    public static AddDocumentImageCaptureResponse createAdditionalDocumentImageCaptureResponse(int id, String token,
            SessionState state, int pageIndex) {
        return new AddDocumentImageCaptureResponse(id,
                token, new AddDocumentImageCaptureResponse.Data(pageIndex), state);
    }

    public static DocumentInstructionResponse createAdditionalDocumentInstructionResponse(int id, String token,
            SessionState state) {
        return new DocumentInstructionResponse(id, token, state);
    }

    /**
     * The front and back document builders share FaceTecDocumentResponse and differ only in the
     * command constant: FACETEC_BACK_DOCUMENT here and FACETEC_FRONT_DOCUMENT in
     * createFrontFaceTecDocumentResponse. Swapping the two sends the response under the other
     * side's command.
     */
    public static FaceTecDocumentResponse createBackFaceTecDocumentResponse(int id, String token,
            SessionState state) {
        return new FaceTecDocumentResponse(id, Command.FACETEC_BACK_DOCUMENT, token, state);
    }

    public static BankTransferEndResponse createBankTransferEndResponse(int id, String token,
            SessionState state) {
        return new BankTransferEndResponse(id, token, state);
    }

    /**
     * The caller supplies a ready-built Data that is passed straight through, whereas most
     * builders here construct their Data from loose values.
     */
    public static BankTransferStartResponse createBankTransferStartResponse(int id, String token,
            SessionState state, BankTransferStartResponse.Data data) {
        return new BankTransferStartResponse(id, token, state, data);
    }

    public static DocumentImageCaptureResponse createDocumentImageCaptureResponse(int id, String token,
            SessionState state) {
        return new DocumentImageCaptureResponse(id, token, state);
    }

    public static DocumentImageConfirmationResponse createDocumentImageConfirmationResponse(int id, String token,
            SessionState state) {
        return new DocumentImageConfirmationResponse(id, token, state);
    }

    /**
     * quality and reason are packed together into one Data. Nothing checks them against each
     * other, so reason is sent as given whatever quality is, null included.
     */
    public static DocumentImageVerificationResponse createDocumentImageVerificationResponse(int id,
            String token,
            SessionState state, boolean quality, String reason) {
        return new DocumentImageVerificationResponse(id,
                token, state, new DocumentImageVerificationResponse.Data(quality, reason));
    }

    public static DocumentSupportsNfcResponse createDocumentSupportsNfcResponse(int id, String token,
            SessionState state) {
        return new DocumentSupportsNfcResponse(id, token, state);
    }

    public static EmiratesNfcDataProcessResponse createEmiratesNfcDataProcessResponse(int id, String token,
            SessionState state) {
        return new EmiratesNfcDataProcessResponse(id, token, state);
    }

    /**
     * The parameters put result before state, and the constructor takes Data before state. Both
     * orders differ from the neighbouring builders, so positional edits need care.
     */
    public static EnterOtpResponse createEnterOtpResponse(int id, String token,
            OtpAuthResult result, SessionState state) {
        return new EnterOtpResponse(id,
                token, new EnterOtpResponse.Data(result), state);
    }

    public static EsigningConsentScreenAndSendOtpSmsResponse createEsigningConsentScreenAndSendOtpSmsResponse(int id,
            String token, SessionState state) {
        return new EsigningConsentScreenAndSendOtpSmsResponse(id, token, state);
    }

    public static EsigningEnterOtpResponse createEsigningEnterOtpResponse(int id, String token,
            SessionState state) {
        return new EsigningEnterOtpResponse(id, token, state);
    }

    /**
     * Like the bank transfer start builder, the two e-signing builders that carry payloads take a
     * caller-built Data rather than loose values.
     */
    public static EsigningGetApprovalPhrasesResponse createEsigningGetApprovalPhrasesResponse(int id, String token,
            SessionState state, EsigningGetApprovalPhrasesResponse.Data data) {
        return new EsigningGetApprovalPhrasesResponse(id, token, state, data);
    }

    public static EsigningInputMobileNumberResponse createEsigningInputMobileNumberResponse(int id, String token,
            SessionState state, EsigningInputMobileNumberResponse.Data data) {
        return new EsigningInputMobileNumberResponse(id, token, state, data);
    }

    public static EsigningSigningSubmittedResponse createEsigningSigningSubmittedResponse(int id, String token,
            SessionState state) {
        return new EsigningSigningSubmittedResponse(id, token, state);
    }

    public static FaceComparisonResponse createFaceComparisonResponse(int id, String token, SessionState state,
            boolean faceMatchResult) {
        return new FaceComparisonResponse(id,
                token,
                state,
                new FaceComparisonResponse.Data(faceMatchResult));
    }

    /**
     * Packs four values into Data in this order: componentResult, facetecSessionToken,
     * facetecImageContent, isGreenRuleImages. The constructor takes Data before state.
     * facetecSessionToken is a payload value kept apart from the websocket token passed as the
     * second argument.
     */
    public static FaceTecLivenessResponse createFaceTecLivenessResponse(int id, String token,
            SessionState state, boolean componentResult, String facetecSessionToken,
            String facetecImageContent, boolean isGreenRuleImages) {
        return new FaceTecLivenessResponse(id,
                token,
                new FaceTecLivenessResponse.Data(componentResult, facetecSessionToken, facetecImageContent,
                        isGreenRuleImages),
                state);
    }

    public static FinishDocumentComponentResponse createFinishDocumentComponentResponse(int id, String token,
            SessionState state) {
        return new FinishDocumentComponentResponse(id, token, state);
    }

    /**
     * success is the only payload value. The next state is still sent alongside it, so a finish
     * response does not by itself end the state sequence.
     */
    public static FinishResponse createFinishResponse(int id, String token, SessionState state,
            boolean success) {
        return new FinishResponse(id,
                token,
                state,
                new FinishResponse.Data(success));
    }

    public static FaceTecDocumentResponse createFrontFaceTecDocumentResponse(int id, String token,
            SessionState state) {
        return new FaceTecDocumentResponse(id, Command.FACETEC_FRONT_DOCUMENT, token, state);
    }

    /**
     * The frontal, look-left and look-right builders have the same shape, a quality flag plus an
     * error message in Data. They return distinct response types, so the caller must pick the one
     * matching the image being checked.
     */
    public static FrontalFaceImageVerificationResponse createFrontalFaceImageVerificationResponse(int id,
            String token, SessionState state, boolean isQualityGood, String errorMessage) {
        return new FrontalFaceImageVerificationResponse(id,
                token, state, new FrontalFaceImageVerificationResponse.Data(isQualityGood, errorMessage));
    }

    /**
     * accessToken goes into Data and is separate from the websocket token in the second argument.
     */
    public static GenerateOauthTokenResponse createGenerateOauthTokenResponse(int id, String token,
            SessionState state, String accessToken) {
        return new GenerateOauthTokenResponse(id,
                token, state, new GenerateOauthTokenResponse.Data(accessToken));

    }

    public static HeartbeatResponse createHeartbeatResponse(int id, String token) {
        return new HeartbeatResponse(
                id,
                token);
    }

    /**
     * Returns a state-only ShowInstructionResponse with no payload.
     */
    public static ShowInstructionResponse createInstructionResponse(int id, String token, SessionState state) {
        return new ShowInstructionResponse(id, token, state);
    }

    public static LivenessDetectionResponse createLivenessDetectionResponse(int id, String token, SessionState state,
            boolean live) {
        return new LivenessDetectionResponse(id,
                token,
                state,
                new LivenessDetectionResponse.Data(live));
    }

    public static LivenessRecordingConfirmationResponse createLivenessRecordingConfirmationResponse(int id,
            String token, SessionState state) {
        return new LivenessRecordingConfirmationResponse(id, token, state);
    }

    public static LookLeftFaceImageVerificationResponse createLookLeftFaceImageVerificationResponse(int id,
            String token, SessionState state, boolean isQualityGood, String errorMessage) {
        return new LookLeftFaceImageVerificationResponse(id,
                token, state, new LookLeftFaceImageVerificationResponse.Data(isQualityGood, errorMessage));
    }

    public static LookRightFaceImageVerificationResponse createLookRightFaceImageVerificationResponse(int id,
            String token, SessionState state, boolean isQualityGood, String errorMessage) {
        return new LookRightFaceImageVerificationResponse(id,
                token, state, new LookRightFaceImageVerificationResponse.Data(isQualityGood, errorMessage));
    }

    /**
     * Takes a single ClassificationResult, where createClassificationResponse takes a list.
     */
    public static ManualClassificationResponse createManualClassificationResponse(int id, String token,
            SessionState state, ClassificationResult classificationResult) {
        return new ManualClassificationResponse(id,
                token,
                state,
                new ManualClassificationResponse.Data(classificationResult));
    }

    public static NfcDataVerificationResponse createNfcDataVerificationResponse(int id, String token,
            SessionState state) {
        return new NfcDataVerificationResponse(id, token, state);
    }

    public static NfcMrzScanningResponse createNfcMrzScanningResponse(int id, String token, SessionState state) {
        return new NfcMrzScanningResponse(id, token, state);
    }

    public static OcrConfirmationResponse createOcrConfirmationResponse(int id, String token,
            SessionState state) {
        return new OcrConfirmationResponse(id, token, state);
    }

    /**
     * The three values go into Data unchanged. For example, createOcrResponse(7, t, s, results,
     * false, 1) yields Data(results, false, 1). Nothing checks livePage against the size of
     * ocrResults.
     */
    public static OcrResponse createOcrResponse(int id, String token,
            SessionState state, List<OcrResult> ocrResults, boolean isCompleted, int livePage) {
        return new OcrResponse(id, token, state, new OcrResponse.Data(ocrResults, isCompleted, livePage));
    }

    public static ReconnectResponse createReconnectResponse(int id, String token) {
        return new ReconnectResponse(
                id,
                token);
    }

    public static SaveDocumentDataResponse createSaveDocumentDataResponse(
            int id, String token, SessionState state) {
        return new SaveDocumentDataResponse(id, token, state);
    }

    /**
     * pageIndex is the whole payload, and this constructor also takes Data before state.
     */
    public static SecurityFeatureShowFrontInstructionResponse createSecurityFeatureFrontInstructionResponse(int id,
            String token, SessionState state, int pageIndex) {
        return new SecurityFeatureShowFrontInstructionResponse(id, token,
                new SecurityFeatureShowFrontInstructionResponse.Data(pageIndex), state);
    }

    public static SecurityFeatureRecordingConfirmationResponse createSecurityFeatureRecordingConfirmationResponse(
            int id, String token, SessionState state) {
        return new SecurityFeatureRecordingConfirmationResponse(id, token, state);
    }

    /**
     * security is a boxed Boolean, so null passes into Data as readily as true or false.
     */
    public static SecurityFeatureResponse createSecurityFeatureResponse(int id, String token,
            SessionState state, Boolean security) {
        return new SecurityFeatureResponse(id, token, state, new SecurityFeatureResponse.Data(security));
    }

    /**
     * The located Corners become the only payload field of SegmentationResponse.Data.
     */
    public static SegmentationResponse createSegmentationResponse(int id, String token,
            SessionState state, Corners corners) {
        return new SegmentationResponse(id, token, state, new SegmentationResponse.Data(corners));
    }

    public static ShowDocumentDataInputResponse createShowDocumentDataInputResponse(
            int id, String token, SessionState state) {
        return new ShowDocumentDataInputResponse(id, token, state);
    }

    /**
     * sessionToken is a payload value separate from the websocket token. The constructor takes
     * Data before state.
     */
    public static ShowFacetecInstructionResponse createShowFacetecInstructionResponse(
            int id, String token, SessionState state, String sessionToken) {
        return new ShowFacetecInstructionResponse(id,
                token, new ShowFacetecInstructionResponse.Data(sessionToken), state);
    }

    public static StartComponentResponse createStartComponentResponse(int id,
            String token, SessionState state) {
        return new StartComponentResponse(id, token, state);
    }

    /**
     * Four document values are built into one Data, which the constructor takes before state.
     * documentIndex and numberOfPages are not checked against each other or against
     * userInputFields.
     */
    public static StartDocumentComponentResponse createStartDocumentComponentResponse(int id,
            String token, SessionState state, String documentName, int documentIndex,
            int numberOfPages, List<UserInputField> userInputFields) {
        return new StartDocumentComponentResponse(id,
                token,
                new StartDocumentComponentResponse.Data(
                        documentName,
                        documentIndex,
                        numberOfPages,
                        userInputFields),
                state);
    }

    /**
     * The three strings go into Data positionally, in the order title, subtitle, textField.
     */
    public static StartEmiratesNfcComponentResponse createStartEmiratesNfcComponentResponse(int id, String token,
            SessionState state, String title, String subtitle, String textField) {
        return new StartEmiratesNfcComponentResponse(
                id, token, state, new StartEmiratesNfcComponentResponse.Data(title, subtitle, textField));
    }

    /**
     * All seven payload values are Strings passed positionally, so swapped arguments still
     * compile. The call order must match Data's parameter order exactly: title, scanningMessage,
     * isNumberText, isSalutationText, isSecondLevelInputText, readDataUrl, readDataMessage.
     */
    public static StartNfcComponentResponse createStartNfcComponentResponse(int id, String token,
            SessionState state, String title, String scanningMessage, String isNumberText, String isSalutationText,
            String isSecondLevelInputText, String readDataUrl, String readDataMessage) {
        return new StartNfcComponentResponse(
                id, token, state, new StartNfcComponentResponse.Data(title, scanningMessage, isNumberText,
                        isSalutationText, isSecondLevelInputText, readDataUrl, readDataMessage));
    }

    /**
     * The start response carries a next state but no payload.
     */
    public static StartResponse createStartResponse(int id, String token, SessionState state) {
        return new StartResponse(
                id,
                token, state);
    }

    public static TrackingConfirmationResponse createTrackingConfirmationResponse(
            int id, String token, SessionState state) {
        return new TrackingConfirmationResponse(
                id, token, state);
    }

}
