/*
 * Routes a session between the server and one service per step. onMessage is called by the
 * connection as its listener: it unpacks each MessagePack reply, checks the major version and
 * posts the reply, or an error code, to a Handler that lives on the thread run turns into a
 * Looper. On that thread, each reply goes to the service registered for its command in handlers,
 * and the resulting StateResponse is forwarded to the current activity's UI handler. State
 * messages are mapped from state to command to start the matching service, and repeated replies in
 * confirmation states make the last request be sent again.
 */
package de.valvidex.core.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.messagepack.MessagePackHelper;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.FrameSource;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.TimeSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SessionDispatcher
        implements Runnable, WebSocketConnection.Listener {

    /**
     * Kept true, so the null check before the service lookup in run never throws an
     * AssertionError.
     */
    private static final boolean assertionsOff = true;

    /**
     * These are next states in which a reply whose id is not newer than lastResponseId counts as a
     * repeat. In that case run resends the last request instead of handing the reply to a service.
     */
    public static final HashSet confirmationStates =
            new HashSet(Arrays.asList(
                    SessionState.FRONT_MANUAL_CLASSIFICATION,
                    SessionState.OCR_CONFIRMATION,
                    SessionState.SUBMIT_DOCUMENT_DATA_INPUT,
                    SessionState.DOCUMENT_IMAGE_CONFIRMATION));
    public static String className = SessionDispatcher.class.getSimpleName();
    /**
     * Static, so every dispatcher shares it. The constructor fills it from Version.getCurrent, and
     * isVersionSupported compares each server version against its major part.
     */
    public static String currentVersion = "";
    /**
     * Created on the looper thread in run and nulled when the loop ends. While it is null,
     * sendToHandler drops messages.
     */
    public Handler handler;
    /**
     * Monitor that serializes onMessage calls; the handler thread never takes it.
     */
    public Object lock;
    /**
     * Id of the last reply handed to a service, starting at 0. USER_FEEDBACK replies do not
     * advance it.
     */
    public int lastResponseId = 0;
    /**
     * Shared with the classification and manual classification services, and stopped through its
     * own lock in stopProcessing.
     */
    public SegmentationService segmentationHandler;
    /**
     * The service most recently started by a state message. It is cleared again after any reply is
     * handed to a service.
     */
    public DocumentManagerStrings currentHandler = null;
    /**
     * Also registered as the SECURITY_FEATURE service. isTimerElapsed reads it and stopProcessing
     * resets it.
     */
    public TimerState keepAlive;
    /**
     * Also registered as the OCR service. stopProcessing clears its capture flag, timeout task and
     * request time.
     */
    public ProgressRunnable pollingHandler;
    public Looper looper;
    public WebSocketConnection connection;
    public SessionState sessionState;
    /**
     * True until the first onConnected, which then starts the session instead of sending a
     * reconnect request.
     */
    public boolean firstConnection;
    /**
     * Raw map from Command to service. run casts each value to DocumentManagerStrings, so every
     * entry must be one.
     */
    public final HashMap handlers;

    /**
     * Builds one service per step, all sharing the given connection, and registers each under the
     * commands it answers. It then becomes the connection's listener and primes the segmentation
     * and polling services. The tracker goes only to the timer, polling and tracking-confirmation
     * services.
     */
    public SessionDispatcher(final WebSocketConnection con, DocumentStore imageStore, IDnowTrackerInterface tracker, FrameSource frameSource) {

        this.connection = con;
        handlers = new HashMap();

        // Built first because the classification and manual classification services below take it
        // as a dependency.
        segmentationHandler = new SegmentationService(imageStore, this.connection, frameSource);
        ClassificationService classificationHandler = new ClassificationService(imageStore, this.connection, frameSource, segmentationHandler);
        ManualClassificationService manualClassificationHandler = new ManualClassificationService(this.connection, imageStore, segmentationHandler);
        keepAlive = new TimerState(this.connection, tracker, frameSource, new TimeSource());
        pollingHandler = new ProgressRunnable(imageStore, this.connection, frameSource, tracker);

        FaceComparisonService faceComparisonHandler = new FaceComparisonService(this.connection);
        FrontalImageVerificationHandler frontalImageVerificationHandler = new FrontalImageVerificationHandler(this.connection, imageStore, frameSource);
        IDnowOrchestrator.getInstance();
        LivenessDetectionService livenessHandler = new LivenessDetectionService(this.connection);
        DocumentImageCaptureHandler documentImageCaptureHandler = new DocumentImageCaptureHandler(this.connection, frameSource);
        TrackingConfirmationHandler trackingConfirmationHandler = new TrackingConfirmationHandler(this.connection, tracker);
        InstructionService instructionHandler = new InstructionService(this.connection);
        // Receives the constructor parameter directly, which is the same object as
        // this.connection.
        SecurityFeatureInstructionService securityFeatureInstructionHandler = new SecurityFeatureInstructionService(con);
        // The only service built without the connection.
        StartService startHandler = new StartService();
        AdditionalDocumentService additionalDocumentHandler = new AdditionalDocumentService(this.connection);
        DocumentInstructionService documentInstructionHandler = new DocumentInstructionService(this.connection);
        StartDocumentComponentService startDocumentComponentHandler = new StartDocumentComponentService(this.connection);
        DocumentPreviewService documentPreviewHandler = new DocumentPreviewService(this.connection);
        FinishDocumentComponentService finishDocumentComponentHandler = new FinishDocumentComponentService(this.connection);
        OcrConfirmationService ocrConfirmationHandler = new OcrConfirmationService(this.connection);
        SubmitUserInputService submitDocumentDataInputHandler = new SubmitUserInputService(this.connection);
        ImageVerificationService imageVerificationHandler = new ImageVerificationService(this.connection, imageStore, frameSource);
        FinishService finishProcessHandler = new FinishService(this.connection);
        UserFeedbackService userFeedbackHandler = new UserFeedbackService(this.connection);
        FaceTecLivenessService facetecLivenessHandler = new FaceTecLivenessService(this.connection);
        StartNfcService startNfcComponentHandler = new StartNfcService(this.connection);
        StartEmiratesNfcComponentService startEmiratesIdNfcComponentHandler = new StartEmiratesNfcComponentService(this.connection);
        EmiratesNfcDataProcessService emiratesNfcDataProcessHandler = new EmiratesNfcDataProcessService(this.connection);
        NfcMrzScanningService nfcMrzScanningHandler = new NfcMrzScanningService(this.connection);
        NfcSupportService nfcSupportHandler = new NfcSupportService(this.connection);
        GenerateOauthTokenService generateAuthTokenHandler = new GenerateOauthTokenService(this.connection);
        NfcDataVerificationService nfcDataVerificationHandler = new NfcDataVerificationService(this.connection);
        BankTransferStartHandler bankTransferStartHandler = new BankTransferStartHandler(this.connection);
        BankTransferEndService bankTransferEndHandler = new BankTransferEndService(this.connection);
        EsigningMobileNumberService esigningInputMobileNumberHandler = new EsigningMobileNumberService(this.connection);
        EsigningApprovalPhrasesService esigningGetApprovalPhrasesHandler = new EsigningApprovalPhrasesService(this.connection);
        EsigningConsentHandler esigningConsentScreenAndSendOtpSmsHandler = new EsigningConsentHandler(this.connection);
        EsigningEnterOtpService esigningEnterOtpHandler = new EsigningEnterOtpService(this.connection);
        EsigningConsentService esigningSigningSubmittedHandler = new EsigningConsentService(this.connection);
        EnterOtpService enterOtpHandler = new EnterOtpService(this.connection);

        handlers.put(Command.START, startHandler);
        handlers.put(Command.START_DOCUMENT_COMPONENT, startDocumentComponentHandler);
        handlers.put(Command.SHOW_DOCUMENT_INSTRUCTION, documentInstructionHandler);
        handlers.put(Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE, additionalDocumentHandler);
        handlers.put(Command.DOCUMENT_IMAGE_CONFIRMATION, documentPreviewHandler);
        handlers.put(Command.FINISH_DOCUMENT_COMPONENT, finishDocumentComponentHandler);
        handlers.put(Command.OCR_CONFIRMATION, ocrConfirmationHandler);
        // OCR replies go to the polling service, which case 2 also starts for both FRONT_OCR and
        // BACK_OCR.
        handlers.put(Command.OCR, pollingHandler);
        handlers.put(Command.SUBMIT_DOCUMENT_DATA_INPUT, submitDocumentDataInputHandler);
        handlers.put(Command.LIVE_DETECTION, livenessHandler);
        // Look-left and look-right replies both reach the same ImageVerificationService instance.
        handlers.put(Command.LOOKLEFT_IMAGE_VERIFICATION, imageVerificationHandler);
        handlers.put(Command.LOOKRIGHT_IMAGE_VERIFICATION, imageVerificationHandler);
        handlers.put(Command.COMPARISON, faceComparisonHandler);
        handlers.put(Command.FRONTAL_IMAGE_VERIFICATION, frontalImageVerificationHandler);
        handlers.put(Command.SECURITY_FEATURE, keepAlive);
        handlers.put(Command.SHOW_SECURITY_FEATURE_INSTRUCTION, securityFeatureInstructionHandler);
        handlers.put(Command.SHOW_INSTRUCTION, instructionHandler);
        // SHOW_INSTRUCTION and SHOW_FACETEC_INSTRUCTION replies share one InstructionService
        // instance.
        handlers.put(Command.SHOW_FACETEC_INSTRUCTION, instructionHandler);
        handlers.put(Command.TRACKING_CONFIRMATION, trackingConfirmationHandler);
        handlers.put(Command.SEGMENTATION, segmentationHandler);
        handlers.put(Command.CLASSIFICATION, classificationHandler);
        handlers.put(Command.MANUAL_CLASSIFICATION, manualClassificationHandler);
        handlers.put(Command.DOCUMENT_IMAGE_CAPTURE, documentImageCaptureHandler);
        handlers.put(Command.FINISH, finishProcessHandler);
        handlers.put(Command.USER_FEEDBACK, userFeedbackHandler);
        handlers.put(Command.FACETEC_LIVENESS, facetecLivenessHandler);


        handlers.put(Command.START_NFC_COMPONENT, startNfcComponentHandler);
        handlers.put(Command.START_EMIRATES_NFC_COMPONENT, startEmiratesIdNfcComponentHandler);
        handlers.put(Command.EMIRATES_NFC_DATA_PROCESS, emiratesNfcDataProcessHandler);
        handlers.put(Command.NFC_MRZ_SCANNING, nfcMrzScanningHandler);
        handlers.put(Command.DOCUMENT_SUPPORTS_NFC, nfcSupportHandler);
        handlers.put(Command.GENERATE_OAUTH_TOKEN, generateAuthTokenHandler);
        handlers.put(Command.NFC_DATA_VERIFICATION, nfcDataVerificationHandler);

        handlers.put(Command.BANKTRANSFER_START, bankTransferStartHandler);
        handlers.put(Command.BANKTRANSFER_END, bankTransferEndHandler);

        handlers.put(Command.ESIGNING_INPUT_MOBILE_NUMBER, esigningInputMobileNumberHandler);
        handlers.put(Command.ESIGNING_GET_APPROVAL_PHRASES, esigningGetApprovalPhrasesHandler);
        handlers.put(Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, esigningConsentScreenAndSendOtpSmsHandler);
        handlers.put(Command.ESIGNING_ENTER_OTP, esigningEnterOtpHandler);
        handlers.put(Command.ESIGNING_SIGNING_SUBMITTED, esigningSigningSubmittedHandler);
        handlers.put(Command.ENTER_OTP, enterOtpHandler);

        // Created before setListener, so onMessage always has a monitor to synchronize on.
        lock = new Object();
        // From here on, the connection calls onConnected and onMessage on this dispatcher.
        this.connection.setListener(this);
        // isVersionSupported reads this for every later reply.
        currentVersion = Version.getCurrent();
        firstConnection = true;
        segmentationHandler.init();
        pollingHandler.reset();
    }

    /**
     * The first connection starts the session. Every later one logs a RECONNECT event and sends a
     * reconnect request with a fresh id and a null state.
     */
    @Override
    public final void onConnected() {
        if (firstConnection) {
            connection.startSession();
            firstConnection = false;
        } else {
            WebSocketConnection client = connection;
            InsightsTracker.recordEvent("RECONNECT*");
            client.send(RequestFactory.createReconnectRequest(client.nextRequestId(), client.sessionId), null);
        }

    }

    /**
     * Unpacks one binary reply under lock and turns it into a handler message. The code is 1 for
     * an accepted reply, 4 when the major version is rejected and 5 for an error frame. ABORT
     * bypasses the handler and resets the session at once. Unpack failures are logged to
     * InsightsTracker and otherwise swallowed, so no message is posted for them.
     */
    @Override
    public final void onMessage(byte[] message) {
        synchronized (lock) {

            try {
                if (!MessagePackHelper.isError(message)) {
                    WebSocketResponse response = MessagePackHelper.unpackResponse(message);
                    SessionState sessionState = response.getNextState();
                    Command command = response.getCommand();
                    if (isVersionSupported(response.getVersion())) {
                        // Stored before posting. The confirmation-state check on the handler
                        // thread reads the state from the posted response itself. Responses with a
                        // rejected version leave it unchanged.
                        this.sessionState = sessionState;

                        // ABORT is checked after sessionState is updated, so the aborted reply's
                        // next state stays stored. The reset runs on the caller's thread, not the
                        // handler's.
                        if (command.equals(Command.ABORT)) {
                            IDnowOrchestrator.getInstance().resetSession();
                            return;
                        }

                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response;
                        sendToHandler(msg);
                        response.getId();
                    } else {
                        // The handler's case 4 resets the session and does not read the text in
                        // obj.
                        Message msg = Message.obtain();
                        msg.what = 4;
                        msg.obj = "Please update new version!";
                        sendToHandler(msg);
                        return;
                    }
                } else {
                    MessagePackHelper.unpackError(message).toString();
                    // The unpacked error is not forwarded; case 5 moves the current activity to
                    // PROCESS_FAILED.
                    Message msg = Message.obtain();
                    msg.what = 5;
                    sendToHandler(msg);
                }
            } catch (IOException exception) {
                InsightsTracker.recordEventWithMessage("Ident Start Failure", exception.getMessage());
                String.format("ERROR UNPACKIKNG RESPONSE: %s%s%s%s", System.getProperty("line.separator"), exception.getMessage(), System.getProperty("line.separator"), Arrays.toString(exception.getStackTrace()));
            } catch (Exception exception) {
                InsightsTracker.recordEventWithMessage("Ident Start Failure", exception.getMessage());
            }
        }
    }

    /**
     * Drops the message when run has not yet created the handler or the loop has already ended.
     */
    public final void sendToHandler(final Message message) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    // Accepts the server version unless its major number is above the client's; unparsable numbers are accepted.
    public final boolean isVersionSupported(String headerVersion) {
        // These defaults make unparsable input pass. If the client version fails to parse, the
        // server version is never parsed and 0 >= -1 holds; if only the server version fails, it
        // stays -1. A version without a dot makes substring(0, -1) throw, and that is caught
        // below. Example: client 3.1 against server 4.0 compares 3 >= 4 and is rejected, while
        // against 3.9 or 2.0 it is accepted.
        int clientMajorVersion = 0;
        int serverMajorVersion = -1;
        boolean validVersion = false;
        try {
            clientMajorVersion = Integer.parseInt(currentVersion.substring(0, currentVersion.indexOf(".")));
            serverMajorVersion = Integer.parseInt(headerVersion.substring(0, headerVersion.indexOf(".")));
        } catch (RuntimeException e) {
        }

        if (clientMajorVersion >= serverMajorVersion) {
            validVersion = true;
        }
        return validVersion;
    }

    /**
     * Returns true when there is no timer. It also returns true, after first joining timer.result,
     * when the span from a nonzero startTime to lastTime is at least TimerState.minDuration.
     * Otherwise it returns false. Example: startTime 1000 and lastTime 4000 give 3000, which
     * passes only if minDuration is at most 3000.
     */
    public final boolean isTimerElapsed() {
        TimerState timer = this.keepAlive;
        boolean elapsed = true;
        if (timer != null) {
            long startTime = timer.startTime;
            // A zero startTime marks the timer as not started and yields -1. Any other span is
            // truncated to int before widening back to long.
            long duration = startTime == 0L ? -1 : (int) (timer.lastTime - startTime);
            if (duration != -1L && duration >= TimerState.minDuration) {
                timer.result.join();
            } else {
                elapsed = false;
            }
        }
        return elapsed;
    }

    /**
     * Stops the capture work of the segmentation, polling and timer services; nothing here touches
     * the connection or the handler.
     */
    public final void stopProcessing() {
        // The running flag is written under the segmentation service's own lock, so code
        // synchronized on that lock sees the change.
        synchronized (segmentationHandler.lock) {
            segmentationHandler.running = false;
        }
        pollingHandler.capturing = false;
        // The null check lets stopProcessing run when no timeout task is pending. Clearing the
        // field after cancel leaves nothing for a second call to cancel.
        if (pollingHandler.timeoutTask != null) {
            pollingHandler.timeoutTask.cancel();
            pollingHandler.timeoutTask = null;
        }
        pollingHandler.lastRequestTime = 0;
        keepAlive.reset();
    }

    /**
     * Turns the calling thread into the dispatcher's Looper thread and blocks in Looper.loop until
     * that looper quits. It must run on a thread without a Looper, since Looper.prepare throws
     * when called a second time on a thread. Every service start and reply hand-off made by the
     * handler happens on this thread.
     */
    @Override
    public final void run() {
        Looper.prepare();
        looper = Looper.myLooper();
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // Code 1 carries a WebSocketResponse, 2 a StateData, 4 a rejected version and 5 an
                // error frame. Any other code is ignored.
                switch (msg.what) {
                    case 1: {
                        WebSocketResponse socketResponse = (WebSocketResponse) msg.obj;
                        SessionDispatcher dispatcher = SessionDispatcher.this;
                        int id = socketResponse.getId();
                        Command command = socketResponse.getCommand();
                        StateResponse result = null;
                        // A reply without a command is dropped and produces no result.
                        if (command != null) {
                            // Example: with lastResponseId 7, a reply with id 7 and next state
                            // OCR_CONFIRMATION is a repeat and triggers a resend, while the same
                            // reply with id 8 goes to its service. USER_FEEDBACK replies are never
                            // treated as repeats.
                            if (socketResponse.getId() <= dispatcher.lastResponseId
                                    && confirmationStates.contains(socketResponse.getNextState())
                                    && command != Command.USER_FEEDBACK) {
                                // already answered in a confirmation state: resend the last request
                                WebSocketConnection client = dispatcher.connection;
                                client.send(client.lastRequest, client.lastState);
                            } else if (command == Command.RECONNECT) {
                                dispatcher.connection.startSession();
                            } else {
                                // The reply's command must have a registered service.
                                DocumentManagerStrings service = (DocumentManagerStrings) dispatcher.handlers.get(command);
                                if (!assertionsOff && service == null) {
                                    throw new AssertionError();
                                }
                                result = service.handleResponse(socketResponse);
                                // Cleared after each handled reply; case 2 sets it again when the
                                // next state is started.
                                dispatcher.currentHandler = null;
                                // USER_FEEDBACK replies leave lastResponseId where it is, so their
                                // ids never raise the repeat threshold.
                                if (command != Command.USER_FEEDBACK) {
                                    dispatcher.lastResponseId = id;
                                }
                            }
                        }
                        // A null result, whether from a resend, a reconnect or a service returning
                        // null, is not forwarded. A result is delivered only when an activity with
                        // a UI handler exists; otherwise it is dropped.
                        if (result != null) {
                            IDnowActivity currentActivity = IDnowOrchestrator.getInstance().currentActivity;
                            if (currentActivity != null && currentActivity.uiHandler != null) {
                                Message uiMessage = Message.obtain();
                                uiMessage.what = 1;
                                uiMessage.obj = result;
                                currentActivity.uiHandler.sendMessage(uiMessage);
                            }
                        }
                        break;
                    }
                    // Starts the service for a state. The state is mapped to the command its
                    // service is registered under, that service becomes currentHandler, and its
                    // start receives the whole StateData. A null state does nothing.
                    case 2: {
                        StateData stateData = (StateData) msg.obj;
                        SessionDispatcher dispatcher = SessionDispatcher.this;
                        SessionState state = stateData.state;
                        if (state != null) {
                            Command command;
                            switch (state) {
                                // NONE starts the USER_FEEDBACK service.
                                case NONE:
                                    command = Command.USER_FEEDBACK;
                                    break;
                                case START:
                                    command = Command.START;
                                    break;
                                case START_DOCUMENT_COMPONENT:
                                    command = Command.START_DOCUMENT_COMPONENT;
                                    break;
                                case SHOW_DOCUMENT_INSTRUCTION:
                                    command = Command.SHOW_DOCUMENT_INSTRUCTION;
                                    break;
                                case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                                    command = Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE;
                                    break;
                                case DOCUMENT_IMAGE_CONFIRMATION:
                                    command = Command.DOCUMENT_IMAGE_CONFIRMATION;
                                    break;
                                case FINISH_DOCUMENT_COMPONENT:
                                    command = Command.FINISH_DOCUMENT_COMPONENT;
                                    break;
                                case OCR_CONFIRMATION:
                                    command = Command.OCR_CONFIRMATION;
                                    break;
                                // Front and back variants of a step map to one command, and so to
                                // one service instance.
                                case BACK_OCR:
                                case FRONT_OCR:
                                    command = Command.OCR;
                                    break;
                                case SUBMIT_DOCUMENT_DATA_INPUT:
                                    command = Command.SUBMIT_DOCUMENT_DATA_INPUT;
                                    break;
                                case FRONT_SECURITY_FEATURE:
                                case BACK_SECURITY_FEATURE:
                                    command = Command.SECURITY_FEATURE;
                                    break;
                                case FACE_LIVENESS:
                                    command = Command.LIVE_DETECTION;
                                    break;
                                case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                                    command = Command.LOOKLEFT_IMAGE_VERIFICATION;
                                    break;
                                case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                                    command = Command.LOOKRIGHT_IMAGE_VERIFICATION;
                                    break;
                                case FACE_FRONTAL_IMAGE_VERIFICATION:
                                    command = Command.FRONTAL_IMAGE_VERIFICATION;
                                    break;
                                case FACE_COMPARISON:
                                    command = Command.COMPARISON;
                                    break;
                                case SHOW_LIVENESS_INSTRUCTION:
                                case SHOW_BACK_OCR_INSTRUCTION:
                                case SHOW_FRONT_OCR_INSTRUCTION:
                                case SHOW_FACE_COMPARISON_INSTRUCTION:
                                case SHOW_FACETEC_INSTRUCTION:
                                    command = Command.SHOW_INSTRUCTION;
                                    break;
                                case SHOW_FRONT_SECURITY_INSTRUCTION:
                                    command = Command.SHOW_SECURITY_FEATURE_INSTRUCTION;
                                    break;
                                case FRONT_TRACKING_CONFIRMATION:
                                case BACK_TRACKING_CONFIRMATION:
                                    command = Command.TRACKING_CONFIRMATION;
                                    break;
                                case FRONT_CLASSIFICATION:
                                case BACK_CLASSIFICATION:
                                    command = Command.CLASSIFICATION;
                                    break;
                                case FRONT_SEGMENTATION:
                                case BACK_SEGMENTATION:
                                    command = Command.SEGMENTATION;
                                    break;
                                case FRONT_MANUAL_CLASSIFICATION:
                                    command = Command.MANUAL_CLASSIFICATION;
                                    break;
                                case FRONT_DOCUMENT_IMAGE_CAPTURE:
                                case BACK_DOCUMENT_IMAGE_CAPTURE:
                                    command = Command.DOCUMENT_IMAGE_CAPTURE;
                                    break;
                                case START_NFC_COMPONENT:
                                    command = Command.START_NFC_COMPONENT;
                                    break;
                                case START_EMIRATES_NFC_COMPONENT:
                                    command = Command.START_EMIRATES_NFC_COMPONENT;
                                    break;
                                case EMIRATES_NFC_DATA_PROCESS:
                                    command = Command.EMIRATES_NFC_DATA_PROCESS;
                                    break;
                                case NFC_MRZ_SCANNING:
                                    command = Command.NFC_MRZ_SCANNING;
                                    break;
                                case DOCUMENT_SUPPORTS_NFC:
                                    command = Command.DOCUMENT_SUPPORTS_NFC;
                                    break;
                                case GENERATE_OAUTH_TOKEN:
                                    command = Command.GENERATE_OAUTH_TOKEN;
                                    break;
                                case NFC_DATA_VERIFICATION:
                                    command = Command.NFC_DATA_VERIFICATION;
                                    break;
                                case FACETEC_LIVENESS:
                                    command = Command.FACETEC_LIVENESS;
                                    break;
                                case BANKTRANSFER_START:
                                    command = Command.BANKTRANSFER_START;
                                    break;
                                case BANKTRANSFER_END:
                                    command = Command.BANKTRANSFER_END;
                                    break;
                                case ESIGNING_INPUT_MOBILE_NUMBER:
                                    command = Command.ESIGNING_INPUT_MOBILE_NUMBER;
                                    break;
                                case ESIGNING_GET_APPROVAL_PHRASES:
                                    command = Command.ESIGNING_GET_APPROVAL_PHRASES;
                                    break;
                                case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
                                    command = Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS;
                                    break;
                                case ESIGNING_ENTER_OTP:
                                    command = Command.ESIGNING_ENTER_OTP;
                                    break;
                                case ESIGNING_SIGNING_SUBMITTED:
                                    command = Command.ESIGNING_SIGNING_SUBMITTED;
                                    break;
                                // PROCESSING_DATA starts the finish service.
                                case PROCESSING_DATA:
                                    command = Command.FINISH;
                                    break;
                                case ENTER_OTP:
                                    command = Command.ENTER_OTP;
                                    break;
                                // Any state not listed, such as PROCESS_FAILED, throws out of
                                // handleMessage on this thread.
                                default:
                                    throw new RuntimeException("Cannot convert the State");
                            }
                            // Set before start is called, so currentHandler already names the
                            // service while it starts.
                            dispatcher.currentHandler = (DocumentManagerStrings) dispatcher.handlers.get(command);
                            dispatcher.currentHandler.start(stateData);
                        }
                        break;
                    }
                    // Rejected version: the session is reset, and the text in obj is not read.
                    case 4:
                        IDnowOrchestrator.getInstance().resetSession();
                        break;
                    // Error frame: the current activity, if there is one, moves to PROCESS_FAILED.
                    case 5: {
                        IDnowActivity currentActivity = IDnowOrchestrator.getInstance().currentActivity;
                        if (currentActivity != null) {
                            currentActivity.transitionTo(SessionState.PROCESS_FAILED);
                        }
                        break;
                    }
                }
            }
        };

        Looper.loop();
        // Reached only after the looper quits. From then on, sendToHandler drops its messages.
        handler = null;
    }
}
