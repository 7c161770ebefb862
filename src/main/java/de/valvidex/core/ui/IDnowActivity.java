/*
 * Runs the on-screen identification flow as a state machine driven by server responses.
 * handleServerMessage branches on currentState (the state a response answers), stores what the
 * response carries, and in most cases calls transitionTo(sessionState). transitionTo shows the
 * screen for that state, sends a state event through IDnowOrchestrator, or both, and then records
 * it in lastSessionState; isStateChanged compares that record with sessionState so screens are
 * built only on first entry. Camera capture runs through the CaptureFlow made in startCamera, and
 * tracker results come back to handleTrackingResult to move the card border. FaceTec liveness and
 * ReadID MRZ/NFC scans run as separate activities whose results return through onActivityResult
 * and onResume, and startCamera must run before the rest because it creates the views, controllers
 * and session they use.
 */
package de.valvidex.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.Recording;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;
import com.facetec.sdk.FaceTecVocalGuidanceCustomization;

import de.valvidex.ai.websocket.ClassificationResponse;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.FaceTecLivenessResponse;
import de.valvidex.ai.websocket.LookLeftFaceImageVerificationResponse;
import de.valvidex.ai.websocket.LookRightFaceImageVerificationResponse;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SecurityFeatureResponse;
import de.valvidex.ai.websocket.SecurityFeatureShowFrontInstructionResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.ShowFacetecInstructionResponse;
import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse;
import de.valvidex.ai.websocket.nfc.StartNfcComponentResponse;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.capture.CameraXController;
import de.valvidex.core.capture.CaptureFlow;
import de.valvidex.core.capture.FrameHandler;
import de.valvidex.core.capture.video.RecorderService;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.CountryData;
import de.valvidex.core.data.DocumentStore;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.ConsentStateData;
import de.valvidex.core.dto.IntStateData;
import de.valvidex.core.dto.ReviewStateData;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.dto.StateResponse;
import de.valvidex.core.dto.TextStateData;
import de.valvidex.core.dto.TransitionStateData;
import de.valvidex.core.facetec.FaceTecKeys;
import de.valvidex.core.facetec.FaceTecLicenseStore;
import de.valvidex.core.facetec.FaceTecListener;
import de.valvidex.core.facetec.FaceTecSessionHelper;
import de.valvidex.core.facetec.VideoSelfieSession;
import de.valvidex.core.network.WebSocketConnection;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.nfc.NfcChipSupportFormatter;
import de.valvidex.core.processing.IDnowOnTrackingListener;
import de.valvidex.core.processing.IDnowTracker;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.processing.IDnowTrackingResult;
import de.valvidex.core.services.SessionDispatcher;
import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.ui.main.AbortReasonFragment;
import de.valvidex.core.ui.main.AdditionalDocumentFragment;
import de.valvidex.core.ui.main.BankTransferFragment;
import de.valvidex.core.ui.main.BankTransferLandingFragment;
import de.valvidex.core.ui.main.ConfirmNumberFragment;
import de.valvidex.core.ui.main.CountryPickerFragment;
import de.valvidex.core.ui.main.DocumentCaptureFragment;
import de.valvidex.core.ui.main.DocumentViewerFragment;
import de.valvidex.core.ui.main.FinishFragment;
import de.valvidex.core.ui.main.HideViewRunnable;
import de.valvidex.core.ui.main.IdSelectionFragment;
import de.valvidex.core.ui.main.IdentFailureFragment;
import de.valvidex.core.ui.main.IntroFragment;
import de.valvidex.core.ui.main.LivenessCaptureFragment;
import de.valvidex.core.ui.main.LivenessFragment;
import de.valvidex.core.ui.main.NfcReadFragment;
import de.valvidex.core.ui.main.OcrResultFragment;
import de.valvidex.core.ui.main.OtpFragment;
import de.valvidex.core.ui.main.RatingFragment;
import de.valvidex.core.ui.main.QuitDialogFragment;
import de.valvidex.core.ui.main.RecordingStatusFragment;
import de.valvidex.core.ui.main.SelfieInstructionFragment;
import de.valvidex.core.ui.main.SigningDataFragment;
import de.valvidex.core.ui.main.UserFeedbackFragment;
import de.valvidex.core.ui.main.UserInputFragment;
import de.valvidex.core.ui.main.VerificationCodeFragment;
import de.valvidex.core.ui.presenters.FeedbackQueuePresenter;
import de.valvidex.core.ui.presenters.PresenterConstants;
import de.valvidex.core.ui.viewinterface.FeedbackView;
import de.valvidex.core.ui.views.IDnowIDCardBorder;
import de.valvidex.core.ui.views.SessionResultPresenter;
import de.valvidex.core.ui.views.StatusViewHolder;
import de.valvidex.core.ui.views.ViewCoordinator;
import de.valvidex.core.util.BrowserLauncher;
import de.valvidex.core.util.HomogeneousPoint;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.Matrix3x3;
import de.valvidex.core.util.NfcReaderManager;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.core.util.PermissionUtils;
import de.valvidex.core.util.ReadIdHelper;
import de.valvidex.core.util.CountdownTimer;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.insights.Insights;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.ColorIds;
import de.valvidex.render.DrawableIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class IDnowActivity extends BaseIDnowActivity implements FaceTecListener, CaptureFlow.Listener, FrameHandler.SettingsListener {
    /**
     * Static, so it is shared by every instance of this activity in the process. The first
     * approval-phrase response sets it, which means the texts and PDFs are built at most once;
     * this class only sets it and never clears it.
     */
    public static final AtomicBoolean approvalPhrasesRequested = new AtomicBoolean(false);
    /**
     * Document type string from the START_DOCUMENT_COMPONENT response. showDocumentCapture passes
     * it to AdditionalDocumentFragment as "document_type".
     */
    public String documentType;
    /**
     * The CaptureSession singleton, taken in startCamera. START_DOCUMENT_COMPONENT writes
     * userInputFields into it, and SUBMIT_DOCUMENT_DATA_INPUT clears them again.
     */
    public CaptureSession sessionData;
    /**
     * Options from the front classification response. A manual classification passes them to
     * IdSelectionFragment through IdSelectionFragment.store.
     */
    public Map<String, DocumentOption> documentOptions;
    /**
     * OCR fields from the last successful OCR response on a new state. OCR_CONFIRMATION shows
     * them, or sends an accepted review at once when this is null or empty.
     */
    public List<OcrResult> ocrResults;
    /**
     * activityRequestCode, activityResultCode and activityResultIntent hold a ReadID result
     * (request code 100 or 101) from onActivityResult until onResume processes it.
     */
    public int activityResultCode;
    public boolean livenessInstructionShown;
    public int activityRequestCode;
    /**
     * Assigned in startCamera; null until then, so most methods need startCamera to have run
     * first.
     */
    public IDnowOrchestrator orchestrator;
    public Intent activityResultIntent;
    /**
     * Gets onConnectionRestored and onConnectionLost on the UI thread from the connectivity
     * callback; it is null-checked on each call, so it may stay unset.
     */
    public NetworkCallback connectionListener;
    public boolean restartRequested;
    public boolean activityFlag;
    /**
     * Set when a front classification is redirected to manual document selection; resumeAfterRetry
     * clears it.
     */
    public boolean manualClassificationRequested;
    /**
     * Created in startCamera. handleServerMessage reads its documentNotAllowed flag to send a
     * front classification to manual selection, and transitionTo passes the same flag to
     * IdSelectionFragment.
     */
    public FeedbackQueuePresenter viewPresenter;
    /**
     * The last state passed to transitionTo (PROCESS_FAILED when null was passed), written as the
     * final step of every transitionTo. isStateChanged and scheduleStateRetry compare sessionState
     * against it.
     */
    public SessionState lastSessionState;
    public PresenterConstants presenter;
    /**
     * The response that resumeAfterRetry replays through processNextState.
     */
    public StateResponse response;
    /**
     * Created in startCamera from the loader views; it shows and hides the loading spinner and the
     * titled result overlay.
     */
    public StatusViewHolder overlayController;
    /**
     * Shows the face comparison and look-left/right results. handleServerMessage calls it no
     * sooner than 3000 ms after sessionStartTime.
     */
    public SessionResultPresenter faceComparisonHandler;
    /**
     * One-shot flag set by resumeAfterRetry. scheduleStateRetry clears it and declines a single
     * retry, and look-left/right transitions show the capture screen instead of re-sending the
     * state.
     */
    public boolean suppressNextResult;
    /**
     * Taken from SdkConfig.torchAllowed on SHOW_FACE_COMPARISON_INSTRUCTION. When true,
     * FACE_FRONTAL_IMAGE_VERIFICATION uses LivenessCaptureFragment type 1 instead of
     * LivenessFragment.
     */
    public boolean frontalCaptureRequested;
    /**
     * Created in startCamera. It holds the target corners and the four corner colours that
     * handleTrackingResult writes before it redraws the border.
     */
    public ViewCoordinator securityFeatureController;
    /**
     * Copied from SdkConfig.isAutoCaptureEnabled each time a security feature state is entered. It
     * decides whether a failed track still reports true to the controller.
     */
    public boolean securityFeatureEnabled;
    /**
     * Screen type last requested for document capture. 3 is set by finishSecurityFeature, and it
     * makes tracking confirmation and completeSecurityFeature remove DocumentCaptureFragment.
     */
    public int currentFragmentType;
    /**
     * Created in onCreate. Frontal verification uses getAndSet to tell a first visit (add
     * LivenessFragment) from a later one (update it), and FACE_LIVENESS clears it when it removes
     * that fragment.
     */
    public AtomicBoolean fragmentShownFlag;
    public MessageHandler uiHandler;
    public IDnowIDCardBorder idCardBorder;
    public PreviewView previewView;
    public TextView titleText;
    public TextView messageText;
    /**
     * Built in startCamera after startIdentSession has run, so responses that arrive before that
     * point find it null.
     */
    public CaptureFlow captureManager;
    /**
     * The orchestrator's connection, copied in startIdentSession. abortSession sends through it, a
     * null value makes abort cancel locally, and onDestroy disconnects and clears it.
     */
    public WebSocketConnection webSocketClient;
    /**
     * Created in setupNetworkCallbacks and forwards each result to handleTrackingResult.
     * startIdentSession registers it with the tracker, so setupNetworkCallbacks has to run first.
     */
    public IDnowOnTrackingListener trackingListener;
    /**
     * The state the current server response belongs to; handleServerMessage switches on it.
     */
    public SessionState currentState;
    /**
     * The state to move to next. Most handleServerMessage branches pass it to transitionTo, and
     * isStateChanged compares it with lastSessionState.
     */
    public SessionState sessionState;
    public LottieAnimationView closeAnimation;
    public LottieAnimationView loadingAnimation;
    public ConstraintLayout rootLayout;
    public RelativeLayout contentLayout;
    public ConstraintLayout loaderLayout;
    /**
     * Set once finishSecurityFeature starts the upload. While it is set, isOcrPhase is false and
     * transitionTo ignores new security feature states. Tracking confirmation,
     * completeSecurityFeature and a security response with security true clear it.
     */
    public boolean uploadStarted;
    /**
     * Outcome of the latest tracker result; updateSecurityFeatureState reads it on the UI thread.
     */
    public boolean trackingSuccessful;
    /**
     * Created by startVideoSelfie. Its scanCallback receives the server's scan blob or a cancel,
     * and proceedAccepted records whether the blob was accepted.
     */
    public VideoSelfieSession videoSelfieSession;
    /**
     * Set on entering a security feature state. The first successful track afterwards starts the
     * fragment's progress display and clears it, so this happens once per entry.
     */
    public boolean securityFeaturePending;
    /**
     * Started by abortSession after sending the abort request; onDestroy cancels it.
     */
    public RetryTimer abortWatchdog;
    /**
     * Stamped when look-left/right verification is entered. Result handlers wait until 3000 ms
     * have passed since then.
     */
    public long sessionStartTime;
    /**
     * Passed to document capture screens. SHOW_FRONT_OCR_INSTRUCTION resets it to IDCARD, while
     * the back side keeps whatever value was set.
     */
    public DocumentType idDocumentType;
    public final String logTag = "IDnowActivity";
    public boolean awaitingUserInput = true;
    /**
     * Guard for completeSecurityFeature. A security response with security false clears it just
     * before scheduling that call.
     */
    public boolean securityFeatureCompleted = false;
    /**
     * True from a ReadID launch until its result arrives. While it is true, onPause keeps the
     * service and socket alive.
     */
    public boolean nfcLaunched = false;
    /**
     * Set when NFC_MRZ_SCANNING opens the scanner, so a later NFC_DATA_VERIFICATION launches the
     * NFC read directly. A ReadID error clears it.
     */
    public boolean mrzScanned = false;
    /**
     * True while the FaceTec session or its recording screen is in front, which keeps onPause from
     * releasing the session. Any FaceTec activity result and a declined recording (request code
     * 102) clear it.
     */
    public boolean facetecActive = false;
    /**
     * Counts failed ReadID attempts for retryReadId; each successful result resets it to 0.
     */
    public int retryNeeded = 0;
    /**
     * When true, a processed liveness blob goes to the waiting FaceTec callback. Once the FaceTec
     * activity has returned data, it is false, and the next liveness response moves on instead.
     */
    public boolean livenessRetryNeeded = true;
    /**
     * Set by forwardSessionState and cleared by the SHOW_FACETEC_INSTRUCTION response. It makes a
     * repeated FACETEC_LIVENESS transition start a selfie instead of reopening the instructions.
     */
    public boolean transitionInProgress = false;
    /**
     * Number of repeated approval-phrase requests after empty answers. The eleventh empty answer
     * aborts, and a new BANKTRANSFER_START resets it.
     */
    public int approvalPhraseRetries = 0;
    /**
     * States that trigger a delayed retry after a classification response.
     */
    public final ArrayList<SessionState> segmentationStates = new ArrayList<>(Arrays.asList(SessionState.FRONT_SEGMENTATION, SessionState.BACK_SEGMENTATION));
    /**
     * States that trigger a delayed retry after a document image capture response; the list
     * includes the classification states too.
     */
    public final ArrayList<SessionState> captureStates = new ArrayList<>(Arrays.asList(SessionState.FRONT_SEGMENTATION, SessionState.BACK_SEGMENTATION, SessionState.FRONT_CLASSIFICATION, SessionState.BACK_CLASSIFICATION));
    /**
     * Set with the stored ReadID result and cleared in onResume before processing, so each result
     * is handled once.
     */
    public boolean pendingReadIdResult = false;
    /**
     * Set while a user feedback screen is open; the feedback presenter opens no second one.
     */
    public boolean fragmentReady;
    public boolean overlayVisible;
    public boolean userFeedbackReceived;

    /**
     * The feedback view of this activity's FeedbackQueuePresenter.
     */
    public static final class FeedbackViewHandler implements FeedbackView {
        public final IDnowActivity activity;

        public FeedbackViewHandler(IDnowActivity activity) {
            this.activity = activity;
        }

        public IDnowActivity getActivity() {
            return activity;
        }
    }

    /**
     * The listener of the user input screen; it hands the screen this activity.
     */
    public static final class ActivityOwner implements UserInputFragment.UserInputListener {
        public final IDnowActivity activity;

        public ActivityOwner(IDnowActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The confirmation came back with another session token: the process failed, as in
     * PROCESS_FAILED.
     */
    public final void handleTokenMismatch() {
        orchestrator.releaseService();
        IDnowOrchestrator.getInstance().reportError(this, new IDnowResult(IDnowResult.ResultType.ERROR, "E171"));
    }

    /**
     * Receives tracker output through trackingListener, possibly off the UI thread. On success it
     * projects the four corners of the tracker's target through the homography, scales them into
     * preview pixels and redraws the card border. It then shows or hides the border and updates
     * the security feature state. A null result changes nothing.
     */
    private void handleTrackingResult(CaptureRequest request, IDnowTrackingResult trackingResult) {
        if (trackingResult == null)
            return;

        trackingSuccessful = trackingResult.successful();
        if (trackingResult.successful()) {
            // With no tracker the target size falls back to 1×1, so all four projected corners
            // start from (0,0).
            final int width = IDnowOrchestrator.getInstance().tracker != null ? IDnowOrchestrator.getInstance().tracker.getTargetWidth() : 1;
            final int height = IDnowOrchestrator.getInstance().tracker != null ? IDnowOrchestrator.getInstance().tracker.getTargetHeight() : 1;

            // Target corners clockwise from top left, with w = 1 so the 3×3 homography can
            // multiply them. A 640×400 target gives (0,0), (639,0), (639,399) and (0,399).
            final HomogeneousPoint p0 = new HomogeneousPoint(0f, 0f, 1f);
            final HomogeneousPoint p1 = new HomogeneousPoint((float) width - 1f, 0f, 1f);
            final HomogeneousPoint p2 = new HomogeneousPoint((float) width - 1f, (float) height - 1f, 1f);
            final HomogeneousPoint p3 = new HomogeneousPoint(0f, (float) height - 1f, 1f);

            HomogeneousPoint point0 = trackingResult.getHomography().multiply(p0).normalize();
            HomogeneousPoint point1 = trackingResult.getHomography().multiply(p1).normalize();
            HomogeneousPoint point2 = trackingResult.getHomography().multiply(p2).normalize();
            HomogeneousPoint point3 = trackingResult.getHomography().multiply(p3).normalize();

            // The scale maps request frame coordinates to view pixels on each axis separately,
            // with no offset. A 1080×1920 view over a 720×1280 request gives xScale = yScale =
            // 1.5.
            final float yScale = (float) previewView.getHeight() / (float) request.height;
            final float xScale = (float) previewView.getWidth() / (float) request.width;

            Matrix3x3 scale = new Matrix3x3(xScale, 0f, 0f, 0f, yScale, 0f, 0f, 0f, 1f);
            point0 = scale.multiply(point0);
            point1 = scale.multiply(point1);
            point2 = scale.multiply(point2);
            point3 = scale.multiply(point3);

            final ViewCoordinator coordinator = securityFeatureController;
            final IDnowIDCardBorder border = idCardBorder;
            // Point3 is passed before point2, so in Corners X3/Y3 is the bottom-left corner and
            // X4/Y4 the bottom-right corner.
            final Corners corners = new Corners(point0.getX(), point0.getY(), point1.getX(), point1.getY(), point3.getX(), point3.getY(), point2.getX(), point2.getY());
            final Theme.ColorKey trackingKey = Theme.ColorKey.PRIMARY_TRACKING;
            final int trackingColor = Theme.getColor(trackingKey);
            final Corners target = coordinator.targetCorners;
            // With a target area the border keeps the target's x positions, and only its top or
            // bottom edge follows the tracked card.
            if (target != null) {
                // corners outside the target area keep the tracking color, the others get the normal border color
                coordinator.color1 = Theme.getColor(trackingKey);
                coordinator.color2 = Theme.getColor(trackingKey);
                coordinator.color4 = Theme.getColor(trackingKey);
                coordinator.color3 = Theme.getColor(trackingKey);
                // Each corner starts in the tracking colour. A left corner further left than the
                // target, or a right corner further right, switches to the normal border colour.
                if (corners.getX1() < target.getX1()) {
                    coordinator.color1 = Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL);
                }
                if (corners.getX2() > target.getX2()) {
                    coordinator.color2 = Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL);
                }
                if (corners.getX4() > target.getX4()) {
                    coordinator.color4 = Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL);
                }
                if (corners.getX3() < target.getX3()) {
                    coordinator.color3 = Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL);
                }
                // Tracked top at or below the target top: the top edge stays on the target, and
                // the bottom edge moves down to the tracked bottom only when that lies lower. For
                // example, target Y1 200 and Y3 600 with tracked Y1 250 and Y3 650 draws the top
                // at 200 and the bottom at 650.
                if (coordinator.targetCorners.getY1() <= corners.getY1()) {
                    if (corners.getY3() <= coordinator.targetCorners.getY3()) {
                        coordinator.borderY3 = coordinator.targetCorners.getY3();
                        coordinator.borderY4 = coordinator.targetCorners.getY4();
                    } else {
                        coordinator.borderY3 = corners.getY3();
                        coordinator.borderY4 = corners.getY4();
                    }
                    border.updateBorder((float) coordinator.targetCorners.getX1(), (float) coordinator.targetCorners.getY1(),
                            (float) coordinator.targetCorners.getX2(), (float) coordinator.targetCorners.getY2(),
                            (float) coordinator.targetCorners.getX3(), (float) coordinator.borderY3,
                            (float) coordinator.targetCorners.getX4(), (float) coordinator.borderY4,
                            coordinator.color1, coordinator.color2, coordinator.color3, coordinator.color4);
                } else {
                    // Here the tracked top lies above the target top, so the border's top edge
                    // takes the tracked Y values and its bottom stays on the target.
                    if (corners.getY1() > coordinator.targetCorners.getY1()) {
                        coordinator.borderY1 = coordinator.targetCorners.getY1();
                        coordinator.borderY2 = coordinator.targetCorners.getY2();
                    } else {
                        coordinator.borderY1 = corners.getY1();
                        coordinator.borderY2 = corners.getY2();
                    }
                    border.updateBorder((float) coordinator.targetCorners.getX1(), (float) coordinator.borderY1,
                            (float) coordinator.targetCorners.getX2(), (float) coordinator.borderY2,
                            (float) coordinator.targetCorners.getX3(), (float) coordinator.targetCorners.getY3(),
                            (float) coordinator.targetCorners.getX4(), (float) coordinator.targetCorners.getY4(),
                            coordinator.color1, coordinator.color2, coordinator.color3, coordinator.color4);
                }
            } else {
                // Without a target area the border is exactly the tracked quadrilateral, all in
                // the tracking colour.
                border.updateBorder((float) corners.getX1(), (float) corners.getY1(), (float) corners.getX2(),
                        (float) corners.getY2(), (float) corners.getX3(), (float) corners.getY3(),
                        (float) corners.getX4(), (float) corners.getY4(), trackingColor, trackingColor, trackingColor, trackingColor);
            }
            // Only the OCR and front security feature phases before upload show the live border;
            // in other phases a track does not make it visible.
            if (isOcrPhase()) {
                setTrackingIndicator(true);
            }
        } else {
            setTrackingIndicator(false);
        }

        // updateSecurityFeatureState touches views, so it is posted to the UI thread. Outside the
        // OCR phase, the front security instruction screen keeps the border hidden.
        if (isOcrPhase()) {
            runOnUiThread(this::updateSecurityFeatureState);
        } else {
            if (sessionState != null && Objects.requireNonNull(sessionState) == SessionState.SHOW_FRONT_SECURITY_INSTRUCTION) {
                setTrackingIndicator(false);
            }
        }
    }

    /**
     * Listener of AbortPopupFragment, wired in onAttachFragment, and the popup is removed first. A
     * true flag aborts with the reason. Otherwise, a camera-denied reason requests permissions
     * again, and in FACETEC_LIVENESS the liveness instructions are shown again.
     */
    private void onCameraCheckResult(Boolean granted, String reason) {
        FragmentNavigator.removeFragment(this, AbortPopupFragment.class);
        if (granted) {
            abortSession(reason);
        } else {
            if (reason.equals("USER_CANCELLATION_CAMERA_ACCESS_DENIED")) {
                PermissionUtils.requestPermissions(this);
            } else {
                if (sessionState == SessionState.FACETEC_LIVENESS) {
                    showFaceTecLiveness();
                }
            }
        }
    }

    /**
     * Sends a state event with no payload; FINISH_DOCUMENT_COMPONENT calls it after its 3 s delay.
     */
    private void sendSessionState(SessionState sessionState) {
        final StateData event = new StateData<>(sessionState, null);
        IDnowOrchestrator.getInstance().sendServiceEvent(event);
    }

    /**
     * Runs on the UI thread for each tracker result in the OCR phase and only acts in
     * FRONT_SECURITY_FEATURE. A successful track reports true to the controller. A failed track
     * hides the border and reports securityFeatureEnabled, so with auto capture on the controller
     * still gets true.
     */
    private void updateSecurityFeatureState() {
        if (trackingSuccessful) {
            if (sessionState != null && Objects.requireNonNull(sessionState) == SessionState.FRONT_SECURITY_FEATURE) {
                LocalizedStrings.get("idnow.platform.securityfeature.v3.message");
                // securityFeaturePending is true only right after the state was entered.
                // startSecurityProgress therefore runs at most once per entry, and only when auto
                // capture is off.
                if (securityFeaturePending) {
                    if (!securityFeatureEnabled) {
                        final DocumentCaptureFragment fragment = DocumentCaptureFragment.find(securityFeatureController.activity);
                        if (fragment != null && fragment.isVisible()) {
                            fragment.startSecurityProgress();
                        }
                    }
                    securityFeaturePending = false;
                }
                securityFeatureController.updateOnUiThread(true);
            }
        } else {
            setTrackingIndicator(false);
            if (sessionState != null && Objects.requireNonNull(sessionState) == SessionState.FRONT_SECURITY_FEATURE) {
                if (securityFeatureEnabled) {
                    securityFeatureController.updateOnUiThread(true);
                } else {
                    securityFeatureController.updateOnUiThread(false);
                }
            }
        }
    }

    /**
     * Called from a delayed handler post in scheduleLaunchIfEligible, which can fire after the
     * activity is finishing. The check skips the fragment change in that case.
     */
    private void showPreparationScreen() {
        if (!isFinishing() && !isDestroyed()) {
            FragmentNavigator.replaceFragment(this, ViewIds.container, RatingFragment.class, null, true, 0, 0);
        }
    }

    /**
     * Ends the front security feature capture on the UI thread, reached through
     * onSecurityFeatureTimeout. With security-feature recording, it stops the recording and
     * cancels the frame analyzer's timer. The first call of a capture also hides the border and
     * close button, marks screen type 3 and turns the torch off. The keep-alive is reset on every
     * call.
     */
    private void finishSecurityFeature() {

        // stop video recording
        if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getSfEnabled()) {
            // The recording and timer fields are set to null after stopping, so a repeated call
            // finds nothing left to stop.
            final CameraXController cameraController = captureManager.cameraController;
            if (cameraController != null) {
                final Recording recording = cameraController.recording;
                if (recording != null) {
                    recording.stop();
                    cameraController.recording = null;
                }
            }
            final FrameHandler.FrameAnalyzer frameAnalyzer = captureManager.cameraController.frameProcessor;
            if (frameAnalyzer != null) {
                final CountdownTimer task = frameAnalyzer.owner;
                if (task != null) {
                    task.cancel();
                    frameAnalyzer.owner = null;
                }
            }
        }

        // uploadStarted makes these steps run once per capture. Screen type 3 later lets tracking
        // confirmation or completeSecurityFeature remove DocumentCaptureFragment.
        if (!uploadStarted) {
            uploadStarted = true;

            // hide the border and the close button
            idCardBorder.setVisibility(View.GONE);
            hideCloseButton();

            currentFragmentType = 3;
            final CameraXController cameraController = captureManager.cameraController;
            if (cameraController != null) {
                final Camera camera = cameraController.camera;
                if (camera != null) {
                    camera.getCameraControl().enableTorch(false);
                }
            }
        }

        // The keep-alive is reset even on repeated calls, since the service is null-checked and
        // not tied to uploadStarted.
        final SessionDispatcher service = orchestrator.service;
        if (service != null) {
            service.keepAlive.reset();
        }
    }

    /**
     * Moves on from the current step, branching on the sessionState field rather than on its
     * argument; a null sessionState goes to transitionTo(null), that is PROCESS_FAILED. FaceTec
     * instruction, e-signing consent and other states send a state event, and FACETEC_LIVENESS
     * goes through transitionTo. MRZ and NFC states launch ReadID directly, and Emirates NFC opens
     * IDnowEmiratesNfcActivity.
     */
    public final void forwardSessionState(SessionState state) {
        if (sessionState == null) {
            transitionTo(null);
            return;
        }

        Objects.toString(state);
        Objects.toString(sessionState);
        // Stays set until the SHOW_FACETEC_INSTRUCTION response clears it. Meanwhile a
        // FACETEC_LIVENESS transition starts a selfie rather than reopening the instructions.
        transitionInProgress = true;
        if (sessionState == SessionState.SHOW_FACETEC_INSTRUCTION) {
            // The overlay is shown with empty keys and texts while the server answers.
            overlayController.showResult("", "", "", "");
            final StateData event = new StateData<>(sessionState, null);
            IDnowOrchestrator.getInstance().sendServiceEvent(event);
        } else {
            if (sessionState == SessionState.FACETEC_LIVENESS) {
                FragmentNavigator.removeFragment(this, SelfieInstructionFragment.class);
                overlayController.showResult("", "", "", "");
                transitionTo(sessionState);
            } else {
                if (sessionState == SessionState.NFC_MRZ_SCANNING) {
                    launchReadIdMrz();
                } else {
                    if (sessionState == SessionState.NFC_DATA_VERIFICATION) {
                        launchReadIdNfc();
                    } else {
                        if (sessionState == SessionState.EMIRATES_NFC_DATA_PROCESS) {
                            // With toolkitLoaded set, onPause keeps the service while the Emirates
                            // activity is in front, and onResume reads NfcReaderManager.xmlResult
                            // when the user returns.
                            NfcReaderManager.toolkitLoaded.set(true);
                            startActivity(new Intent(this, IDnowEmiratesNfcActivity.class));
                            overridePendingTransition(TransitionIds.activityEnter, TransitionIds.activityExit);
                        } else {
                            if (sessionState == SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS) {
                                FragmentNavigator.removeFragment(this, SigningDataFragment.class);
                                // The ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS response later
                                // hides this loader and ends the TS_Sending SMS timing event.
                                overlayController.showResult("idnow.platform.qes.contract.loader.SMS.title", "Sending SMS", "idnow.platform.qes.contract.loader.SMS.message", "Sending you an SMS with the signing code...");
                                InsightsTracker.recordEvent("Sending SMS loader shown");
                                InsightsTracker.startEvent("TS_Sending SMS loader");
                                final StateData event = new StateData<>(sessionState, null);
                                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                            } else {
                                final StateData event = new StateData<>(sessionState, null);
                                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always creates a new LivenessCaptureFragment, even if one is showing, and pushes it onto the
     * back stack. Callers pass type 0 for liveness instructions, 2 for frontal capture from an
     * additional-document flow, and 4 for look-left/right.
     */
    public final void showFragmentForState(SessionState state, int i) {
        hideCloseButton();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", i);
        bundle.putSerializable("session_state", state);
        Fragment fragment = new LivenessCaptureFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.container, fragment, LivenessCaptureFragment.fragmentTag);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Stores fragmentType in currentFragmentType before committing. Both sessionState and
     * currentState go into the arguments, so the fragment sees the target state and the answered
     * state.
     */
    public final void showDocumentFragment(SessionState state, final int fragmentType, final DocumentType type) {
        currentFragmentType = fragmentType;
        hideCloseButton();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", fragmentType);
        bundle.putSerializable("session_state", state);
        bundle.putSerializable("current_state", currentState);
        bundle.putSerializable("document_type", type);
        Fragment fragment = new DocumentCaptureFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.container, fragment, DocumentCaptureFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Copies the preview into a bitmap and hands it to the listener, which is cast to
     * FrameHandler.FrameAnalyzer. A size of -1 on either axis skips the copy. Every exception is
     * swallowed, so a failure simply produces no callback.
     */
    public final void captureFrame(FrameHandler.BitmapListener listener, int xPos, int yPos) {
        try {
            if (previewView != null && previewView.getChildCount() > 0) {
                if (xPos != -1 && yPos != -1) {
                    View view = previewView.getChildAt(0);
                    // On API 24+ a SurfaceView preview is copied asynchronously into an xPos×yPos
                    // bitmap. The listener is called only on PixelCopy.SUCCESS, and the callback
                    // runs on the calling thread's Looper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && view instanceof SurfaceView) {
                        final Bitmap bitmap = Bitmap.createBitmap(xPos, yPos, Bitmap.Config.ARGB_8888);
                        PixelCopy.request((SurfaceView) view, bitmap, copyResult -> {
                            if (copyResult == PixelCopy.SUCCESS) {
                                ((FrameHandler.FrameAnalyzer) listener).onBitmap(bitmap);
                            }
                        }, new Handler(Looper.myLooper()));
                    } else {
                        // A TextureView preview is read synchronously at the requested size. Any
                        // other preview view falls back to PreviewView.getBitmap at the view's own
                        // size.
                        if (view instanceof TextureView) {
                            final Bitmap bitmap = ((TextureView) previewView.getChildAt(0)).getBitmap(xPos, yPos);
                            ((FrameHandler.FrameAnalyzer) listener).onBitmap(bitmap);
                        } else {
                            final Bitmap bitmap = previewView.getBitmap();
                            ((FrameHandler.FrameAnalyzer) listener).onBitmap(bitmap);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Listener of CountryPickerFragment. It writes the picked code and name into the input form
     * row at item.position, redraws that row and reports all fields as changed. The keyboard is
     * hidden whenever the form exists, even for a null item.
     */
    public final void updateOcrItem(CountryData item) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(UserInputFragment.class.getSimpleName());
        final UserInputFragment userInputFragment = fragment != null ? (UserInputFragment) fragment : null;
        if (userInputFragment != null) {
            if (item != null) {
                item.toString();
                final int position = item.position;
                userInputFragment.adapter.items.get(position).value = item.code;
                userInputFragment.adapter.items.get(position).displayValue = item.name;
                userInputFragment.adapter.notifyItemChanged(position);
                userInputFragment.adapter.selectionListener.onFieldsChanged(userInputFragment.adapter.items);
            }
            IDnowCommonUtils.hideKeyboard(userInputFragment.requireContext(), userInputFragment.continueButton);
        }
    }

    /**
     * Safe to call from tracker threads because the work is posted to the UI thread. The live
     * border shows only when asked and the tracker reports tracking; otherwise it is hidden. The
     * fragment's static outline does the opposite, and it stays as it is when the border shows
     * after upload has started.
     */
    public final void setTrackingIndicator(final boolean isVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisible && IDnowOrchestrator.getInstance().tracker != null && IDnowOrchestrator.getInstance().tracker.isTracking()) {
                    if (awaitingUserInput) {
                        awaitingUserInput = false;
                    }
                    idCardBorder.setVisibility(View.VISIBLE);
                    if (!uploadStarted) {
                        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(securityFeatureController.activity);
                        if (fragment != null && fragment.isVisible()) {
                            fragment.setCardBorderVisible(false);
                        }
                    }

                } else {
                    idCardBorder.setVisibility(View.GONE);
                    DocumentCaptureFragment fragment = DocumentCaptureFragment.find(securityFeatureController.activity);
                    if (fragment != null && fragment.isVisible()) {
                        fragment.setCardBorderVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Handles one server response, reached through processNextState. It switches on currentState,
     * and a null currentState goes straight to transitionTo(sessionState). Most branches cast
     * stateResponse.response to the response type expected for that state before reading its data.
     */
    public final void handleServerMessage(StateResponse stateResponse) {
        Objects.toString(currentState);
        if (currentState == null) {
            transitionTo(sessionState);
        } else {
            switch (currentState) {
                // hideLoading closes the loader that startIdentSession showed.
                case START: {
                    overlayController.hideLoading();
                    transitionTo(sessionState);
                    break;
                }
                case ENTER_OTP: {
                    // An EnterOtpResponse carries the OTP check result to a visible OtpFragment,
                    // and a hidden fragment ignores it. Any other response type closes the OTP
                    // screen and moves on.
                    if (stateResponse.response instanceof EnterOtpResponse) {
                        final EnterOtpResponse.Data otpData = (EnterOtpResponse.Data) stateResponse.response.getData();
                        OtpFragment otpFragment = (OtpFragment) getSupportFragmentManager().findFragmentByTag(OtpFragment.class.getSimpleName());
                        if (otpFragment != null && otpFragment.isVisible()) {
                            otpFragment.handleOtpResponse(otpData, sessionState);
                        }
                    } else {
                        FragmentNavigator.removeFragment(this, OtpFragment.class);
                        transitionTo(sessionState);
                    }
                    break;
                }
                case SHOW_FRONT_OCR_INSTRUCTION:
                case SHOW_BACK_OCR_INSTRUCTION:
                case FRONT_MANUAL_CLASSIFICATION: {
                    transitionTo(sessionState);
                    break;
                }
                // With no list, a retry happens only when the next state equals the last one. When
                // a retry is scheduled, no transition happens now.
                case FRONT_SEGMENTATION:
                case BACK_SEGMENTATION: {
                    if (!scheduleStateRetry(null)) {
                        transitionTo(sessionState);
                    }
                    break;
                }
                case FRONT_CLASSIFICATION:
                case BACK_CLASSIFICATION: {
                    final SessionState currentState = this.currentState;
                    // check if intent is front classification and manual classification flag is true:
                    if (currentState != null && currentState == SessionState.FRONT_CLASSIFICATION) {
                        // Only the front classification stores document options and checks for an
                        // Emirates document and a disallowed document; the back side goes straight
                        // to the retry check.
                        documentOptions = ((ClassificationResponse) stateResponse.response).getData().getDocumentOptions();
                        boolean emiratesDocument = false;
                        final ClassificationResponse classificationResponse = (ClassificationResponse) stateResponse.response;
                        if (classificationResponse != null && classificationResponse.getData() != null
                                && classificationResponse.getData().getClassifications() != null
                                && classificationResponse.getData().getClassifications().size() > 0
                                && classificationResponse.getData().getClassifications().get(0) != null) {
                            final String classification = classificationResponse.getData()
                                    .getClassifications().get(0).getClassification();
                            // A first classification such as "AE..." prepares the Emirates NFC
                            // toolkit ahead of time; any other prefix, or no classification, skips
                            // it.
                            if (classification != null && classification.startsWith("AE")) {
                                emiratesDocument = true;
                            }
                        }
                        // classifications starting with "AE" prepare the Emirates NFC reader
                        if (emiratesDocument) {
                            NfcReaderManager.getInstance().prepareToolkit(this);
                        }
                        // A disallowed document skips the retry check and opens manual document
                        // selection.
                        if (viewPresenter.documentNotAllowed) {
                            manualClassificationRequested = true;
                            transitionTo(SessionState.FRONT_MANUAL_CLASSIFICATION);
                            break;
                        }
                    }

                    // Retries when the next state repeats the last one or is a segmentation state.
                    // For example, with retry enabled, a classification answered with
                    // FRONT_SEGMENTATION is posted again after 1 s instead of transitioning.
                    if (!scheduleStateRetry(segmentationStates)) {
                        transitionTo(sessionState);
                    }
                    break;
                }
                case FRONT_DOCUMENT_IMAGE_CAPTURE:
                case BACK_DOCUMENT_IMAGE_CAPTURE: {
                    // captureStates also contains the classification states, so a capture answered
                    // with a classification state is retried too.
                    if (!scheduleStateRetry(captureStates)) {
                        transitionTo(sessionState);
                    }
                    break;
                }
                case FRONT_OCR:
                case BACK_OCR: {
                    // The torch is turned off for every OCR response, whether or not the state
                    // changed.
                    setTorch(false);
                    // Only the first answer for a new state reads the OCR data; a repeated state
                    // just moves on.
                    if (isStateChanged()) {
                        ocrResults = ((OcrResponse) stateResponse.response).getData().getOcrResults();
                        SdkConfig.getInstance().documentNumber = ((OcrResponse) stateResponse.response).getData().getDocumentNumber();
                        // Success hides the border and stops tracking. With retry enabled it opens
                        // capture screen type 12; otherwise it refreshes the controller for the
                        // next state and only records type 12. Failure also stops tracking, but
                        // moves on.
                        if (((OcrResponse) stateResponse.response).getData().isOcrSuccess()) {
                            idCardBorder.setVisibility(View.GONE);
                            orchestrator.stopTracking();
                            // 2 options, depending on whether retry is enabled or not:
                            if (SdkConfig.getInstance().isRetryEnabled()) {
                                showDocumentFragment(sessionState, 12, idDocumentType);
                            } else {
                                securityFeatureController.refreshSession(sessionState);
                                currentFragmentType = 12;
                            }
                        } else {
                            setTrackingIndicator(false);
                            orchestrator.stopTracking();
                            transitionTo(sessionState);
                        }
                    } else {
                        transitionTo(sessionState);
                    }

                    break;
                }
                case OCR_CONFIRMATION: {
                    awaitingUserInput = false;
                    FragmentNavigator.removeFragment(this, OcrResultFragment.class);
                    transitionTo(sessionState);
                    break;
                }
                case START_EMIRATES_NFC_COMPONENT: {
                    if (isStateChanged()) {
                        if (stateResponse != null) {
                            final WebSocketResponse emiratesResponse = stateResponse.response;
                            // The three values are written into CaptureSession's errorMessage,
                            // successMessage and cancelMessage fields, in that order. Only
                            // non-null values overwrite, and a repeated state does nothing, not
                            // even a transition.
                            if (emiratesResponse != null && ((StartEmiratesNfcComponentResponse) emiratesResponse).getData() != null) {
                                final String cardNumber = ((StartEmiratesNfcComponentResponse) stateResponse.response).getData().getCardNumber();
                                if (cardNumber != null) {
                                    CaptureSession.getInstance().errorMessage = cardNumber;
                                }
                                final String birthday = ((StartEmiratesNfcComponentResponse) stateResponse.response).getData().getBirthday();
                                if (birthday != null) {
                                    CaptureSession.getInstance().successMessage = birthday;
                                }
                                final String expiryDate = ((StartEmiratesNfcComponentResponse) stateResponse.response).getData().getExpiryDate();
                                if (expiryDate != null) {
                                    CaptureSession.getInstance().cancelMessage = expiryDate;
                                }
                            }
                        }
                        transitionTo(sessionState);
                    }
                    break;
                }
                case SHOW_FRONT_SECURITY_INSTRUCTION: {
                    if (!uploadStarted) {
                        // After upload has started the instruction response is ignored. Otherwise
                        // its timeout seconds go into CaptureSession.timeout.
                        CaptureSession.getInstance().timeout = ((SecurityFeatureShowFrontInstructionResponse) stateResponse.response).getData().getTimeoutSeconds();
                        transitionTo(sessionState);
                    }
                    break;
                }
                case BACK_SECURITY_FEATURE:
                case FRONT_SECURITY_FEATURE:
                    // On a new state, capture stops: the fragment is marked running, the
                    // keep-alive is reset, the border is hidden and tracking and torch are turned
                    // off.
                    if (isStateChanged()) {
                        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(this);
                        if (fragment != null) {
                            fragment.isRunning.set(true);
                        }
                        final SessionDispatcher service = orchestrator.service;
                        if (service != null) {
                            service.keepAlive.reset();
                        }
                        setTrackingIndicator(false);
                        awaitingUserInput = false;
                        orchestrator.stopTracking();
                        setTorch(false);
                        securityFeaturePending = false;
                        // security true restarts the capture session for the next state. false
                        // clears the guard and runs completeSecurityFeature 5 s later, which then
                        // moves on or waits for the upload.
                        if (((SecurityFeatureResponse) stateResponse.response).getData().getSecurity()) {
                            uploadStarted = false;
                            securityFeatureController.refreshSession(sessionState);
                        } else {
                            securityFeatureCompleted = false;
                            contentLayout.postDelayed(this::completeSecurityFeature, 5000L);
                        }
                    }
                    break;
                case FACE_COMPARISON: {
                    // A positive result on a new state shows the finished message no sooner than 3
                    // s after sessionStartTime: with 1200 ms elapsed it is posted 1800 ms later. A
                    // negative result or a repeated state removes any visible capture or liveness
                    // screen and moves on.
                    if (((FaceComparisonResponse) stateResponse.response).getData().getResult() && isStateChanged()) {
                        final long timeOffset = System.currentTimeMillis() - sessionStartTime;
                        if (timeOffset > 3000) {
                            faceComparisonHandler.showSessionResult(sessionState, LocalizedStrings.get("idnow.platform.facecomparison.v2.finished"), true, frontalCaptureRequested);
                        } else {
                            contentLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    faceComparisonHandler.showSessionResult(sessionState, LocalizedStrings.get("idnow.platform.facecomparison.v2.finished"), true, frontalCaptureRequested);
                                }
                            }, 3000 - timeOffset);

                        }
                    } else {
                        final SessionResultPresenter resultPresenter = faceComparisonHandler;
                        final Fragment captureFragment = LivenessCaptureFragment.findInstance(resultPresenter.activity);
                        final Fragment livenessFragment = LivenessFragment.findFragment(resultPresenter.activity);
                        if (captureFragment != null && captureFragment.isVisible()) {
                            FragmentNavigator.removeFragment(resultPresenter.activity, LivenessCaptureFragment.class);
                        }
                        if (livenessFragment != null && livenessFragment.isVisible()) {
                            FragmentNavigator.removeFragment(resultPresenter.activity, LivenessFragment.class);
                        }
                        transitionTo(sessionState);
                    }
                    break;
                }
                case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                case FACE_LOOKRIGHT_IMAGE_VERIFICATION: {
                    boolean isSuccess;
                    boolean isRight = false;
                    // both responses are converted to one result
                    if (stateResponse.response instanceof LookLeftFaceImageVerificationResponse) {
                        // Both responses reduce to a success flag, and isRight is true only for
                        // the look-right response. Any other response type moves on at once.
                        isSuccess = ((LookLeftFaceImageVerificationResponse) stateResponse.response).getData().getResult();
                    } else {
                        if (stateResponse.response instanceof LookRightFaceImageVerificationResponse) {
                            isSuccess = ((LookRightFaceImageVerificationResponse) stateResponse.response).getData().getResult();
                            isRight = true;
                        } else {
                            transitionTo(sessionState);
                            break;
                        }
                    }

                    if (isSuccess) {
                        // The message is the finished text when the next state is FACE_LIVENESS
                        // and the picture-taken text otherwise. It is shown with the same 3 s
                        // minimum as face comparison.
                        final String message = LocalizedStrings.get(sessionState != null && sessionState == SessionState.FACE_LIVENESS ? "idnow.platform.liveness.v2.finished" : "idnow.platform.liveness.v2.picture.taken");
                        final long timeOffset = System.currentTimeMillis() - sessionStartTime;
                        if (timeOffset > 3000) {
                            faceComparisonHandler.showSessionResult(sessionState, message, isRight, true);
                        } else {
                            final boolean finalRight = isRight;
                            contentLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    faceComparisonHandler.showSessionResult(sessionState, message, finalRight, true);
                                }
                            }, 3000 - timeOffset);

                        }
                    } else {
                        transitionTo(sessionState);
                    }
                    break;
                }
                case FACE_LIVENESS: {
                    // The overlay stays up when the next state is PROCESSING_DATA, because that
                    // transition shows the same sending message.
                    if (sessionState != null && sessionState != SessionState.PROCESSING_DATA)
                        overlayController.hideResult();

                    transitionTo(sessionState);
                    break;
                }
                case START_DOCUMENT_COMPONENT: {
                    overlayController.hideLoading();
                    // hideLoading closes the loader from the START_DOCUMENT_COMPONENT transition.
                    // The document type and input fields are kept for the following screens.
                    documentType = ((StartDocumentComponentResponse) stateResponse.response).getData().getDocumentType();
                    sessionData.userInputFields = ((StartDocumentComponentResponse) stateResponse.response).getData().getUserInputFields();
                    transitionTo(sessionState);
                    break;
                }
                case SHOW_FACE_COMPARISON_INSTRUCTION:
                case SHOW_LIVENESS_INSTRUCTION:
                case SHOW_DOCUMENT_INSTRUCTION:
                case FACE_FRONTAL_IMAGE_VERIFICATION:
                    transitionTo(sessionState);
                    break;
                case SUBMIT_DOCUMENT_DATA_INPUT: {
                    // Once the data is submitted, the stored fields are dropped and the form
                    // closes.
                    sessionData.userInputFields = null;
                    FragmentNavigator.removeFragment(this, UserInputFragment.class);
                    hideCloseButton();
                    transitionTo(sessionState);
                    break;
                }
                case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE: {
                    setTorch(false);
                    // The response id is stored as documentImageId. DOCUMENT_IMAGE_CONFIRMATION
                    // sends it back with IntStateData.
                    CaptureSession.getInstance().documentImageId = ((AddDocumentImageCaptureResponse) stateResponse.response).getId();
                    transitionTo(sessionState);
                    overlayController.hideLoading();
                    break;
                }
                case DOCUMENT_IMAGE_CONFIRMATION:
                    transitionTo(sessionState);
                    break;
                case FINISH_DOCUMENT_COMPONENT: {
                    FragmentNavigator.removeFragment(this, AdditionalDocumentFragment.class);
                    transitionTo(sessionState);
                    break;
                }
                case FRONT_TRACKING_CONFIRMATION:
                case BACK_TRACKING_CONFIRMATION: {
                    uploadStarted = false;
                    // Type 3 is set only by finishSecurityFeature. In that case the security
                    // capture screen is still up and is removed here.
                    if (currentFragmentType == 3) {
                        FragmentNavigator.removeFragment(this, DocumentCaptureFragment.class);
                    }
                    transitionTo(sessionState);
                    break;
                }
                case START_NFC_COMPONENT: {
                    // These values feed launchReadIdMrz (oauthToken) and launchReadIdNfc (the
                    // document data for the access key).
                    CaptureSession.getInstance().documentType = ((StartNfcComponentResponse) stateResponse.response).getData().getDocumentType();
                    CaptureSession.getInstance().documentNumber = ((StartNfcComponentResponse) stateResponse.response).getData().getDocumentNumber();
                    CaptureSession.getInstance().expiryDate = ((StartNfcComponentResponse) stateResponse.response).getData().getExpiryDate();
                    CaptureSession.getInstance().documentCode = ((StartNfcComponentResponse) stateResponse.response).getData().getDocumentCode();
                    CaptureSession.getInstance().issuingCountry = ((StartNfcComponentResponse) stateResponse.response).getData().getIssuingCountry();
                    CaptureSession.getInstance().birthday = ((StartNfcComponentResponse) stateResponse.response).getData().getBirthday();
                    CaptureSession.getInstance().oauthToken = ((StartNfcComponentResponse) stateResponse.response).getData().getOauthToken();
                    transitionTo(sessionState);
                    break;
                }
                case DOCUMENT_SUPPORTS_NFC: {
                    transitionTo(sessionState);
                    break;
                }
                case GENERATE_OAUTH_TOKEN: {
                    // launchReadIdNfc builds its ReadID configuration from this token.
                    CaptureSession.getInstance().generatedOauthToken = ((GenerateOauthTokenResponse) stateResponse.response).getData().getToken();
                    transitionTo(sessionState);
                    break;
                }
                case NFC_MRZ_SCANNING:
                case NFC_DATA_VERIFICATION:
                case EMIRATES_NFC_DATA_PROCESS: {
                    final NfcReadFragment fragment = NfcReadFragment.findIn(this);
                    // While the NFC read screen is visible, the response updates it instead of
                    // navigating. It sets stage 3 when NFC verification ended with no ReadID
                    // session id (retryReadId clears the id after the last failure), and stage 2
                    // otherwise.
                    if (fragment != null && fragment.isVisible()) {
                        if (currentState != null && currentState == SessionState.NFC_DATA_VERIFICATION && CaptureSession.getInstance().nfcSessionId == null) {
                            fragment.stage = 3;
                            fragment.sessionState = sessionState;
                            fragment.updateUi();
                        } else {
                            fragment.stage = 2;
                            fragment.sessionState = sessionState;
                            fragment.updateUi();
                        }
                    } else {
                        transitionTo(sessionState);
                    }
                    break;
                }
                case SHOW_FACETEC_INSTRUCTION: {
                    if (stateResponse.response instanceof ShowFacetecInstructionResponse) {
                        final ShowFacetecInstructionResponse message = (ShowFacetecInstructionResponse) stateResponse.response;
                        if (message != null && message.getData() != null) {
                            // The session token is kept for the FaceTec session.
                            CaptureSession.getInstance().sessionToken = message.getData().getSessionToken();
                        }
                    }

                    // Ends the forward started by forwardSessionState. The instruction screen is
                    // closed only on a new state.
                    transitionInProgress = false;
                    if (isStateChanged()) {
                        FragmentNavigator.removeFragment(this, SelfieInstructionFragment.class);
                    }
                    transitionTo(sessionState);
                    break;
                }
                case FACETEC_LIVENESS:
                    // A processed response with a blob either feeds the waiting FaceTec callback,
                    // whose answer goes into proceedAccepted, or moves on once the FaceTec
                    // activity has returned. Without a blob, the scan is rejected: recording stops
                    // and the pending callback is cancelled.
                    if (stateResponse.response != null && stateResponse.response instanceof FaceTecLivenessResponse) {
                        FaceTecLivenessResponse message = (FaceTecLivenessResponse) stateResponse.response;
                        Boolean wasProcessed = message.getData().getWasProcessed();
                        String encryptedBiometricsBlob = message.getData().getScanResultBlob();
                        if (wasProcessed != null && wasProcessed && encryptedBiometricsBlob != null) {
                            FragmentNavigator.removeFragment(this, SelfieInstructionFragment.class);
                            if (livenessRetryNeeded) {
                                final VideoSelfieSession session = videoSelfieSession;
                                final FaceTecFaceScanResultCallback scanCallback = session.scanCallback;
                                if (scanCallback != null) {
                                    session.proceedAccepted = scanCallback.proceedToNextStep(encryptedBiometricsBlob);
                                }
                            } else {
                                transitionTo(sessionState);
                            }
                        } else {
                            InsightsTracker.recordEvent("Video_selfie try again screen shown");
                            livenessRetryNeeded = true;
                            if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getLivenessEnabled()) {
                                stopService(new Intent(this, RecorderService.class));
                            }
                            final FaceTecFaceScanResultCallback scanCallback = videoSelfieSession.scanCallback;
                            if (scanCallback != null) {
                                scanCallback.cancel();
                            }
                        }
                    } else {
                        transitionTo(sessionState);
                    }
                    break;
                case BANKTRANSFER_START:
                    if (isStateChanged()) {
                        // Opens BankTransferFragment with the wizard key on a new state. If one is
                        // already visible the branch exits early, so the retry counter is reset
                        // only when data is null or no such screen is shown.
                        if (((BankTransferStartResponse) stateResponse.response).getData() != null) {
                            final Fragment fragment = (BankTransferFragment) getSupportFragmentManager().findFragmentByTag(BankTransferFragment.class.getSimpleName());
                            if (fragment != null && fragment.isVisible()) {
                                break;
                            }

                            String sessionkey = ((BankTransferStartResponse) stateResponse.response).getData().getWizardKey();
                            Bundle args = new Bundle();
                            args.putString("session_kkey", sessionkey);
                            FragmentNavigator.replaceFragment(this, ViewIds.container, BankTransferFragment.class, args, true, 0, 0);
                        }
                        approvalPhraseRetries = 0;
                    }
                    break;
                case BANKTRANSFER_END:
                    FragmentNavigator.removeFragment(this, BankTransferFragment.class);
                    // BankTransferLandingFragment is removed only when CaptureSession marks it as
                    // shown.
                    if (CaptureSession.getInstance().bankTransferInfoShown) {
                        FragmentNavigator.removeFragment(this, BankTransferLandingFragment.class);
                    }

                    transitionTo(sessionState);
                    break;
                case ESIGNING_INPUT_MOBILE_NUMBER: {
                    // An invalid number keeps the user on the number screen with an error dialog
                    // and no transition.
                    if (((EsigningInputMobileNumberResponse) stateResponse.response).getData().isValidNumber()) {
                        transitionTo(sessionState);
                    } else {
                        showErrorDialog(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.alert.invalidPhoneNumber.message", "Phone number not valid!"));
                    }
                    break;
                }
                case ESIGNING_GET_APPROVAL_PHRASES: {
                    // Ignored while the signing screen is visible. With phrases, only the first
                    // such response builds texts and PDFs; without phrases, the request is
                    // repeated or the session is aborted.
                    final SigningDataFragment signingDataFragment = (SigningDataFragment) getSupportFragmentManager().findFragmentByTag(SigningDataFragment.class.getSimpleName());
                    if (signingDataFragment != null && signingDataFragment.isVisible()) {
                        break;
                    }
                    if (((EsigningGetApprovalPhrasesResponse) stateResponse.response).getData() != null && !((EsigningGetApprovalPhrasesResponse) stateResponse.response).getData().getApprovalPhrases().isEmpty()) {
                        final List<EsigningGetApprovalPhrasesResponse.Data.ApprovalPhrase> approvalPhrases = ((EsigningGetApprovalPhrasesResponse) stateResponse.response).getData().getApprovalPhrases();
                        final List<EsigningGetApprovalPhrasesResponse.Data.Document> documentData = ((EsigningGetApprovalPhrasesResponse) stateResponse.response).getData().getDocuments();

                        // Fewer than 2 phrases, or any missing gtu, privacy, contract or myData
                        // link, is reported to InsufficientDocumentCallback. Processing of the
                        // remaining links continues after each report.
                        if (!approvalPhrasesRequested.get()) {
                            approvalPhrasesRequested.set(true);
                            InsufficientDocumentCallback callback = new InsufficientDocumentCallback(this);
                            if (approvalPhrases.size() < 2) {
                                callback.onInsufficientDocuments();
                            } else {
                                // The translated texts of all phrases are copied to CaptureSession
                                // in their server order.
                                final IDnowQesApprovalPhrase[] approvalPhrases2 = new IDnowQesApprovalPhrase[approvalPhrases.size()];
                                for (int i = 0; i < approvalPhrases.size(); i++) {
                                    approvalPhrases2[i] = new IDnowQesApprovalPhrase(approvalPhrases.get(i).getTranslatedText());
                                }
                                CaptureSession.getInstance().qesApprovalPhrases = approvalPhrases2;
                                // "$(gtu)" and "$(privacy)" in the first phrase are replaced with
                                // buildHtmlLink output, and the plain URLs are kept in
                                // CaptureSession.
                                String approvalTexts = approvalPhrases.get(0).getTranslatedText();
                                Map<String, EsigningGetApprovalPhrasesResponse.Data.ApprovalLink> links = approvalPhrases.get(0).getLinks();
                                // generate url
                                EsigningGetApprovalPhrasesResponse.Data.ApprovalLink gtuLink = links.get("gtu");
                                if (gtuLink != null) {
                                    String urlHtml = IDnowCommonUtils.buildHtmlLink(gtuLink.getTranslatedText(), gtuLink.getLink());
                                    approvalTexts = approvalTexts.replace("$(gtu)", urlHtml);
                                    CaptureSession.getInstance().gtuLink = gtuLink.getLink();
                                } else {
                                    callback.onInsufficientDocuments();
                                }
                                EsigningGetApprovalPhrasesResponse.Data.ApprovalLink privacyLink = links.get("privacy");
                                if (privacyLink != null) {
                                    String urlHtml = IDnowCommonUtils.buildHtmlLink(privacyLink.getTranslatedText(), privacyLink.getLink());
                                    approvalTexts = approvalTexts.replace("$(privacy)", urlHtml);
                                    CaptureSession.getInstance().privacyLink = privacyLink.getLink();
                                } else {
                                    callback.onInsufficientDocuments();
                                }
                                //get document, create pdf and save it
                                EsigningGetApprovalPhrasesResponse.Data.ApprovalLink contractLink = links.get("signatureContract");
                                if (contractLink != null) {
                                    // The contract is saved as qes_contract.pdf together with the
                                    // prepared approval text and the link's title.
                                    new IDnowCommonUtils.DocumentSaveTask(contractLink.getBinaryBase64Content(), "qes_contract.pdf", approvalTexts, contractLink.getTranslatedText(), callback).execute();
                                } else {
                                    callback.onInsufficientDocuments();
                                }
                                // QES_ONLY also saves the second phrase's myData document. At
                                // least 2 phrases exist here, because fewer took the other branch.
                                if (CaptureSession.getInstance().signingMode.equals("QES_ONLY")) {
                                    final EsigningGetApprovalPhrasesResponse.Data.ApprovalPhrase myDataApprovalPhrase = approvalPhrases.get(1);
                                    String myDataApprovalPhrases = myDataApprovalPhrase.getTranslatedText();
                                    EsigningGetApprovalPhrasesResponse.Data.ApprovalLink myDataDocument = myDataApprovalPhrase.getLinks().get("myData");
                                    if (myDataDocument != null) {
                                        new IDnowCommonUtils.DocumentSaveTask(myDataDocument.getBinaryBase64Content(), "qes_my_data_doc.pdf", myDataApprovalPhrases, myDataDocument.getTranslatedText(), callback).execute();
                                    } else {
                                        callback.onInsufficientDocuments();
                                    }
                                }
                                // make sure the document is not-null, or empty
                                if (!ObjectChecks.isEmptyCollection(documentData)) {
                                    // The first document is saved as qes_sign_doc.pdf with empty
                                    // texts; an exception while creating the task is printed and
                                    // ignored.
                                    String contract = documentData.get(0).getBinaryBase64Content();
                                    try {
                                        new IDnowCommonUtils.DocumentSaveTask(contract, "qes_sign_doc.pdf", "", "", callback).execute();
                                    } catch (Exception e) {
                                        e.getMessage();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                    } else {
                        // No phrases: the session aborts if the server already moved to the
                        // consent screen. Otherwise the request repeats up to 10 times, because
                        // the counter goes 0→10 and the eleventh empty answer aborts.
                        if (sessionState != null && sessionState == SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS) {
                            abortSession("APP_CANCELLATION_APPROVAL_PHRASE_NO_CONTRACT");
                        } else if (approvalPhraseRetries == 10) {
                            abortSession("APP_CANCELLATION_APPROVAL_PHRASE_RETRY_LIMIT_REACHED");
                        } else {
                            approvalPhraseRetries++;
                            transitionTo(SessionState.ESIGNING_GET_APPROVAL_PHRASES);
                        }
                    }
                    break;
                }
                case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS: {
                    // Closes the SMS loader from forwardSessionState and ends its timing event.
                    overlayController.hideResult();
                    InsightsTracker.endEvent("TS_Sending SMS loader");
                    transitionTo(sessionState);
                    break;
                }
                case ESIGNING_ENTER_OTP: {
                    // The code entry screen closes only when the server moves to another state; a
                    // repeated ESIGNING_ENTER_OTP keeps it open.
                    if (sessionState != null && sessionState != SessionState.ESIGNING_ENTER_OTP) {
                        FragmentNavigator.removeFragment(this, VerificationCodeFragment.class);
                    }
                    transitionTo(sessionState);
                    break;
                }
                case ESIGNING_SIGNING_SUBMITTED: {
                    transitionTo(sessionState);
                    break;
                }
                case PROCESSING_DATA: {
                    // The overlay stays up when moving to FINISHED, where the finish branch
                    // decides how to close it.
                    if (sessionState != null && sessionState != SessionState.FINISHED)
                        overlayController.hideResult();
                    transitionTo(sessionState);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Lets a visible FinishFragment finish after its delay, at most once (finishScheduled guards
     * this). With checkPreparationScreen, a visible RatingFragment skips it.
     */
    public final void updateRetryDialog(boolean checkPreparationScreen) {
        if (checkPreparationScreen) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(RatingFragment.class.getSimpleName());
            final RatingFragment preparationFragment = fragment != null ? (RatingFragment) fragment : null;
            if (preparationFragment != null && preparationFragment.isVisible()) {
                return;
            }
        }
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FinishFragment.class.getSimpleName());
        final FinishFragment finishFragment = fragment != null ? (FinishFragment) fragment : null;
        if (finishFragment != null && finishFragment.isVisible() && !finishFragment.finishScheduled) {
            finishFragment.finishWithDelay(true);
        }
    }

    /**
     * Returns true when it has queued a delayed re-send of sessionState, and the caller must then
     * not transition. This needs retry enabled and no suppression. It matches when sessionState
     * equals lastSessionState or is in the list; a null list checks only equality.
     */
    public final boolean scheduleStateRetry(ArrayList<SessionState> list) {
        // a suppressed result is skipped once
        if (!suppressNextResult && SdkConfig.getInstance().isRetryEnabled()) {
            if (sessionState != null && (sessionState == lastSessionState || (list != null && list.contains(sessionState)))) {
                // StateDispatchRunnable runs on the main thread 1000 ms later with the state
                // captured now.
                new Handler(Looper.getMainLooper()).postDelayed(new StateDispatchRunnable(this, sessionState), 1000L);
                return true;
            }
            return false;
        }

        // Reached when suppression was set or retry is disabled; the flag is cleared in both
        // cases, so one replay after resumeAfterRetry transitions normally.
        suppressNextResult = false;
        return false;
    }

    /**
     * Moves the UI to a state: it shows that state's screen, sends the state event through
     * IDnowOrchestrator, or both. lastSessionState is written only at the end, so isStateChanged
     * inside the switch still compares sessionState with the previous transition. null is treated
     * as PROCESS_FAILED.
     */
    public final void transitionTo(SessionState state) {
        if (state == null) {
            state = SessionState.PROCESS_FAILED;
        }

        Objects.toString(state);

        Fragment fragment;
        switch (state) {
            case ENTER_OTP: {
                // The OTP screen opens on a new state unless one is already visible.
                fragment = (OtpFragment) getSupportFragmentManager().findFragmentByTag(OtpFragment.class.getSimpleName());
                if (isStateChanged() && !(fragment != null && fragment.isVisible())) {
                    FragmentNavigator.replaceFragment(this, ViewIds.container, OtpFragment.class, null, true, 0, 0);
                    break;
                }
                break;
            }
            case SHOW_FRONT_OCR_INSTRUCTION:
            case SHOW_BACK_OCR_INSTRUCTION: {
                // Capture mode follows the retry setting: on with retry enabled, off without.
                showOcrInstruction();
                if (SdkConfig.getInstance().isRetryEnabled()) {
                    setCaptureMode(true);
                } else {
                    setCaptureMode(false);
                }
                break;
            }
            case FRONT_MANUAL_CLASSIFICATION: {
                awaitingUserInput = false;
                final Map<String, DocumentOption> options = documentOptions;
                // An already visible selection screen is kept. Otherwise one is added on top of
                // the current screen, not replacing it, and the options are passed as a long key
                // from IdSelectionFragment.store rather than in the Bundle.
                fragment = getSupportFragmentManager().findFragmentByTag(IdSelectionFragment.TAG);
                if (fragment != null && fragment.isVisible()) {
                    break;
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                final boolean documentNotAllowed = this.viewPresenter.documentNotAllowed;
                final Fragment selectionFragment = new IdSelectionFragment();
                final Bundle bundle = new Bundle();
                bundle.putLong("document_option_data", IdSelectionFragment.store.put(options));
                bundle.putBoolean("document_not_allowed", documentNotAllowed);
                selectionFragment.setArguments(bundle);
                fragmentTransaction.add(ViewIds.container, selectionFragment, IdSelectionFragment.TAG);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case FRONT_SEGMENTATION:
            case BACK_SEGMENTATION: {
                // With retry enabled, the additional-document capture screen type 0 handles
                // segmentation. Without it, a first entry switches the capture screen's side and
                // the state is sent.
                if (SdkConfig.getInstance().isRetryEnabled()) {
                    showDocumentCapture(state, 0);
                } else {
                    if (state != lastSessionState) {
                        updateDocumentSide();
                    }
                    final StateData event = new StateData<>(state, null);
                    IDnowOrchestrator.getInstance().sendServiceEvent(event);
                }
                break;
            }
            case FRONT_CLASSIFICATION:
            case BACK_CLASSIFICATION: {
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case FACE_COMPARISON:
                // Falls through, so face comparison hides the close button and then sends the
                // state like the document image capture states.
                hideCloseButton();
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case BACK_DOCUMENT_IMAGE_CAPTURE: {
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case FRONT_OCR:
            case BACK_OCR: {
                // A new OCR state without retry switches the visible screen to type 11 through
                // updateDocumentSide; otherwise only type 11 is recorded. The state is sent in
                // both cases.
                if (isStateChanged() && !SdkConfig.getInstance().isRetryEnabled()) {
                    updateDocumentSide();
                } else {
                    currentFragmentType = 11;
                }
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case OCR_CONFIRMATION: {
                // No OCR results skip the review screen and report the data as accepted.
                if (ocrResults == null || ocrResults.isEmpty()) {
                    sendOcrResult(true);
                } else {
                    final List<OcrResult> ocrData = ocrResults;
                    Bundle args = new Bundle();
                    args.putLong("ocr_result_data_key", OcrResultFragment.resultCache.put(ocrData));
                    FragmentNavigator.replaceFragment(this, ViewIds.container, OcrResultFragment.class, args, true, 0, 0);
                }

                break;
            }
            case START_EMIRATES_NFC_COMPONENT:
            case START_NFC_COMPONENT:
            case DOCUMENT_SUPPORTS_NFC:
            case GENERATE_OAUTH_TOKEN: {
                // Each of these states opens the overlay screens and sends the state straight
                // away.
                overlayController.openScreens(this);
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case SHOW_FRONT_SECURITY_INSTRUCTION:
                // with security feature recording enabled the capture mode is switched for recording, otherwise a normal capture starts
                if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getSfEnabled()) {
                    // With security-feature recording, mode 1 is requested with the third flag
                    // set; otherwise setCaptureMode(false) requests it without. The OCR
                    // instruction follows in both cases.
                    final CaptureFlow captureFlow = captureManager;
                    if (captureFlow.requestMode(1, false, true)) {
                        captureFlow.mode.value = 1;
                        captureFlow.applyMode(false, true);
                    }
                } else {
                    setCaptureMode(false);
                }
                showOcrInstruction();
                break;

            case BACK_SECURITY_FEATURE:
            case FRONT_SECURITY_FEATURE:
                // Ignored after upload has started, so a capture runs once until that flag is
                // cleared. The state is sent before updateDocumentSide redraws the capture screen.
                if (!uploadStarted) {
                    securityFeatureEnabled = SdkConfig.getInstance().isAutoCaptureEnabled();
                    // treat as unsuccessful until the border changes for the first time
                    securityFeaturePending = true;
                    final StateData event = new StateData<>(state, null);
                    IDnowOrchestrator.getInstance().sendServiceEvent(event);

                    updateDocumentSide();
                    // The torch turns on unless SdkConfig.debugFlag is true; a null flag leaves it
                    // on.
                    final Boolean torchDisabled = SdkConfig.getInstance().debugFlag;
                    setTorch(!(torchDisabled != null && torchDisabled));
                }
                break;
            case FACE_LOOKLEFT_IMAGE_VERIFICATION:
            case FACE_LOOKRIGHT_IMAGE_VERIFICATION: {
                // Starts the 3 s minimum that result handling counts from.
                sessionStartTime = System.currentTimeMillis();
                // A repeated state re-sends the event. A new state, or a replay after
                // resumeAfterRetry, shows capture screen type 4 and uses up the suppression.
                if (!isStateChanged() && !suppressNextResult) {
                    final StateData event = new StateData<>(state, null);
                    IDnowOrchestrator.getInstance().sendServiceEvent(event);
                } else {
                    showFragmentForState(state, 4);
                    suppressNextResult = false;
                }
                break;
            }
            case FACE_LIVENESS: {
                // Removing LivenessFragment also resets fragmentShownFlag, so a later frontal
                // verification adds a fresh one.
                final LivenessFragment livenessFragment = LivenessFragment.findFragment(this);
                if (livenessFragment != null) {
                    FragmentNavigator.removeFragment(this, LivenessFragment.class);
                    fragmentShownFlag.set(false);
                }
                overlayController.showResult("idnow.platform.sendingResults.header", "", "idnow.platform.FinishIdent.sendingResult", "");
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case START_DOCUMENT_COMPONENT: {
                // The state is sent 1 s after the loader appears, from a Runnable on loaderLayout
                // that keeps this state.
                overlayController.showLoading(this);
                final SessionState pendingState = state;
                loaderLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final StateData event = new StateData<>(pendingState, null);
                        IDnowOrchestrator.getInstance().sendServiceEvent(event);
                    }
                }, 1000L);
                break;
            }
            case SHOW_FACE_COMPARISON_INSTRUCTION: {
                overlayController.openScreens(this);
                // A null torchAllowed counts as false. Without frontal capture the case falls
                // through to the liveness instruction branch.
                final Boolean frontalCaptureEnabled = SdkConfig.getInstance().torchAllowed;
                frontalCaptureRequested = frontalCaptureEnabled != null && frontalCaptureEnabled;
                if (frontalCaptureRequested) {
                    setFaceCaptureMode(true);
                    hideCloseButton();
                    LivenessCaptureFragment.show(this, 0, state);
                    break;
                }
            }
            case SHOW_LIVENESS_INSTRUCTION:
                // Face capture mode is requested off. A new state hides the border and shows
                // liveness capture type 0.
                setFaceCaptureMode(false);
                if (isStateChanged()) {
                    setTrackingIndicator(false);
                    livenessInstructionShown = true;
                    showFragmentForState(state, 0);
                }
                break;
            case SHOW_DOCUMENT_INSTRUCTION:
                // Capture mode is requested on every time; the document capture screen type 2
                // opens only on a new state.
                setCaptureMode(true);
                if (isStateChanged()) {
                    showDocumentCapture(state, 2);
                }
                break;
            case FACE_FRONTAL_IMAGE_VERIFICATION: {
                // Frontal capture shows LivenessCaptureFragment type 1 and returns, without the
                // delayed consent event below.
                if (frontalCaptureRequested) {
                    hideCloseButton();
                    LivenessCaptureFragment.show(this, 1, state);
                    break;
                }
                if (isStateChanged()) {
                    if (currentState != null && currentState != SessionState.FACE_COMPARISON) {
                        // A first visit adds LivenessFragment. Later visits update it, with no
                        // delay when the state equals lastSessionState, or after pageCount ms
                        // (3000 when unset) otherwise. Nothing is shown when the previous state
                        // was FACE_COMPARISON or the state repeats.
                        if (fragmentShownFlag.getAndSet(true)) {
                            final SessionResultPresenter resultPresenter = faceComparisonHandler;
                            final SessionState previousState = lastSessionState;
                            final LivenessFragment livenessFragment = LivenessFragment.findFragment(resultPresenter.activity);
                            if (livenessFragment != null) {
                                if (state == previousState) {
                                    livenessFragment.showSessionState(state, 0);
                                } else {
                                    final Integer livenessDelay = SdkConfig.getInstance().pageCount;
                                    livenessFragment.showSessionState(state, livenessDelay == null ? 3000 : livenessDelay);
                                }
                            }
                        } else {
                            final Bundle args = new Bundle();
                            args.putSerializable("session_state", state);
                            FragmentNavigator.replaceFragment(this, ViewIds.container, LivenessFragment.class, args, true, TransitionIds.livenessEnter, TransitionIds.fragmentExit);
                        }
                    }
                }
                final SessionState verificationState = state;
                // In every non-frontal case a ConsentStateData(false) for this state is sent after
                // maxAttempts ms, or 3000 ms when unset.
                final Integer verificationDelay = SdkConfig.getInstance().maxAttempts;
                contentLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final ConsentStateData event = new ConsentStateData(verificationState, false);
                        IDnowOrchestrator.getInstance().sendServiceEvent(event);
                    }
                }, verificationDelay != null ? verificationDelay : 3000);
                break;
            }
            case SUBMIT_DOCUMENT_DATA_INPUT: {
                hideCloseButton();
                // The input form opens only on a new state.
                if (isStateChanged()) {
                    FragmentNavigator.replaceFragment(this, ViewIds.container, UserInputFragment.class, null, true, TransitionIds.userInputEnter, TransitionIds.fragmentExit);
                }
                break;
            }
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                overlayController.hideLoading();
                // If the additional-document screen is already picking, capture starts from it;
                // otherwise the screen opens as type 0.
                if (isDocumentCaptured()) {
                    startAdditionalDocumentCapture();
                } else {
                    showDocumentCapture(state, 0);
                }
                break;
            case DOCUMENT_IMAGE_CONFIRMATION:
                if (isStateChanged()) {
                    if (isDocumentCaptured()) {
                        // Sends the documentImageId kept from the ADDITIONAL_DOCUMENT_IMAGE_CAPTURE
                        // response together with the confirmation.
                        final IntStateData event = new IntStateData(sessionState, CaptureSession.getInstance().documentImageId, true);
                        IDnowOrchestrator.getInstance().sendServiceEvent(event);
                    } else {
                        // Without a picking screen, the confirmation first shows the capture
                        // screen type 1, and nothing is sent yet.
                        showDocumentCapture(state, 1);
                    }
                }
                break;
            case FINISH_DOCUMENT_COMPONENT: {
                // The success animation only appears on a visible AdditionalDocumentFragment, but
                // the delayed send below runs either way.
                final AdditionalDocumentFragment additionalDocumentFragment = AdditionalDocumentFragment.findFragment(this);
                if (additionalDocumentFragment != null && additionalDocumentFragment.isVisible()) {
                    // Both branches stop submitting and show the checkmark. When pickingDocument
                    // is false, the border, text and buttons are also switched to the submitted
                    // look.
                    if (additionalDocumentFragment.pickingDocument) {
                        additionalDocumentFragment.successAnimation.setVisibility(View.VISIBLE);
                        LottieHelper.loadAnimation(additionalDocumentFragment.successAnimation, "animation_checkmark.json", AnimationIds.checkmarkAnimation);
                        additionalDocumentFragment.setTrackingIndicator(false);
                    } else {
                        additionalDocumentFragment.cardBorder.setColor(Theme.getColor(Theme.ColorKey.SUCCESS_COLOR));
                        additionalDocumentFragment.successAnimation.setVisibility(View.VISIBLE);
                        LottieHelper.loadAnimation(additionalDocumentFragment.successAnimation, "animation_checkmark.json", AnimationIds.checkmarkAnimation);
                        additionalDocumentFragment.instructionText.setText(LocalizedStrings.getOrDefault("idnow.platform.documentcapture.v2.success.message", "Submitted"));
                        additionalDocumentFragment.setTrackingIndicator(false);
                        additionalDocumentFragment.continueButton.setEnabled(false);
                        additionalDocumentFragment.captureButton.setEnabled(false);
                    }
                }

                // send signal when user is ready:
                final SessionState readyState = state;
                contentLayout.postDelayed(() -> sendSessionState(readyState), 3000L);
                break;
            }
            case FRONT_TRACKING_CONFIRMATION:
            case BACK_TRACKING_CONFIRMATION: {
                // Sends the confirmed state together with the state it answers.
                final TransitionStateData event = new TransitionStateData(state, currentState);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case NFC_MRZ_SCANNING:
            case NFC_DATA_VERIFICATION: {
                // The overlay screens open first, then showNfcScanner picks between the ReadID NFC
                // launch and the read screen.
                overlayController.openScreens(this);
                showNfcScanner();
                break;
            }
            case EMIRATES_NFC_DATA_PROCESS: {
                showNfcScanner();
                break;
            }
            case SHOW_FACETEC_INSTRUCTION: {
                overlayController.openScreens(this);
                setFaceCaptureMode(false);
                // The instruction screen is added only when none exists, visible or not.
                if (SelfieInstructionFragment.findInstance(this) == null) {
                    SelfieInstructionFragment.show(this, state);
                }
                break;
            }
            case FACETEC_LIVENESS: {
                // A repeated state with no forward in progress cancels any waiting scan callback
                // and reopens the instructions. Otherwise a selfie starts.
                if (!isStateChanged() && !transitionInProgress) {
                    if (facetecActive) {
                        final VideoSelfieSession session = videoSelfieSession;
                        if (session != null) {
                            final FaceTecFaceScanResultCallback scanCallback = session.scanCallback;
                            if (scanCallback != null) {
                                scanCallback.cancel();
                            }
                        }
                    }
                    showFaceTecLiveness();
                } else {
                    // With liveness recording, RecordingStatusFragment type 2 is shown first.
                    // onActivityResult for request code 102 then removes it and starts the selfie.
                    if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getLivenessEnabled()) {
                        facetecActive = true;
                        RecordingStatusFragment.show(this, 2);
                    } else {
                        startVideoSelfie();
                    }
                }
                break;
            }
            case BANKTRANSFER_START: {
                overlayController.openScreens(this);
                // The landing screen is shown first; the BANKTRANSFER_START response later opens
                // the transfer screen itself.
                FragmentNavigator.replaceFragment(this, ViewIds.container, BankTransferLandingFragment.class, null, true, 0, 0);
                break;
            }
            case BANKTRANSFER_END: {
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case ESIGNING_INPUT_MOBILE_NUMBER: {
                overlayController.openScreens(this);
                // The number entry screen opens; its response is checked under
                // ESIGNING_INPUT_MOBILE_NUMBER in handleServerMessage.
                FragmentNavigator.replaceFragment(this, ViewIds.container, ConfirmNumberFragment.class, null, true, 0, 0);
                break;
            }
            case ESIGNING_GET_APPROVAL_PHRASES: {
                FragmentNavigator.removeFragment(this, ConfirmNumberFragment.class);
                // The loader and its timing event start before the state is sent.
                overlayController.showResult("idnow.platform.qes.contract.loader.data.title", "Loading signing data", "idnow.platform.qes.contract.loader.data.message", "Please wait while we fetch the signing data. This might take a few seconds.");
                InsightsTracker.recordEvent("Signing data loader shown");
                InsightsTracker.startEvent("TS_Signing data loader");
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS: {
                // The loader from ESIGNING_GET_APPROVAL_PHRASES is hidden before the signing data
                // screen replaces the content.
                overlayController.hideResult();
                FragmentNavigator.replaceFragment(this, ViewIds.container, SigningDataFragment.class, null, true, 0, 0);
                break;
            }
            case ESIGNING_ENTER_OTP: {
                final VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) getSupportFragmentManager().findFragmentByTag(VerificationCodeFragment.class.getSimpleName());
                boolean isNotVisible = !(verificationCodeFragment != null && verificationCodeFragment.isVisible());
                // The code screen opens only when coming from another state and when it is not
                // already visible.
                if (currentState != null && currentState != SessionState.ESIGNING_ENTER_OTP && isNotVisible) {
                    FragmentNavigator.replaceFragment(this, ViewIds.container, VerificationCodeFragment.class, null, true, 0, 0);
                }
                break;
            }
            case ESIGNING_SIGNING_SUBMITTED: {
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case PROCESSING_DATA: {
                overlayController.openScreens(this);
                setTorch(false);
                overlayController.showResult("idnow.platform.sendingResults.header", "", "idnow.platform.FinishIdent.sendingResult", "");
                final StateData event = new StateData<>(state, null);
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                break;
            }
            case FINISHED: {
                // Network callbacks stop and the orchestrator is released before any finish screen
                // or result.
                unregisterNetworkCallback();
                IDnowOrchestrator.getInstance().release();
                // mirrorFlag true shows FinishFragment once and clears the overlays; a null flag
                // counts as false.
                final Boolean showFinishScreen = SdkConfig.getInstance().mirrorFlag;
                boolean finishScreensFlag = showFinishScreen != null && showFinishScreen;

                final SdkConfig sdkConfig = SdkConfig.getInstance();
                // The redirect URL is serverUrl with the transaction number filled in by
                // replaceTransactionNumber.
                String redirectUrl = sdkConfig.replaceTransactionNumber(sdkConfig.serverUrl);

                if (finishScreensFlag) {
                    final Fragment finishFragmentTag = getSupportFragmentManager().findFragmentByTag(FinishFragment.class.getSimpleName());
                    final FinishFragment finishFragment = finishFragmentTag != null ? (FinishFragment) finishFragmentTag : null;
                    if (finishFragment == null || !finishFragment.isVisible()) {
                        FragmentNavigator.replaceFragment(this, ViewIds.container, FinishFragment.class, null, true, 0, 0);
                    }
                    overlayController.hideLoading();
                    overlayController.hideResult();
                } else {
                    // A non-blank URL opens in the browser before the FINISHED result is returned.
                    // A blank one returns the result without closing the overlays.
                    if (!ObjectChecks.isBlank(redirectUrl)) {
                        overlayController.hideLoading();
                        overlayController.hideResult();
                        BrowserLauncher.openUrl(this, redirectUrl);
                        IDnowOrchestrator.getInstance().finishWithResult(this, new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
                    } else {
                        IDnowOrchestrator.getInstance().finishWithResult(this, new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
                    }
                }
                InsightsTracker.recordEvent("Ident finshed");
                break;
            }
            case PROCESS_FAILED: {
                // Releases the service, then reports error E171 through the orchestrator.
                orchestrator.releaseService();
                IDnowOrchestrator.getInstance().reportError(this, new IDnowResult(IDnowResult.ResultType.ERROR, "E171"));
                break;
            }
            default: {
                break;
            }
        }

        // keep a reference to the last state so it can be compared to the current one
        lastSessionState = state;
    }

    /**
     * Always creates a new AdditionalDocumentFragment and pushes it onto the back stack. Callers
     * pass type 0 (segmentation and first capture), 1 (capture before confirmation) or 2 (document
     * instruction).
     */
    public final void showDocumentCapture(SessionState sessionState, final int i) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Bundle bundle = new Bundle();
        bundle.putString("document_type", documentType);
        bundle.putInt("fragment_type", i);
        bundle.putSerializable("session_state", sessionState);
        bundle.putSerializable("id_document_type", idDocumentType);
        final Fragment fragment = new AdditionalDocumentFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(ViewIds.container, fragment, AdditionalDocumentFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Drops responses with no next state or with NONE, and passes the rest to handleServerMessage.
     */
    public final void processNextState(StateResponse stateResponse) {
        if (stateResponse != null && stateResponse.response.getNextState() != null && stateResponse.response.getNextState() != SessionState.NONE) {
            handleServerMessage(stateResponse);
        }
    }

    /**
     * Local cancel path. It records "Cancel at " followed by the state, which is just "Cancel at "
     * when no state is set, then stops the recorder service and hands a CANCELLED result with the
     * message to the orchestrator.
     */
    public final void cancelSession(String message) {
        final StringBuilder sb = new StringBuilder("Cancel at ");
        final Object state = this.sessionState;
        final String data = sb.append(state == null ? "" : state).toString();
        InsightsTracker.recordEvent(data);
        stopService(new Intent(this, RecorderService.class));
        final IDnowResult cancelResult = new IDnowResult(IDnowResult.ResultType.CANCELLED, message);
        IDnowOrchestrator.getInstance().handleCancellation(this, ViewIds.container, message, cancelResult);
    }

    /**
     * Sends the OCR review result for sessionState as ReviewStateData. While still on an OCR
     * instruction state, it first shows the position hint and resets tracking.
     */
    public final void sendOcrResult(boolean ocrSuccess) {
        if (sessionState != null && (sessionState == SessionState.SHOW_FRONT_OCR_INSTRUCTION || sessionState == SessionState.SHOW_BACK_OCR_INSTRUCTION)) {
            showPositionHint();
            captureManager.resetTracking();
        }
        final ReviewStateData event = new ReviewStateData(sessionState, ocrSuccess);
        IDnowOrchestrator.getInstance().sendServiceEvent(event);
    }

    /**
     * With a socket, it sends the abort request with the reason and leaves finishing to the server
     * and abortWatchdog. Without one, it cancels the ident and the session locally at once.
     */
    public final void abortSession(String reason) {
        final WebSocketConnection client = webSocketClient;
        if (client != null) {
            Thread.currentThread().getId();
            client.send(RequestFactory.createAbortRequest(client.nextRequestId(), client.sessionId, reason), null);

            // A new RetryTimer replaces the field each time; onDestroy cancels whichever one it
            // holds.
            abortWatchdog = new RetryTimer(this, reason);
            abortWatchdog.start();
        } else {
            IDnowOrchestrator.getInstance().cancelIdent(reason);
            cancelSession(reason);
        }
    }

    /**
     * Copies sessionState into CaptureFlow before taking a still picture on the controller's
     * executor. The picture goes to a new ImageCaptureCallback of the FrameHandler. Nothing
     * happens until the camera controller and its ImageCapture exist.
     */
    public final void startImageAnalysis() {
        final CaptureFlow captureFlow = captureManager;
        captureFlow.sessionState = sessionState;
        final CameraXController cameraController = captureFlow.cameraController;
        if (cameraController != null) {
            final ImageCapture imageAnalysis = cameraController.imageCapture;
            if (imageAnalysis != null) {
                final FrameHandler frameHandler = cameraController.frameHandler;
                imageAnalysis.takePicture(cameraController.executor, frameHandler.new ImageCaptureCallback());
            }
        }
    }

    /**
     * Requests mode 1 and applies it only when requestMode accepts; setFaceCaptureMode does the
     * same with mode 0.
     */
    public final void setCaptureMode(boolean enabled) {
        final CaptureFlow captureFlow = captureManager;
        if (captureFlow.requestMode(1, enabled, false)) {
            captureFlow.mode.value = 1;
            captureFlow.applyMode(enabled, false);
        }
    }

    /**
     * Takes effect only once per security feature response, because securityFeatureCompleted is
     * cleared only when such a response schedules it. With security-feature recording, the
     * recorder is stopped and an upload loader is shown instead of moving on. Without recording,
     * it moves to sessionState at once.
     */
    public final void completeSecurityFeature() {
        if (securityFeatureCompleted) {
            return;
        }
        securityFeatureCompleted = true;
        if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getSfEnabled()) {
            final CameraXController cameraController = captureManager.cameraController;
            if (cameraController != null) {
                final Recording videoRecorder = cameraController.recording;
                if (videoRecorder != null) {
                    videoRecorder.stop();
                }
            }
            overlayController.showResult("idnow.platform.recording.upload.loader.title", "Uploading...", "idnow.platform.recording.upload.loader.message", "Please wait while uploading video...");
        } else {
            transitionTo(sessionState);
        }
        // Cleared in both branches, so a later security feature can start and tracker results
        // reach the border again.
        uploadStarted = false;
        if (currentFragmentType == 3) {
            FragmentNavigator.removeFragment(this, DocumentCaptureFragment.class);
        }
    }

    /**
     * Requests face capture mode 0 with the given flag, and always stops waiting for user input.
     */
    public final void setFaceCaptureMode(boolean enabled) {
        final CaptureFlow captureFlow = captureManager;
        if (captureFlow.requestMode(0, enabled, false)) {
            captureFlow.mode.value = 0;
            captureFlow.applyMode(enabled, false);
        }
        awaitingUserInput = false;
    }

    /**
     * Returns from the feedback screen to capture: it restores the border, shows the hint on
     * segmentation states and removes the feedback screen. Then it replays the stored response.
     */
    public final void resumeAfterRetry() {
        idCardBorder.setElevation(1.0F);
        securityFeatureController.setBorderEnabled(true);
        restartRequested = false;
        if (sessionState != null && (sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION)) {
            showPositionHint();
            captureManager.resetTracking();
        }
        manualClassificationRequested = false;
        FragmentNavigator.removeFragment(this, UserFeedbackFragment.class);
        // Makes the replay transition instead of scheduling another delayed retry in
        // scheduleStateRetry.
        suppressNextResult = true;
        processNextState(response);
    }

    /**
     * Needs both the camera controller and the camera; without them the call does nothing.
     */
    public final void setTorch(boolean enabled) {
        if (enabled) {
            final CaptureFlow captureFlow = captureManager;
            final CameraXController cameraController = captureFlow.cameraController;
            // Turning on checks isTorchEnabled first, so a lit torch is not switched again;
            // turning off always calls enableTorch(false).
            if (cameraController != null && !cameraController.isTorchEnabled()) {
                final Camera camera = captureFlow.cameraController.camera;
                if (camera != null) {
                    camera.getCameraControl().enableTorch(true);
                }
            }
        } else {
            final CameraXController cameraController = captureManager.cameraController;
            if (cameraController != null) {
                final Camera camera = cameraController.camera;
                if (camera != null) {
                    camera.getCameraControl().enableTorch(false);
                }
            }
        }
    }

    /**
     * Creates the connectivity callback and the tracking listener. onResume and onPause call
     * registerNetworkCallback and unregisterNetworkCallback, and startIdentSession registers
     * trackingListener, so this must run before it.
     */
    public final void setupNetworkCallbacks() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // When the network returns, the socket reconnects unless a connect is already in
                // progress.
                final WebSocketConnection client = IDnowActivity.this.webSocketClient;
                if (client != null) {
                    // try to reconnect to websocket if connection was lost
                    if (!client.connecting) {
                        client.connect();
                    }
                }
                // Connectivity callbacks do not run on the UI thread, so the listener calls are
                // posted with runOnUiThread.
                IDnowActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (ObjectChecks.isNotNull(connectionListener)) {
                            connectionListener.onConnectionRestored();
                        }
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                IDnowActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (ObjectChecks.isNotNull(connectionListener)) {
                            connectionListener.onConnectionLost();
                        }
                    }
                });
            }
        };
        // handleTrackingResult is private, so the tracker reaches it only through this lambda.
        trackingListener = (request, result) -> handleTrackingResult(request, result);
    }

    /**
     * True only while AdditionalDocumentFragment exists with pickingDocument set. onPause also
     * uses it to keep the session while a document is being picked.
     */
    public final boolean isDocumentCaptured() {
        AdditionalDocumentFragment additionalDocumentFragment = AdditionalDocumentFragment.findFragment(this);
        return additionalDocumentFragment != null && additionalDocumentFragment.pickingDocument;
    }

    /**
     * In ADDITIONAL_DOCUMENT_IMAGE_CAPTURE it sends the state. Otherwise, on the UI thread, it
     * shows frontal capture type 2 for FACE_FRONTAL_IMAGE_VERIFICATION or the document capture
     * type 1.
     */
    public final void startAdditionalDocumentCapture() {
        if (sessionState != null && sessionState == SessionState.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE) {
            IDnowOrchestrator.getInstance().sendServiceEvent(new StateData<>(sessionState, null));
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sessionState != null && sessionState == SessionState.FACE_FRONTAL_IMAGE_VERIFICATION) {
                        showFragmentForState(sessionState, 2);
                    } else {
                        showDocumentCapture(sessionState, 1);
                    }
                }
            });
        }
    }

    /**
     * Counts one failed ReadID attempt against SdkConfig.timeoutSeconds, or 2 when unset.
     */
    public final void retryReadId() {
        final int attempts = ++retryNeeded;
        final Integer maxRetries = SdkConfig.getInstance().timeoutSeconds;
        // With the default of 2, the first failure (1 < 2) reopens the scanner. The second failure
        // gives up: it clears the NFC session id, updates the read screen and sends the state
        // anyway.
        if (attempts < (maxRetries == null ? 2 : maxRetries)) {
            showNfcScanner();
        } else {
            CaptureSession.getInstance().nfcSessionId = null;
            final NfcReadFragment fragment = NfcReadFragment.findIn(this);
            if (fragment != null && fragment.isVisible()) {
                fragment.setState(sessionState);
            }
            final StateData event = new StateData<>(sessionState, null);
            IDnowOrchestrator.getInstance().sendServiceEvent(event);
        }
    }

    /**
     * Turns face capture mode off and shows the liveness instructions unless they are visible.
     * Attaching that fragment initializes the FaceTec SDK in onAttachFragment.
     */
    public final void showFaceTecLiveness() {
        setFaceCaptureMode(false);
        final SelfieInstructionFragment fragment = SelfieInstructionFragment.findInstance(this);
        if (fragment == null || !fragment.isVisible())
            SelfieInstructionFragment.show(this, SessionState.FACETEC_LIVENESS);
    }

    /**
     * Shows the hint on a visible capture screen only when it is hidden, and hides it after
     * SdkConfig.retryCount ms (3000 when unset). Calls while it is showing do not restart the
     * timer.
     */
    public final void showPositionHint() {
        final DocumentCaptureFragment fragment = DocumentCaptureFragment.find(this);
        if (fragment != null && fragment.isVisible()) {
            if (fragment.hintText != null && fragment.hintText.getVisibility() != View.VISIBLE) {
                fragment.hintText.setText(LocalizedStrings.getOrDefault("idnow.platform.waitingMessageBeforeAutoCapture", "Position document here"));
                fragment.hintText.setVisibility(View.VISIBLE);
                final Integer hintDuration = SdkConfig.getInstance().retryCount;
                fragment.hintText.postDelayed(new HideViewRunnable(fragment), hintDuration == null ? 3000 : hintDuration);
            }
        }
    }

    /**
     * On a new state it opens capture screen type 10. The front instruction first resets
     * idDocumentType to IDCARD.
     */
    public final void showOcrInstruction() {
        if (isStateChanged()) {
            if (sessionState != null && sessionState == SessionState.SHOW_FRONT_OCR_INSTRUCTION) {
                idDocumentType = DocumentType.IDCARD;
            }
            showDocumentFragment(sessionState, 10, idDocumentType);
        }
    }

    /**
     * An MRZ step marks mrzScanned. A following NFC_DATA_VERIFICATION then launches the ReadID NFC
     * read directly; otherwise the read screen type 0 opens unless it is visible. After a failed
     * scan clears mrzScanned, verification shows the read screen again.
     */
    public final void showNfcScanner() {
        if (sessionState != null && sessionState == SessionState.NFC_MRZ_SCANNING) {
            mrzScanned = true;
        }
        if (sessionState != null && sessionState == SessionState.NFC_DATA_VERIFICATION && mrzScanned) {
            launchReadIdNfc();
        } else {
            if (NfcReadFragment.findIn(this) == null || !NfcReadFragment.findIn(this).isVisible()) {
                final Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 0);
                bundle.putSerializable("session_state", sessionState);
                FragmentNavigator.replaceFragment(this, ViewIds.container, NfcReadFragment.class, bundle, true, 0, 0);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 102 passes resultCode and the data intent to RecorderService as a
        // foreground service before the selfie starts. A declined result shows the recording
        // status screen type 1 instead.
        if (requestCode == 102) {
            // The result intent is handed to RecorderService before the
            // selfie starts.
            if (resultCode == Activity.RESULT_OK) {
                Intent serviceIntent = new Intent(this, RecorderService.class);
                serviceIntent.putExtra("resultCode", resultCode);
                serviceIntent.putExtra("resultIntent", data);
                ContextCompat.startForegroundService(this, serviceIntent);
                FragmentNavigator.removeFragment(this, RecordingStatusFragment.class);
                startVideoSelfie();
            } else {
                facetecActive = false;
                RecordingStatusFragment.show(this, 1);
            }
        } else if (requestCode == 100 || requestCode == 101) {
            // ReadID results are only stored here. onResume, which follows this callback,
            // processes them.
            nfcLaunched = false;
            // store the ReadID result, it is processed in onResume()
            this.activityRequestCode = requestCode;
            this.activityResultCode = resultCode;
            this.activityResultIntent = data;
            pendingReadIdResult = true;
        } else {
            // Any other request code is read as a FaceTec session result, and a null intent only
            // hides the overlay.
            facetecActive = false;
            overlayController.hideResult();
            if (data != null) {
                // From now on, liveness responses move to the next state instead of feeding the
                // scan callback.
                livenessRetryNeeded = false;
                FaceTecSessionResult sessionResult = FaceTecSessionActivity.getSessionResultFromActivityResult(data);
                if (sessionResult != null) {
                    Objects.toString(sessionResult.getStatus());
                    // A user cancel or a timeout resets the session helper and reopens the
                    // instructions; a cancel also shows the root view like the close button.
                    if (sessionResult.getStatus() == FaceTecSessionStatus.USER_CANCELLED || sessionResult.getStatus() == FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON) {
                        // user canceled, restart liveness
                        FaceTecSessionHelper.reset();
                        showFaceTecLiveness();
                        showRootView(this, 0);
                        InsightsTracker.recordEvent("Video_selfie canceled");
                    } else if (sessionResult.getStatus() == FaceTecSessionStatus.TIMEOUT) {
                        // the face tec session timed out, restart liveness
                        FaceTecSessionHelper.reset();
                        showFaceTecLiveness();
                    } else if (sessionResult.getStatus() == FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY && videoSelfieSession != null && videoSelfieSession.proceedAccepted) {
                        livenessRetryNeeded = true;
                        InsightsTracker.endEvent("TS_Video_selfie");
                        InsightsTracker.recordEvent("Video_selfie finished with success");
                        if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getLivenessEnabled()) {
                            // stop service when facetec session was completed
                            stopService(new Intent(this, RecorderService.class));
                            // show loader dialog while video is uploading
                            overlayController.showResult("idnow.platform.recording.upload.loader.title", "Uploading...", "idnow.platform.recording.upload.loader.message", "Please wait while uploading video...");
                        } else {
                            transitionTo(sessionState);
                        }
                    } else {
                        showFaceTecLiveness();
                    }
                }
            }
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Each listener is attached when its fragment attaches, and every listener calls back into
        // this activity.
        if (fragment instanceof UserInputFragment) {
            UserInputFragment userInputFragment = (UserInputFragment) fragment;
            userInputFragment.listener = new ActivityOwner(this);
        } else if (fragment instanceof CountryPickerFragment) {
            ((CountryPickerFragment) fragment).listener = this::updateOcrItem;
        } else if (fragment instanceof AbortPopupFragment) {
            ((AbortPopupFragment) fragment).listener = (isPermitted, abortMessage) -> IDnowActivity.this.onCameraCheckResult(isPermitted, abortMessage);
        } else if (fragment instanceof QuitDialogFragment) {
            ((QuitDialogFragment) fragment).listener = new QuitDialogFragment.QuitDialogListener() {
                @Override
                public void onCloseDialog() {
                    FragmentNavigator.removeFragment(IDnowActivity.this, QuitDialogFragment.class);
                    if (sessionState == SessionState.FACETEC_LIVENESS) {
                        showFaceTecLiveness();
                    }
                }

                @Override
                public void onTryAnotherMethod() {
                    abortSession("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                }
            };
        } else if (fragment instanceof AbortReasonFragment) {
            ((AbortReasonFragment) fragment).abortListener = new AbortReasonFragment.AbortListener() {
                @Override
                public void onCancel(String reason) {
                    abortSession(reason);
                }

                @Override
                public void onRetry() {

                }
            };
        } else if (fragment instanceof SelfieInstructionFragment) {
            // An empty license text initializes FaceTec in development mode. Otherwise production
            // mode uses the license text. VideoSelfieInitCallback receives the result in both
            // cases.
            if (TextUtils.isEmpty(FaceTecLicenseStore.licenseText)) {
                FaceTecSDK.initializeInDevelopmentMode(this, FaceTecLicenseStore.deviceLicenseIdentifier, FaceTecKeys.encryptionKey, new VideoSelfieInitCallback(this));
            } else {
                FaceTecSDK.initializeInProductionMode(this, FaceTecLicenseStore.licenseText, FaceTecLicenseStore.deviceLicenseIdentifier, FaceTecKeys.encryptionKey, new VideoSelfieInitCallback(this));
            }

            // disable vocal guidance audio
            FaceTecVocalGuidanceCustomization vocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
            vocalGuidanceCustomization.mode = FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

            // Three customizations follow: normal, low light and dynamic dimming. Low light
            // differs in foreground colour, feedback colours and a black result animation; dynamic
            // dimming differs from normal only in the feedback background.
            FaceTecCustomization customization = new FaceTecCustomization();
            {
                customization.vocalGuidanceCustomization = vocalGuidanceCustomization;

                Typeface regular = FontCache.loadTypeface(this, "regular");
                Typeface medium = FontCache.loadTypeface(this, "medium");
                Typeface bold = FontCache.loadTypeface(this, "bold");
                int backgroundColor = ContextCompat.getColor(this, ColorIds.facetecBackground);
                int foregroundColor = ContextCompat.getColor(this, ColorIds.facetecForeground);

                customization.getOverlayCustomization().backgroundColor = backgroundColor;

                customization.getOverlayCustomization().showBrandingImage = false;
                customization.getOverlayCustomization().brandingImage = 0;

                customization.getGuidanceCustomization().backgroundColors = backgroundColor;
                customization.getGuidanceCustomization().foregroundColor = foregroundColor;
                customization.getGuidanceCustomization().buttonTextNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                customization.getGuidanceCustomization().buttonBackgroundNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON);
                customization.getGuidanceCustomization().buttonTextHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                customization.getGuidanceCustomization().buttonBackgroundHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_PRESSED);
                customization.getGuidanceCustomization().buttonTextDisabledColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                customization.getGuidanceCustomization().buttonBackgroundDisabledColor = Theme.getColor(Theme.ColorKey.BUTTON_DISABLED);
                customization.getGuidanceCustomization().buttonBorderColor = 0;
                customization.getGuidanceCustomization().buttonBorderWidth = 0;
                // Button corner radius comes from SdkConfig.getThreshold, as in the two other
                // customizations.
                customization.getGuidanceCustomization().buttonCornerRadius = SdkConfig.getInstance().getThreshold();
                customization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
                customization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
                customization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
                customization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
                customization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
                customization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
                customization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
                customization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
                customization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
                customization.getGuidanceCustomization().headerFont = regular;
                customization.getGuidanceCustomization().subtextFont = regular;
                customization.getGuidanceCustomization().buttonFont = bold;
                customization.getGuidanceCustomization().readyScreenHeaderFont = medium;
                customization.getGuidanceCustomization().readyScreenSubtextFont = regular;
                customization.getGuidanceCustomization().retryScreenHeaderFont = bold;
                customization.getGuidanceCustomization().retryScreenSubtextFont = regular;

                customization.getResultScreenCustomization().backgroundColors = backgroundColor;
                customization.getResultScreenCustomization().foregroundColor = foregroundColor;
                customization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
                customization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
                customization.getResultScreenCustomization().resultAnimationBackgroundColor = Theme.getColor(Theme.ColorKey.SUCCESS_COLOR);
                customization.getResultScreenCustomization().resultAnimationForegroundColor = Theme.getColor(Theme.ColorKey.WHITE);
                customization.getResultScreenCustomization().showUploadProgressBar = true;
                customization.getResultScreenCustomization().uploadProgressTrackColor =  ContextCompat.getColor(this, ColorIds.uploadProgressTrack);
                customization.getResultScreenCustomization().uploadProgressFillColor = Theme.getColor(Theme.ColorKey.PRIMARY);
                customization.getResultScreenCustomization().messageFont = regular;

                customization.getFeedbackCustomization().backgroundColors = ContextCompat.getColor(this, ColorIds.feedbackBackground);
                customization.getFeedbackCustomization().textColor = foregroundColor;
                customization.getFeedbackCustomization().cornerRadius = 5;
                customization.getFeedbackCustomization().elevation = 10;
                customization.getFeedbackCustomization().textFont = regular;

                customization.getFrameCustomization().backgroundColor = backgroundColor;
                customization.getFrameCustomization().borderColor = 0;
                customization.getFrameCustomization().borderWidth = 0;
                customization.getFrameCustomization().cornerRadius = 0;
                customization.getFrameCustomization().elevation = 0;

                customization.getOvalCustomization().strokeColor = foregroundColor;
                customization.getOvalCustomization().progressColor1 = Theme.getColor(Theme.ColorKey.PRIMARY);
                customization.getOvalCustomization().progressColor2 = Theme.getColor(Theme.ColorKey.PRIMARY);

                customization.getCancelButtonCustomization().customImage = DrawableIds.cancelIcon;
                customization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
                customization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
            }

            // Set the Customization
            FaceTecSDK.setCustomization(customization);

            // Low light uses lowLightForeground for most foreground colours but keeps
            // facetecForeground for the feedback text.
            FaceTecVocalGuidanceCustomization lowLightVocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
            lowLightVocalGuidanceCustomization.mode = FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

            FaceTecCustomization lowLightCustomization = new FaceTecCustomization();
            {
                lowLightCustomization.vocalGuidanceCustomization = lowLightVocalGuidanceCustomization;

                Typeface regular = FontCache.loadTypeface(this, "regular");
                Typeface medium = FontCache.loadTypeface(this, "medium");
                Typeface bold = FontCache.loadTypeface(this, "bold");
                int backgroundColor = ContextCompat.getColor(this, ColorIds.facetecBackground);
                int foregroundColor = ContextCompat.getColor(this, ColorIds.lowLightForeground);

                lowLightCustomization.getOverlayCustomization().backgroundColor = backgroundColor;

                lowLightCustomization.getOverlayCustomization().showBrandingImage = false;
                lowLightCustomization.getOverlayCustomization().brandingImage = 0;

                lowLightCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
                lowLightCustomization.getGuidanceCustomization().foregroundColor = foregroundColor;
                lowLightCustomization.getGuidanceCustomization().buttonTextNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                lowLightCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON);
                lowLightCustomization.getGuidanceCustomization().buttonTextHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                lowLightCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_PRESSED);
                lowLightCustomization.getGuidanceCustomization().buttonTextDisabledColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                lowLightCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = Theme.getColor(Theme.ColorKey.BUTTON_DISABLED);
                lowLightCustomization.getGuidanceCustomization().buttonBorderColor = 0;
                lowLightCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
                lowLightCustomization.getGuidanceCustomization().buttonCornerRadius = SdkConfig.getInstance().getThreshold();
                lowLightCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
                lowLightCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
                lowLightCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
                lowLightCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
                lowLightCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
                lowLightCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
                lowLightCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
                lowLightCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
                lowLightCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
                lowLightCustomization.getGuidanceCustomization().headerFont = regular;
                lowLightCustomization.getGuidanceCustomization().subtextFont = regular;
                lowLightCustomization.getGuidanceCustomization().buttonFont = bold;
                lowLightCustomization.getGuidanceCustomization().readyScreenHeaderFont = medium;
                lowLightCustomization.getGuidanceCustomization().readyScreenSubtextFont = regular;
                lowLightCustomization.getGuidanceCustomization().retryScreenHeaderFont = bold;
                lowLightCustomization.getGuidanceCustomization().retryScreenSubtextFont = regular;

                lowLightCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
                lowLightCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
                lowLightCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
                lowLightCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
                lowLightCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = Theme.getColor(Theme.ColorKey.SUCCESS_COLOR);
                lowLightCustomization.getResultScreenCustomization().resultAnimationForegroundColor = Theme.getColor(Theme.ColorKey.BLACK);
                lowLightCustomization.getResultScreenCustomization().showUploadProgressBar = true;
                lowLightCustomization.getResultScreenCustomization().uploadProgressTrackColor =  ContextCompat.getColor(this, ColorIds.uploadProgressTrack);
                lowLightCustomization.getResultScreenCustomization().uploadProgressFillColor = Theme.getColor(Theme.ColorKey.PRIMARY);
                lowLightCustomization.getResultScreenCustomization().messageFont = regular;

                lowLightCustomization.getFeedbackCustomization().backgroundColors = ContextCompat.getColor(this, ColorIds.lowLightFeedbackBackground);
                lowLightCustomization.getFeedbackCustomization().textColor = ContextCompat.getColor(this, ColorIds.facetecForeground);
                lowLightCustomization.getFeedbackCustomization().cornerRadius = 5;
                lowLightCustomization.getFeedbackCustomization().elevation = 10;
                lowLightCustomization.getFeedbackCustomization().textFont = regular;

                lowLightCustomization.getFrameCustomization().backgroundColor = backgroundColor;
                lowLightCustomization.getFrameCustomization().borderColor = 0;
                lowLightCustomization.getFrameCustomization().borderWidth = 0;
                lowLightCustomization.getFrameCustomization().cornerRadius = 0;
                lowLightCustomization.getFrameCustomization().elevation = 0;

                lowLightCustomization.getOvalCustomization().strokeColor = foregroundColor;
                lowLightCustomization.getOvalCustomization().progressColor1 = Theme.getColor(Theme.ColorKey.PRIMARY);
                lowLightCustomization.getOvalCustomization().progressColor2 = Theme.getColor(Theme.ColorKey.PRIMARY);

                lowLightCustomization.getCancelButtonCustomization().customImage = DrawableIds.cancelIcon;
                lowLightCustomization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
                lowLightCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
            }

            // Set the Low Light Mode Customization
            FaceTecSDK.setLowLightCustomization(lowLightCustomization);

            // Dynamic dimming matches the normal customization except for the
            // lowLightFeedbackBackground feedback colour.
            FaceTecVocalGuidanceCustomization dynamicDimmingVocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
            dynamicDimmingVocalGuidanceCustomization.mode = FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

            FaceTecCustomization dynamicDimmingCustomization = new FaceTecCustomization();
            {
                dynamicDimmingCustomization.vocalGuidanceCustomization = dynamicDimmingVocalGuidanceCustomization;

                Typeface regular = FontCache.loadTypeface(this, "regular");
                Typeface medium = FontCache.loadTypeface(this, "medium");
                Typeface bold = FontCache.loadTypeface(this, "bold");
                int backgroundColor = ContextCompat.getColor(this, ColorIds.facetecBackground);
                int foregroundColor = ContextCompat.getColor(this, ColorIds.facetecForeground);

                dynamicDimmingCustomization.getOverlayCustomization().backgroundColor = backgroundColor;

                dynamicDimmingCustomization.getOverlayCustomization().showBrandingImage = false;
                dynamicDimmingCustomization.getOverlayCustomization().brandingImage = 0;

                dynamicDimmingCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
                dynamicDimmingCustomization.getGuidanceCustomization().foregroundColor = foregroundColor;
                dynamicDimmingCustomization.getGuidanceCustomization().buttonTextNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonTextHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_PRESSED);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonTextDisabledColor = Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = Theme.getColor(Theme.ColorKey.BUTTON_DISABLED);
                dynamicDimmingCustomization.getGuidanceCustomization().buttonBorderColor = 0;
                dynamicDimmingCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
                dynamicDimmingCustomization.getGuidanceCustomization().buttonCornerRadius = SdkConfig.getInstance().getThreshold();
                dynamicDimmingCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
                dynamicDimmingCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
                dynamicDimmingCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
                dynamicDimmingCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
                dynamicDimmingCustomization.getGuidanceCustomization().headerFont = regular;
                dynamicDimmingCustomization.getGuidanceCustomization().subtextFont = regular;
                dynamicDimmingCustomization.getGuidanceCustomization().buttonFont = bold;
                dynamicDimmingCustomization.getGuidanceCustomization().readyScreenHeaderFont = medium;
                dynamicDimmingCustomization.getGuidanceCustomization().readyScreenSubtextFont = regular;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenHeaderFont = bold;
                dynamicDimmingCustomization.getGuidanceCustomization().retryScreenSubtextFont = regular;

                dynamicDimmingCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
                dynamicDimmingCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
                dynamicDimmingCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
                dynamicDimmingCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
                dynamicDimmingCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = Theme.getColor(Theme.ColorKey.SUCCESS_COLOR);
                dynamicDimmingCustomization.getResultScreenCustomization().resultAnimationForegroundColor = Theme.getColor(Theme.ColorKey.WHITE);
                dynamicDimmingCustomization.getResultScreenCustomization().showUploadProgressBar = true;
                dynamicDimmingCustomization.getResultScreenCustomization().uploadProgressTrackColor =  ContextCompat.getColor(this, ColorIds.uploadProgressTrack);
                dynamicDimmingCustomization.getResultScreenCustomization().uploadProgressFillColor = Theme.getColor(Theme.ColorKey.PRIMARY);
                dynamicDimmingCustomization.getResultScreenCustomization().messageFont = regular;

                dynamicDimmingCustomization.getFeedbackCustomization().backgroundColors = ContextCompat.getColor(this, ColorIds.lowLightFeedbackBackground);
                dynamicDimmingCustomization.getFeedbackCustomization().textColor = foregroundColor;
                dynamicDimmingCustomization.getFeedbackCustomization().cornerRadius = 5;
                dynamicDimmingCustomization.getFeedbackCustomization().elevation = 10;
                dynamicDimmingCustomization.getFeedbackCustomization().textFont = regular;

                dynamicDimmingCustomization.getFrameCustomization().backgroundColor = backgroundColor;
                dynamicDimmingCustomization.getFrameCustomization().borderColor = 0;
                dynamicDimmingCustomization.getFrameCustomization().borderWidth = 0;
                dynamicDimmingCustomization.getFrameCustomization().cornerRadius = 0;
                dynamicDimmingCustomization.getFrameCustomization().elevation = 0;

                dynamicDimmingCustomization.getOvalCustomization().strokeColor = foregroundColor;
                dynamicDimmingCustomization.getOvalCustomization().progressColor1 = Theme.getColor(Theme.ColorKey.PRIMARY);
                dynamicDimmingCustomization.getOvalCustomization().progressColor2 = Theme.getColor(Theme.ColorKey.PRIMARY);

                dynamicDimmingCustomization.getCancelButtonCustomization().customImage = DrawableIds.cancelIcon;
                dynamicDimmingCustomization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
                dynamicDimmingCustomization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
            }

            // Set the Dynamic Dimming Mode Customization
            FaceTecSDK.setDynamicDimmingCustomization(dynamicDimmingCustomization);

        }
    }

    /**
     * Back does nothing once FINISHED. An abort-reason screen closes only when isOptionEnabled is
     * false, and a document viewer closes. Otherwise, unless a failure screen is visible, back
     * does the same as the close button.
     */
    @Override
    public final void onBackPressed() {
        if (sessionState != null && sessionState == SessionState.FINISHED) {
            return;
        }
        Fragment fragment = AbortReasonFragment.findIn(this);
        if (fragment != null && fragment.isVisible()) {
            if (!SdkConfig.getInstance().isOptionEnabled()) {
                FragmentNavigator.removeFragment(this, AbortReasonFragment.class);
            }
        } else {
            DocumentViewerFragment documentViewerFragment = (DocumentViewerFragment) getSupportFragmentManager().findFragmentByTag(DocumentViewerFragment.class.getSimpleName());
            if (documentViewerFragment != null && documentViewerFragment.isVisible()) { // close pdf layout
                FragmentNavigator.removeFragment(this, DocumentViewerFragment.class);
            } else {
                IdentFailureFragment identFailureFragment = IdentFailureFragment.find(this);
                if (identFailureFragment == null || !identFailureFragment.isVisible()) {
                    showRootView(this, 0);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach Insights only when tracking is enabled, and an
        // IllegalStateException from it is ignored.
        if (InsightsTracker.enabled.get()) {
            try {
                Insights.sharedInstance().onConfigurationChanged(newConfig);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * startCamera runs now only if permissions are granted. Otherwise onRequestPermissionsResult
     * (request code 1) calls it later.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtils.hasRequiredPermissions(this)) {
            startCamera();
        } else {
            PermissionUtils.requestPermissions(this);
        }
        Theme.applyStatusBarColor(this);
        // These three are created after startCamera, so startCamera and startIdentSession must not
        // use them.
        fragmentShownFlag = new AtomicBoolean();
        uiHandler = new MessageHandler(this, Looper.getMainLooper());
        presenter = new PresenterConstants();
    }

    /**
     * Cancels the abort timer, turns the torch off and releases an open camera, then disconnects
     * and drops the socket.
     */
    @Override
    public final void onDestroy() {
        FontCache.deleteCachedFonts();

        final CountDownTimer watchdog = abortWatchdog;
        if (watchdog != null)
            watchdog.cancel();

        if (captureManager != null) {
            CameraXController cameraXController = captureManager.cameraController;
            // The torch is turned off only while the camera is open, before the controller is
            // released.
            if (cameraXController != null && cameraXController.cameraOpen.get()) {
                setTorch(false);
                captureManager.cameraController.release();
            }
        }

        if (webSocketClient != null) {
            webSocketClient.disconnect();
            webSocketClient = null;
        }

        videoSelfieSession = null;

        super.onDestroy();
    }

    /**
     * Releases the service, the tracker's locked thread and the socket, unless a document picker,
     * ReadID, FaceTec or the Emirates toolkit is in front, since those return to this activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
        unregisterNetworkCallback();

        // These flags are set while such a screen runs and keep the session alive across the
        // pause.
        if (!isDocumentCaptured() && !nfcLaunched && !facetecActive) {
            if (!NfcReaderManager.toolkitLoaded.get()) {
                WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
                IDnowOrchestrator.getInstance().releaseService();
                IDnowTrackerInterface tracker = IDnowOrchestrator.getInstance().tracker;
                if (tracker != null) {
                    tracker.releaseLockedThread();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Request code 1 is the permission request from onCreate or onCameraCheckResult; other codes
     * go to the base class.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            boolean cameraPermissionAccepted = true;
            // Any PERMISSION_DENIED result counts as a denial. An empty grantResults array
            // leaves cameraPermissionAccepted true.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    cameraPermissionAccepted = false;
                    break;
                }
            }
            if (cameraPermissionAccepted) {
                InsightsTracker.recordEvent("Camera Access - OK");
                startCamera();
            } else {
                InsightsTracker.recordEvent("Camera Access - Cancel Button");
                // The layout is set here because startCamera, which normally sets it, has not run,
                // and the abort popup needs its container.
                setContentView(LayoutIds.activityMain);
                AbortPopupFragment.show(this, "USER_CANCELLATION_CAMERA_ACCESS_DENIED");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Restores what onPause released and processes any pending Emirates or ReadID result. It then
     * lets a visible finish screen close unless the rating screen shows.
     */
    @Override
    public final void onResume() {
        super.onResume();
        registerNetworkCallback();

        // captureManager is null before startCamera, which also keeps securityFeatureController
        // from being used too early here.
        if (captureManager != null) {
            final CameraXController cameraController = captureManager.cameraController;
            if (cameraController != null && cameraController.isTorchEnabled()) {
                securityFeatureController.setFlashlightOn(true);
            } else {
                securityFeatureController.setFlashlightOn(false);
            }
        }

        // Reconnects the orchestrator's socket on every resume.
        final WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
        if (connection != null) {
            connection.connect();
        }

        // Without a network only the error dialog shows; the steps below still run.
        if (!IDnowCommonUtils.isNetworkConnected(this)) {
            showErrorDialog(getResources().getString(StringIds.errorNoNetwork));
        }

        // The toolkit flag is cleared first so the Emirates result is sent once. An empty
        // xmlResult updates nothing and sends nothing.
        final AtomicBoolean toolkitLaunched = NfcReaderManager.toolkitLoaded;
        if (toolkitLaunched.get()) {
            toolkitLaunched.set(false);
            final String result = NfcReaderManager.getInstance().xmlResult == null ? "" : NfcReaderManager.getInstance().xmlResult;
            if (!result.isEmpty()) {
                final NfcReadFragment fragment = NfcReadFragment.findIn(this);
                if (fragment != null && fragment.isVisible()) {
                    fragment.setState(sessionState);
                }
                final String xmlResult = NfcReaderManager.getInstance().xmlResult;
                final TextStateData event = new TextStateData(sessionState, xmlResult != null ? xmlResult : "");
                IDnowOrchestrator.getInstance().sendServiceEvent(event);
            }

        } else {

            if (pendingReadIdResult) {
                // unset the flag so the result is only processed once
                pendingReadIdResult = false;

                // ReadID is reached only by reflection. An MRZ result (request code 100) stores
                // the NFC access key and chip support, updates the read screen and sends the
                // state.
                if (activityRequestCode == 100) {
                    try {
                        Class<?> readIdClass = Class.forName("com.readid.core.ReadID");
                        // if the result is OK, we're going to get the mrz result - otherwise, we're
                        // going to consult the ReadID methods to learn what type of errors occurred:
                        if (activityResultCode == Activity.RESULT_OK) {
                            retryNeeded = 0;
                            Method resultMethod = readIdClass.getMethod("getResult", Class.forName("java.lang.Class"), Intent.class);
                            Class<?> mrzResultClass = Class.forName("com.readid.mrz.results.MRZResult");
                            // retrieve the mrz result from the intent so the result can be parsed:
                            Object mrzResult = resultMethod.invoke(null, mrzResultClass, activityResultIntent);
                            // A missing MRZ result counts as a failed attempt.
                            if (mrzResult != null) {
                                Object access = mrzResultClass.getMethod("getNfcAccessKey").invoke(mrzResult);
                                if (access != null) {
                                    CaptureSession.getInstance().nfcAccessKey = access;
                                }
                                Enum<?> nfcChipSupport = (Enum<?>) mrzResultClass.getMethod("getNFCChipSupport").invoke(mrzResult);
                                // Only the SUPPORTED constant marks the document as NFC-capable;
                                // any other value leaves nfcSupported false from startCamera.
                                Enum<?> supportedValue = Enum.valueOf((Class<Enum>) Class.forName("com.readid.core.results.NFCChipSupport"), "SUPPORTED");
                                if (nfcChipSupport != null && nfcChipSupport == supportedValue) {
                                    CaptureSession.getInstance().nfcSupported = true;
                                }
                                Object mrzData = mrzResultClass.getMethod("getMRZData").invoke(mrzResult);
                                String mrzDataToString = mrzData != null ? (String) Class.forName("nl.innovalor.ocr.engine.mrz.MRZData").getMethod("toString").invoke(mrzData) : null;
                                if (nfcChipSupport != null && mrzData != null) {
                                    final HashMap<String, String> extra = new HashMap<>();
                                    extra.put("FullMRZ", mrzDataToString);
                                    extra.put("NFCChipSupported", NfcChipSupportFormatter.format(nfcChipSupport));
                                    InsightsTracker.recordEvent("ReadID MRZ Document Info");
                                }
                                // The read screen is updated before the state event is sent.
                                final NfcReadFragment fragment = NfcReadFragment.findIn(this);
                                if (fragment != null && fragment.isVisible()) {
                                    fragment.setState(sessionState);
                                }
                                final StateData event = new StateData<>(sessionState, null);
                                IDnowOrchestrator.getInstance().sendServiceEvent(event);
                            } else {
                                retryReadId();
                            }
                        } else {
                            // without errors the scan was stopped, so a new one is started
                            Method getErrorsMethod = readIdClass.getMethod("getErrors");
                            // An empty error map relaunches the MRZ scan. Errors clear mrzScanned,
                            // so the next NFC step shows the read screen, and count a retry.
                            Map<?, ?> errors = (Map<?, ?>) getErrorsMethod.invoke(null);
                            if (errors.isEmpty()) {
                                launchReadIdMrz();
                            } else {
                                mrzScanned = false;
                                retryReadId();
                            }
                        }
                        // clear the data stored by ReadID
                        readIdClass.getMethod("clearAllData").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        // Any reflection or ReadID exception counts as a failed attempt, and the
                        // clearAllData call above is skipped.
                        retryReadId();
                    }
                } else if (activityRequestCode == 101) {
                    // An NFC result (request code 101) stores the ReadID session id.
                    // handleServerMessage uses it to choose stage 2 rather than 3.
                    try {
                        Class<?> readIdClass = Class.forName("com.readid.core.ReadID");
                        // if the result is OK, we're going to get the nfc result - otherwise, we're
                        // going to consult the ReadID methods to learn what type of errors occurred:
                        if (activityResultCode == Activity.RESULT_OK) {
                            retryNeeded = 0;
                            Method resultMethod = readIdClass.getMethod("getResult", Class.forName("java.lang.Class"), Intent.class);
                            Class<?> nfcResultClass = Class.forName("com.readid.nfc.results.NFCResult");
                            // retrieve the nfc result from the intent so the result can be parsed:
                            Object nfcResult = resultMethod.invoke(null, nfcResultClass, activityResultIntent);
                            if (nfcResult != null) {
                                Object session = nfcResultClass.getMethod("getReadIDSession").invoke(nfcResult);
                                if (session != null) {
                                    String sessionId = (String) Class.forName("nl.innovalor.mrtd.model.ReadIDSession").getMethod("getSessionId").invoke(session);
                                    CaptureSession.getInstance().nfcSessionId = sessionId;
                                    final NfcReadFragment fragment = NfcReadFragment.findIn(this);
                                    if (fragment != null && fragment.isVisible()) {
                                        fragment.setState(sessionState);
                                    }
                                    final StateData event = new StateData<>(sessionState, null);
                                    IDnowOrchestrator.getInstance().sendServiceEvent(event);
                                } else {
                                    retryReadId();
                                }
                            } else {
                                retryReadId();
                            }
                        } else {
                            // without errors the scan was stopped, so a new one is started
                            Method getErrorsMethod = readIdClass.getMethod("getErrors");
                            Map<?, ?> errors = (Map<?, ?>) getErrorsMethod.invoke(null);
                            if (errors.isEmpty()) {
                                launchReadIdNfc();
                            } else {
                                // As in the MRZ branch, errors clear mrzScanned and count a retry.
                                mrzScanned = false;
                                retryReadId();
                            }
                        }
                        // clear the data stored by ReadID
                        readIdClass.getMethod("clearAllData").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        retryReadId();
                    }
                }
            }
        }

        // Runs on every resume; the rating screen blocks the delayed finish.
        updateRetryDialog(true);
    }

    /**
     * Insights resumes before the base class starts.
     */
    @Override
    public final void onStart() {
        InsightsTracker.resumeInsights(this);
        super.onStart();
    }

    /**
     * Insights stops after the base class has stopped.
     */
    @Override
    public final void onStop() {
        super.onStop();
        InsightsTracker.stopInsights();
    }

    /**
     * Schedules the rating screen and returns true when enableFlagA is true and the app config or
     * the service config matches. The delay is clientWidthLimit ms, or 1000 when unset.
     */
    public final boolean scheduleLaunchIfEligible() {
        String packageName = this.getApplicationContext().getPackageName();
        // A null languageTag counts as "APP". The app config matches when the package name equals
        // sharedText ignoring case, e.g. com.example.app against COM.EXAMPLE.APP. The service
        // config needs "SERVICE" and a non-empty countryCode.
        String matchingPackage = TextUtils.isEmpty(SdkConfig.sharedText) ? "" : SdkConfig.sharedText;
        String sdkType = SdkConfig.getInstance().languageTag != null ? SdkConfig.getInstance().languageTag : "APP";
        String serviceName = SdkConfig.getInstance().countryCode != null ? SdkConfig.getInstance().countryCode : "";
        boolean isValidSdkType = sdkType.equalsIgnoreCase("APP");
        boolean validAppConfig = isValidSdkType && packageName.equalsIgnoreCase(matchingPackage);
        boolean isValidServiceConfig = sdkType.equalsIgnoreCase("SERVICE") && !TextUtils.isEmpty(serviceName);
        final Boolean preparationScreenEnabled = SdkConfig.getInstance().enableFlagA;
        if (preparationScreenEnabled != null && preparationScreenEnabled && (validAppConfig || isValidServiceConfig)) {
            final Integer delay = SdkConfig.getInstance().clientWidthLimit;
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    showPreparationScreen(), delay == null ? 1000 : delay);
            return true;
        }
        return false;
    }

    /**
     * Builds the whole screen: it sets the layout and callbacks, binds the loader views and
     * creates the controllers. It then starts the session or shows the intro, and finally creates
     * CaptureFlow and publishes its mode and settings to the orchestrator.
     */
    public final void startCamera() {
        setContentView(LayoutIds.activityMain);
        setupNetworkCallbacks();

        this.sessionData = CaptureSession.getInstance();
        // Cleared on each start, so chip support from an earlier MRZ result does not carry over.
        this.sessionData.nfcSupported = false;

        orchestrator = IDnowOrchestrator.getInstance();

        contentLayout = (RelativeLayout) findViewById(ViewIds.container);
        idCardBorder = findViewById(ViewIds.idCardBorder);
        idCardBorder.setOnClickListener(null);
        closeAnimation = findViewById(ViewIds.closeButton);
        rootLayout = findViewById(ViewIds.loaderRoot);
        rootLayout.setBackgroundColor(getResources().getColor(ColorIds.loaderBackground));
        loadingAnimation = findViewById(ViewIds.loadingAnimation);
        loaderLayout = findViewById(ViewIds.loaderLayout);
        titleText = findViewById(ViewIds.loaderTitle);
        IDnowCommonUtils.applyTypeface(this, titleText, "bold");
        messageText = findViewById(ViewIds.loaderMessage);
        LottieAnimationView indicator = (LottieAnimationView) findViewById(ViewIds.loaderIndicator);
        // Initialising the status view handler
        overlayController = new StatusViewHolder(rootLayout, loadingAnimation, loaderLayout, indicator, titleText, messageText);
        faceComparisonHandler = new SessionResultPresenter(this);
        securityFeatureController = new ViewCoordinator(this);
        // update close animation
        closeAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.closeAnimation);
        LottieHelper.applyColorFilter(closeAnimation, "disabledState", Theme.getColor(Theme.ColorKey.WHITE));
        closeAnimation.setOnClickListener(this::onCloseClicked);

        // With intro items and compactFlag true, the intro screen comes first, and
        // startIdentSession, which removes it, starts later.
        final Boolean showIntroScreen = SdkConfig.getInstance().compactFlag;
        if (showIntroScreen != null && showIntroScreen && !ObjectChecks.isEmptyCollection(CaptureSession.getInstance().introItems)) {
            FragmentNavigator.replaceFragment(this, ViewIds.container, IntroFragment.class, null, true, 0, 0);
        } else {
            startIdentSession();
        }
        // previewView, captureManager and viewPresenter are assigned after startIdentSession has
        // already started the service.
        previewView = findViewById(ViewIds.previewView);

        // The orchestrator shares the CaptureFlow's mode and settings objects, not copies made
        // here.
        captureManager = new CaptureFlow(this, this, previewView, IDnowOrchestrator.getInstance().flowConfig, SdkConfig.getInstance().isRetryEnabled());
        captureManager.uiListener = this;
        IDnowOrchestrator.getInstance().captureMode = captureManager.mode;
        IDnowOrchestrator.getInstance().captureSession = captureManager.settings;
        viewPresenter = new FeedbackQueuePresenter(new FeedbackViewHandler(this));

        IDnowCommonUtils.applyTypeface(this, messageText, "regular");
    }

    /**
     * Marks FaceTec as active so onPause keeps the session, and lets the next liveness blob feed
     * the scan callback. It then creates the selfie session with this activity as its listener.
     */
    public final void startVideoSelfie() {
        InsightsTracker.recordEvent("Video_selfie get ready screen shown");
        InsightsTracker.startEvent("TS_Video_selfie");

        facetecActive = true;
        livenessRetryNeeded = true;

        videoSelfieSession = new VideoSelfieSession(this);
        videoSelfieSession.listener = this;
    }

    /**
     * Removes the intro and shows the loader, which the START response hides. It reuses the
     * orchestrator's connection, tracker and image processor when they exist, clears buffered
     * history, starts SessionDispatcher on its own thread and connects.
     */
    public final void startIdentSession() {
        FragmentNavigator.removeFragment(this, IntroFragment.class);
        overlayController.showLoading(this);
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        // A connection is created only once per orchestrator; later starts reuse it.
        if (instance.connection == null) {
            instance.connection = WebSocketConnection.create(instance.sessionId);
        }
        final DocumentStore flowConfig = instance.flowConfig;
        // Input and output history are each cleared while holding their own lock.
        synchronized (flowConfig.inputLock) {
            flowConfig.inputBuffer.history.clear();
        }
        synchronized (flowConfig.outputLock) {
            flowConfig.outputBuffer.history.clear();
        }
        if (instance.tracker == null) {
            instance.tracker = new IDnowTracker(instance.flowConfig);
        }

        if (instance.sessionState == null) {
            instance.sessionState = new ImageProcessor(IDnowOrchestrator.appContext);
        }

        final DocumentStore trackerConfig = instance.flowConfig;
        final IDnowTracker tracker = instance.tracker;
        trackerConfig.tracker = tracker;
        trackerConfig.register(2, tracker);
        // A new SessionDispatcher is created on every start from the shared connection, config,
        // tracker and processor.
        instance.service = new SessionDispatcher(instance.connection, instance.flowConfig, instance.tracker, instance.sessionState);

        // The dispatcher runs at maximum thread priority on a thread named
        // SERVICE_CONTROLLER_THREAD, started before the socket connects.
        Thread thread = new Thread(instance.service, "SERVICE_CONTROLLER_THREAD");
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
        instance.connection.connect();

        final WebSocketConnection connection = IDnowOrchestrator.getInstance().connection;
        this.webSocketClient = connection;

        if (connection != null) {
            // When the connection runs its reconnect action, the no-network dialog shows on the UI
            // thread.
            connection.reconnectAction = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showErrorDialog(getResources().getString(StringIds.errorNoNetwork));
                        }
                    });
                }
            };
        } else {
            InsightsTracker.recordEventWithMessage("Ident Start Failure", "could not get webSocketClient instance");
        }

        // The orchestrator keeps this activity as the current one.
        IDnowOrchestrator.getInstance().currentActivity = this;

        final IDnowOrchestrator orchestratorInstance = IDnowOrchestrator.getInstance();
        final IDnowOnTrackingListener listener = trackingListener;
        final IDnowTrackerInterface trackerInterface = orchestratorInstance.tracker;
        // trackingListener comes from setupNetworkCallbacks, which startCamera runs before this
        // method.
        if (trackerInterface != null) {
            trackerInterface.addOnTrackingListener(listener);
        }
    }

    /**
     * Builds a ReadID MRZ scan intent by reflection, with manual input off, result mode NONE and a
     * configuration from oauthToken. It starts the intent with request code 100.
     */
    public final void launchReadIdMrz() {
        // Set before launching so onPause keeps the session; the result handling in
        // onActivityResult clears it.
        nfcLaunched = true;
        Intent i = null;

        try {
            Class<?> mrzConfigClass = Class.forName("com.readid.core.configuration.MRZConfiguration");
            Object config = mrzConfigClass.getConstructor().newInstance();
            Method disableInput = mrzConfigClass.getMethod("setManualInputEnabled", boolean.class);
            disableInput.invoke(config, Boolean.FALSE);

            Class<?> resultModeClass = Class.forName("com.readid.core.configuration.MRZResultMode");
            Enum<?> resultModeValue = Enum.valueOf((Class<Enum>) resultModeClass, "NONE");
            Method setResultMode = mrzConfigClass.getMethod("setMRZResultMode", resultModeClass);
            setResultMode.invoke(config, resultModeValue);

            Class<?> configurationClass = Class.forName("com.readid.core.configuration.Configuration");
            Object readIdConfig = ReadIdHelper.buildConfig(CaptureSession.getInstance().oauthToken);
            ReadIdHelper.prepare(this);

            Class<?> nfcConfigClass = Class.forName("com.readid.core.configuration.NFCConfiguration");
            Method createIntent = Class.forName("com.readid.core.ReadID").getMethod("createIntent", Context.class, configurationClass, mrzConfigClass, nfcConfigClass);
            // The NFC configuration argument is null here, and only the MRZ configuration is
            // passed.
            i = (Intent) createIntent.invoke(null, this, readIdConfig, config, null);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        // If any reflective step threw, the intent is null and nothing is launched.
        if (i != null) {
            startActivityForResult(i, 100);
            overridePendingTransition(TransitionIds.activityEnter, TransitionIds.activityExit);
        }
    }

    /**
     * Builds a ReadID NFC read intent by reflection, with verification and security result screens
     * off, result mode NONE and the access key. It starts the intent with request code 101.
     */
    public final void launchReadIdNfc() {
        nfcLaunched = true;
        Intent i = null;

        try {
            // The access key stored from the MRZ result is used when present. Otherwise one is
            // built from the document number, birthday, expiry date and document type.
            Object accessKey = CaptureSession.getInstance().nfcAccessKey;

            // create nfc access key when there is none yet
            if (accessKey == null && !TextUtils.isEmpty(CaptureSession.getInstance().documentNumber)) {
                Class<?> keyClass = Class.forName("com.readid.core.results.ICAONFCAccessKey");
                Class<?> docTypeClass = Class.forName("com.readid.core.configuration.DocumentType");
                Constructor<?> constructor = keyClass.getConstructor(String.class, String.class, String.class, docTypeClass);
                Object[] args = new Object[4];
                args[0] = CaptureSession.getInstance().documentNumber;
                args[1] = CaptureSession.getInstance().birthday;
                args[2] = CaptureSession.getInstance().expiryDate;
                Enum<?> docType;
                try {
                    String type = CaptureSession.getInstance().documentType;
                    docTypeClass = Class.forName("com.readid.core.configuration.DocumentType");
                    // PASSPORT and DRIVERS_LICENSE map to their constants, and every other value
                    // maps to ID_CARD.
                    switch (type) {
                        case "PASSPORT":
                            docType = Enum.valueOf((Class<Enum>) docTypeClass, "PASSPORT");
                            break;
                        case "DRIVERS_LICENSE":
                            docType = Enum.valueOf((Class<Enum>) docTypeClass, "DRIVERS_LICENSE");
                            break;
                        default:
                            docType = Enum.valueOf((Class<Enum>) docTypeClass, "ID_CARD");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A null document type makes the string switch throw. It is caught here, and
                    // the key is built with a null type.
                    docType = null;
                }
                args[3] = docType;
                accessKey = constructor.newInstance(args);
            }

            Class<?> nfcConfigClass = Class.forName("com.readid.core.configuration.NFCConfiguration");
            Object nfcConfig = nfcConfigClass.getConstructor().newInstance();
            Method setShowVerificationEnabled = nfcConfigClass.getMethod("setShowVerificationResultEnabled", boolean.class);
            setShowVerificationEnabled.invoke(nfcConfig, Boolean.FALSE);
            Method setShowSecurityResultEnabled = nfcConfigClass.getMethod("setShowSecurityResultEnabled", boolean.class);
            setShowSecurityResultEnabled.invoke(nfcConfig, Boolean.FALSE);
            Method setNFCAccessKey = nfcConfigClass.getMethod("setNFCAccessKey", Class.forName("com.readid.core.results.NFCAccessKey"));
            setNFCAccessKey.invoke(nfcConfig, accessKey);
            Class<?> resultModeClass = Class.forName("com.readid.core.configuration.NFCResultMode");
            Enum<?> resultModeValue = Enum.valueOf((Class<Enum>) resultModeClass, "NONE");
            Method setResultMode = nfcConfigClass.getMethod("setNFCResultMode", resultModeClass);
            setResultMode.invoke(nfcConfig, resultModeValue);
            Method setSkipButtonAttempts = nfcConfigClass.getMethod("setSkipButtonAttempts", int.class);
            setSkipButtonAttempts.invoke(nfcConfig, -1);

            Class<?> configurationClass = Class.forName("com.readid.core.configuration.Configuration");
            // The NFC read uses generatedOauthToken from GENERATE_OAUTH_TOKEN, not the oauthToken
            // used for the MRZ scan.
            Object readIdConfig = ReadIdHelper.buildConfig(CaptureSession.getInstance().generatedOauthToken);
            ReadIdHelper.prepare(this);

            Class<?> mrzConfigClass = Class.forName("com.readid.core.configuration.MRZConfiguration");
            Method createIntent = Class.forName("com.readid.core.ReadID").getMethod("createIntent", Context.class,  configurationClass, mrzConfigClass, nfcConfigClass);

            // The MRZ configuration argument is null here, and only the NFC configuration is
            // passed.
            i = (Intent) createIntent.invoke(null, this, readIdConfig, null, nfcConfig);

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        if (i != null) {
            startActivityForResult(i, 101);
            overridePendingTransition(TransitionIds.activityEnter, TransitionIds.activityExit);
        }
    }

    /**
     * True in FRONT_OCR, BACK_OCR or FRONT_SECURITY_FEATURE while no upload has started;
     * BACK_SECURITY_FEATURE is not included.
     */
    public final boolean isOcrPhase() {
        return sessionState != null && (sessionState == SessionState.FRONT_OCR || sessionState == SessionState.BACK_OCR || sessionState == SessionState.FRONT_SECURITY_FEATURE) && !uploadStarted;
    }

    /**
     * Acts only in FRONT_SECURITY_FEATURE, and posts finishSecurityFeature to the UI thread
     * because it touches views.
     */
    public final void onSecurityFeatureTimeout() {
        if (sessionState != null && SessionState.FRONT_SECURITY_FEATURE == sessionState) {
            runOnUiThread(() -> finishSecurityFeature());
        }
    }

    /**
     * Switches a visible capture screen to type 11 in place and starts an insight timer named
     * after the state. During a security feature the instruction views are hidden instead of
     * redrawn. Without a visible screen it opens a new one as type 11.
     */
    public final void updateDocumentSide() {
        DocumentCaptureFragment fragment = DocumentCaptureFragment.find(this);
        if (fragment != null && fragment.isVisible()) {
            currentFragmentType = 11;
            final SessionState state = sessionState;
            final DocumentType type = idDocumentType;
            fragment.fragmentType = 11;
            fragment.sessionState = state;
            fragment.documentType = type;
            InsightsTracker.startEvent(InsightsTracker.getScreenName(state, 11));
            final SessionState fragmentState = fragment.sessionState;
            if (fragmentState != null && fragmentState != SessionState.FRONT_SECURITY_FEATURE && fragmentState != SessionState.BACK_SECURITY_FEATURE) {
                fragment.showState(fragmentState, fragment.fragmentType);
            } else {
                fragment.instructionAnimation.setVisibility(View.GONE);
                fragment.titleView.setVisibility(View.GONE);
                fragment.messageView.setVisibility(View.GONE);
                fragment.actionButton.setVisibility(View.GONE);
                fragment.messageView.setVisibility(View.GONE);
            }
        } else {
            showDocumentFragment(sessionState, 11, idDocumentType);
        }
    }

    /**
     * The close button shows the root view with 0, the same call that back makes.
     */
    private void onCloseClicked(final View view) {
        showRootView(this, 0);
    }

    /**
     * Only hidden here; no method in this class makes the close button visible again.
     */
    public final void hideCloseButton() {
        closeAnimation.setVisibility(View.GONE);
    }

    /**
     * True when sessionState differs from the state last passed to transitionTo. For example,
     * lastSessionState FRONT_OCR with sessionState BACK_OCR gives true, so callers build the
     * screen for the first entry only.
     */
    public final boolean isStateChanged() {
        return lastSessionState != sessionState;
    }
}
