/*
 * Drives the on-screen guidance for one document capture step. onViewCreated reads a mode number,
 * session state and document type from the fragment arguments, then showState picks which
 * instructions, animations, card border, hints and checkmark to show. Mode 10 shows an instruction
 * screen with a ready button, 11 shows live capture guidance, 12 shows a success checkmark and 3
 * shows an analyzing message. The ready button, or an optional countdown started with the
 * instruction animation, calls onReadyClicked, which may stop capture and then forwards the state
 * to the hosting activity. View fields are bound in onCreateView and set to null in onDestroyView,
 * so delayed callbacks check them before use.
 */
package de.valvidex.core.ui.main;

import android.animation.Animator;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.CameraXController;
import de.valvidex.core.capture.CaptureFlow;
import de.valvidex.core.capture.FrameHandler;
import de.valvidex.core.capture.PreviewTickListener;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.ActivityRunnable;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowLottieFlashLight;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.views.IDnowIDCardBorder;
import de.valvidex.core.ui.views.IDnowLNIDcardOverlay;
import de.valvidex.core.util.CountdownTimer;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.core.util.TaskScheduler;
import de.valvidex.core.util.TickSource;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles clicks on the ready and close buttons and receives onTick and onTimerFinished from the
 * CountdownTimer instances it starts with itself as listener.
 */
public class DocumentCaptureFragment extends Fragment implements View.OnClickListener, TickSource.TickListener {

    /**
     * find looks the fragment up by the class's simple name, not by this constant.
     */
    public static final String TAG = "z";

    /**
     * Card rectangle in screen coordinates, recomputed by updateCardBorder on every showState
     * call; null when there is no overlay view or the overlay returns none.
     */
    public RectF cardRect;
    /**
     * Text that each repeat of the showHint cycle shows; set when live security-feature capture
     * starts.
     */
    public String hintMessage;
    /**
     * Four card corners derived in updateCardBorder, handed to the activity's security feature
     * controller there and again in onReadyClicked.
     */
    public Corners corners;
    /**
     * When true, the first start of an instruction animation launches a countdown that presses
     * ready automatically.
     */
    public boolean timerEnabled;
    /**
     * Read from isRetryEnabled in onViewCreated; selects the manual instruction texts and the
     * automatic advance after the checkmark in mode 12.
     */
    public boolean manualCapture;

    /**
     * A value of 1 selects the ocr2 string keys and animations; any other value selects the
     * default ones.
     */
    public int ocrVersion;
    /**
     * Added to the instruction animation's duration to give the countdown length; 2000 when the
     * config value is null.
     */
    public int timerDurationMs;

    public AtomicBoolean isRunning = new AtomicBoolean(false);
    public final TaskScheduler scheduler = new TaskScheduler();
    /**
     * Created on the first instruction animation start; cleared when it finishes or the ready
     * button is pressed, and cancelled on pause.
     */
    public CountdownTimer pendingTimer;
    /**
     * Milliseconds left on the countdown at its last tick, or -1 when none is pending; onResume
     * restarts a countdown from this value.
     */
    public int pendingElapsed = -1;
    /**
     * Mode number from the arguments: 10, 11, 12 and 3 have their own branches in showState, and 3
     * also stops the hint cycle.
     */
    public int fragmentType;
    public SessionState sessionState;
    public DocumentType documentType;
    /**
     * Two-second fade from full to zero opacity, created for live security-feature capture and
     * played by the hint cycle.
     */
    public AlphaAnimation fadeOutAnimation;

    public FrameLayout contentContainer;
    public LinearLayout statusContainer;
    public ConstraintLayout rootLayout;
    public LottieAnimationView loadingView;
    public IDnowLottieFlashLight flashLight;
    public LottieAnimationView checkmarkView;
    public LottieAnimationView instructionAnimation;
    public IDnowLNIDcardOverlay idCardOverlay;
    public IDnowPrimaryButton actionButton;
    public IDnowIDCardBorder cardBorder;

    public TextView titleView;
    public TextView messageView;
    public TextView hintText;
    public TextView analyzingText;
    public ProgressBar progressBar;

    public Guideline topGuideline;
    public Guideline bottomGuideline;
    /**
     * Returns the fragment registered under the class's simple name, or null if none is; a
     * fragment of another type under that tag would make the cast throw ClassCastException.
     */
    public static DocumentCaptureFragment find(final BaseIDnowActivity activity) {
        return (DocumentCaptureFragment) activity.getSupportFragmentManager().findFragmentByTag(DocumentCaptureFragment.class.getSimpleName());
    }

    /**
     * Stops tracking on the orchestrator singleton and asks the activity to move to the given
     * state; once the view is gone it does nothing, so a delayed call after destruction has no
     * effect.
     */
    private void stopAndNotify(final SessionState state) {
        if (getView() == null) {
            return;
        }
        final IDnowActivity activity = (IDnowActivity) requireActivity();

        IDnowOrchestrator.getInstance().stopTracking();

        activity.transitionTo(state);
    }

    public final void applyGuidelines(final DocumentType documentType) {
        // paper documents use other guideline positions and an overlay ratio depending on the screen aspect
        if (IDnowCommonUtils.isPaperDocument(documentType)) {
            bottomGuideline.setGuidelinePercent(0.2F);
            topGuideline.setGuidelinePercent(0.75F);
            // An aspect value of 2.0 is above 1.8 and gives a height ratio of 1.1; a value of 1.78
            // gives 1.0.
            idCardOverlay.setHeightRatio(IDnowCommonUtils.getScreenAspectRatio(getActivity()) > 1.8 ? 1.1F : 1.0F);
        }
    }

    /**
     * Refreshes the guidelines and the card border first so the outline matches the current
     * document, then branches on the mode number and, inside modes 10, 11 and 12, on the session
     * state. Unknown modes or states leave the screen unchanged apart from that refresh.
     */
    public final void showState(final SessionState sessionState, final int fragmentType) {
        if (getView() == null) {
            // view is not created yet
            return;
        }

        applyGuidelines(documentType);
        updateCardBorder();

        switch (fragmentType) {
            case 10: {
                switch (sessionState) {
                    case SHOW_BACK_OCR_INSTRUCTION: {
                        setOverlayVisible(false);
                        InsightsTracker.recordEvent("Back_Ocr_Instruction screen shown");

                        // Manual capture takes priority over the ocrVersion choice; only the
                        // default branch switches to the paper-document back animation.
                        if (manualCapture) {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.title"), LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.startButton"), "animation_id_back.json", AnimationIds.idBack);
                        } else if (1 == ocrVersion) {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.backside.title"), LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.backside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.backside.okButton"), "animation_id_back_2.json", AnimationIds.idBack);
                        } else {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr.v4.instruction.backside.title"), LocalizedStrings.get("idnow.platform.ocr.v4.instruction.backside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr.v4.instruction.backside.okButton"), "animation_id_back.json",
                                    IDnowCommonUtils.isPaperDocument(documentType) ? AnimationIds.paperDocumentBack : AnimationIds.idBack);
                        }
                        break;
                    }
                    case SHOW_FRONT_OCR_INSTRUCTION: {
                        setOverlayVisible(false);
                        InsightsTracker.recordEvent("Front_Ocr_Instruction screen shown");

                        if (manualCapture) {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.title"), LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.startButton"), "animation_id_front.json", AnimationIds.idFront);
                        } else if (1 == ocrVersion) {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.frontside.title"), LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.frontside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.frontside.okButton"), "animation_id_front_2.json", AnimationIds.idFront);
                        } else {
                            showInstructionScreen(LocalizedStrings.get("idnow.platform.ocr.v4.instruction.frontside.title"), LocalizedStrings.get("idnow.platform.ocr.v4.instruction.frontside.message"),
                                    LocalizedStrings.get("idnow.platform.ocr.v4.instruction.frontside.okButton"), "animation_id_front.json", AnimationIds.idFront);
                        }
                        break;
                    }
                    case SHOW_FRONT_SECURITY_INSTRUCTION: {
                        setOverlayVisible(true);
                        InsightsTracker.recordEvent("SF_Instruction screen shown");

                        // reset the padding here
                        contentContainer.setPadding(0, 0, 0, 0);

                        showInstructionScreen(LocalizedStrings.get("idnow.platform.securityfeature.v4.instruction.title"), LocalizedStrings.get("idnow.platform.securityfeature.v4.instruction.message"),
                                LocalizedStrings.get("idnow.platform.securityfeature.v4.instruction.startButton"), "animation_security_features.json", AnimationIds.securityFeatures);
                        // A repeat count of -1 makes the Lottie animation loop without end.
                        instructionAnimation.setRepeatCount(-1);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 11: {
                switch (sessionState) {
                    case FRONT_SECURITY_FEATURE:
                    case BACK_SECURITY_FEATURE: {
                        setOverlayVisible(true);

                        // With auto capture the progress bar and recording start and the loading
                        // animation is hidden; without it only the loading animation shows.
                        if (SdkConfig.getInstance().isAutoCaptureEnabled()) {
                            startSecurityProgress();
                            setLoadingVisible(false);
                        } else {
                            setLoadingVisible(true);
                        }

                        // Created before showHint so the hint cycle has a fade to play.
                        fadeOutAnimation = new AlphaAnimation(1, 0);
                        fadeOutAnimation.setDuration(2000);

                        showHint(LocalizedStrings.get("idnow.platform.securityfeature.v5.header.step1"));
                        // The first hint shows the step header; every later repeat of the cycle
                        // shows this message, falling back to the English default.
                        hintMessage = LocalizedStrings.getOrDefault("idnow.platform.securityfeature.v5.popup.message", "Center card in frame");

                        showInstruction(LocalizedStrings.get("idnow.platform.securityfeature.v4.instruction.title"), LocalizedStrings.get("idnow.platform.securityfeature.v4.instruction.message"));
                        // The flash shows as on when the debug flag is null or false, and off only
                        // when it is true.
                        boolean flashOn = SdkConfig.getInstance().debugFlag == null || !SdkConfig.getInstance().debugFlag;
                        if (flashLight != null) {
                            if (flashOn) {
                                flashLight.showFlashOn();
                            } else {
                                flashLight.showFlashOff();
                            }
                        }
                        break;
                    }
                    // OCR states show the loading animation and segmentation states hide it; both
                    // use the side-specific instruction text.
                    case FRONT_OCR: {
                        showFrontInstruction();
                        setLoadingVisible(true);
                        break;
                    }
                    case BACK_OCR: {
                        showBackInstruction();
                        setLoadingVisible(true);
                        break;
                    }
                    case BACK_SEGMENTATION: {
                        showBackInstruction();
                        setLoadingVisible(false);
                        break;
                    }
                    case FRONT_SEGMENTATION: {
                        showFrontInstruction();
                        setLoadingVisible(false);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 12: {
                // Success mode: the status area is shown before the state-specific handling.
                setStatusVisible(true);
                switch (sessionState) {
                    case FRONT_SECURITY_FEATURE:
                    case BACK_SECURITY_FEATURE: {
                        setOverlayVisible(true);

                        progressBar.setVisibility(View.GONE);
                        hintText.setVisibility(View.GONE);
                        analyzingText.setVisibility(View.GONE);

                        showCheckmark();
                        break;
                    }
                    case FRONT_OCR:
                    case BACK_OCR: {
                        setOverlayVisible(false);
                        showCheckmark();
                        break;
                    }
                    default: {
                        // nop
                        break;
                    }
                }

                // Applies to every state in this mode: the border switches to the success color
                // and the checkmark animation is loaded.
                cardBorder.setColor(Theme.getColor(Theme.ColorKey.SUCCESS_COLOR));
                titleView.setGravity(Gravity.CENTER);
                LottieHelper.loadAnimation(checkmarkView, "animation_checkmark.json", AnimationIds.checkmark);
                if (manualCapture) {
                    // Shows the front title when the passed state is the back instruction, and the
                    // back title otherwise.
                    if (this.sessionState != null && sessionState == SessionState.SHOW_BACK_OCR_INSTRUCTION) {
                        titleView.setText(LocalizedStrings.get("idnow.platform.ocr.manual.instruction.frontside.title"));
                    } else {
                        titleView.setText(LocalizedStrings.get("idnow.platform.ocr.manual.instruction.backside.title"));
                    }
                    messageView.setText("");

                    showCheckmark();

                    // keep the tick visible for a while before moving on to the next state
                    scheduleStateChange(sessionState);
                }
                break;
            }
            // Verifying screen: showHint and its repeat cycle stop once fragmentType is 3, so the
            // hint stays hidden while the analyzing text is shown.
            case 3: {
                setOverlayVisible(true);
                InsightsTracker.recordEvent("SF_Verifying results screen shown");
                InsightsTracker.startEvent("TS_Security feature verifying results screen");

                cardBorder.setColor(Theme.getColor(Theme.ColorKey.SUCCESS_COLOR));
                hintText.setVisibility(View.GONE);

                analyzingText.setText(LocalizedStrings.getOrDefault("idnow.platform.securityfeature.v5.header.analyzing", "Analyzing document"));
                analyzingText.setVisibility(View.VISIBLE);

                break;
            }
            default: {
                // nop
                break;
            }
        }
    }

    /**
     * Shows the hint for 3 seconds, fades and hides it, then after 3 more seconds calls itself
     * with hintMessage, so one cycle takes 6 seconds and repeats until hintText is cleared or the
     * mode is 3. Each call posts its own chain of runnables, so two calls run two cycles side by
     * side.
     */
    public final void showHint(final String message) {
        if (hintText == null || fragmentType == 3) {
            return;
        }

        hintText.setText(message);
        hintText.setVisibility(View.VISIBLE);

        // hide the hint after 3 seconds
        hintText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the cycle once onDestroyView has set hintText to null.
                if (hintText != null) {
                    if (fragmentType != 3) {
                        hintText.startAnimation(fadeOutAnimation);
                    }
                    hintText.setVisibility(View.GONE);

                    // show the hint message again after further 3 seconds
                    hintText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (fragmentType != 3) {
                                showHint(hintMessage);
                            }
                        }
                    }, 3000L);
                }
            }
        }, 3000L);
    }

    /**
     * Used during live capture: sets the title, hides the message view for an empty message, and
     * hides the instruction animation. The button is GONE for the front security feature,
     * releasing its layout space, and INVISIBLE otherwise, keeping it.
     */
    public final void showInstruction(final String title, final String message) {
        if (titleView == null) {
            // view is not created yet
            return;
        }

        titleView.setText(title);
        if (message.isEmpty()) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        instructionAnimation.setVisibility(View.GONE);

        // we are in the case of security feature
        if (sessionState != null && sessionState == SessionState.FRONT_SECURITY_FEATURE) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the instruction screen and plays its animation. Each call adds another animator
     * listener; its start callback creates the countdown only when none is pending, and the length
     * is timerDurationMs plus one animation duration, e.g. 2000 ms plus a 3000 ms animation gives
     * 5000 ms.
     */
    public final void showInstructionScreen(final String title, final String message, final String buttonLabel, final String destAnimation, final int animationId) {
        titleView.setText(title);
        messageView.setText(message);
        actionButton.setText(buttonLabel);

        LottieHelper.loadAnimation(instructionAnimation, destAnimation, animationId);
        instructionAnimation.setVisibility(View.VISIBLE);
        instructionAnimation.playAnimation();
        instructionAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (timerEnabled && pendingTimer == null) {
                    final int timerDuration = timerDurationMs + (int) instructionAnimation.getDuration();
                    pendingTimer = new CountdownTimer(timerDuration, 500, DocumentCaptureFragment.this).start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Toggles the flashlight control; INVISIBLE rather than GONE keeps its layout space. Does
     * nothing when the view is absent.
     */
    public final void setOverlayVisible(final boolean visible) {
        if (flashLight == null) return;
        if (visible) {
            flashLight.setVisibility(View.VISIBLE);
        } else {
            flashLight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the instruction area with the checkmark; the title stays on screen.
     */
    public final void showCheckmark() {
        checkmarkView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.INVISIBLE);
        instructionAnimation.setVisibility(View.GONE);
        actionButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets VISIBLE only when the border is not already visible; hiding uses INVISIBLE so the
     * layout does not shift.
     */
    public final void setCardBorderVisible(final boolean visible) {
        if (cardBorder == null) {
            return;
        }
        if (visible) {
            if (cardBorder.getVisibility() != View.VISIBLE) {
                cardBorder.setVisibility(View.VISIBLE);
            }
        } else {
            cardBorder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the back-side instruction strings by ocrVersion, the same choice showFrontInstruction
     * makes for the front side.
     */
    public final void showBackInstruction() {
        if (1 == ocrVersion) {
            showInstruction(LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.backside.title"), LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.backside.message"));
        } else {
            showInstruction(LocalizedStrings.get("idnow.platform.ocr.v4.instruction.backside.title"), LocalizedStrings.get("idnow.platform.ocr.v4.instruction.backside.message"));
        }
    }

    /**
     * Same pattern as setCardBorderVisible, applied to the status area.
     */
    public final void setStatusVisible(final boolean visible) {
        if (visible) {
            if (statusContainer.getVisibility() != View.VISIBLE) {
                statusContainer.setVisibility(View.VISIBLE);
            }
        } else {
            statusContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void showFrontInstruction() {
        if (1 == ocrVersion) {
            showInstruction(LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.frontside.title"), LocalizedStrings.get("idnow.platform.ocr2.v4.instruction.frontside.message"));
        } else {
            showInstruction(LocalizedStrings.get("idnow.platform.ocr.v4.instruction.frontside.title"), LocalizedStrings.get("idnow.platform.ocr.v4.instruction.frontside.message"));
        }
    }

    /**
     * The animation is loaded only when the view goes from hidden to visible, so repeated calls
     * with true do not reload it.
     */
    public final void setLoadingVisible(final boolean visible) {
        if (visible) {
            if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(loadingView, "animation_loading.json", AnimationIds.loading);
            }
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the overlay for the card rectangle at the full display size, then derives four corners
     * in top-left, top-right, bottom-left, bottom-right order and pushes them to the activity's
     * security feature controller and to the border in its normal color. For example left 40, top
     * 300, width 1000, height 630 gives (40,300), (1040,300), (40,930), (1040,930).
     */
    public final void updateCardBorder() {
        RectF rect = null;
        if (idCardOverlay != null) {
            // Uses the whole display size, not the size of the fragment's own view.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            rect = idCardOverlay.computeCardRect(size.x, size.y);
        }

        // cardRect is overwritten even with null, while corners keeps its previous value in that
        // case.
        cardRect = rect;
        if (cardRect != null) {
            int top = (int) cardRect.top;
            int left = (int) cardRect.left;
            int width = (int) cardRect.width();
            int height = (int) cardRect.height();

            // A rectangle with a top of 0 or less leaves corners, the controller and the border
            // unchanged.
            if (top > 0) {
                corners = new Corners(left, top, left + width, top, left, top + height, left + width, top + height);

                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((IDnowActivity) activity).securityFeatureController.targetCorners = corners;
                }


                cardBorder.updateBorder((float) left, (float) top, (float) (left + width),
                        (float) top, (float) left, (float) (top + height),
                        (float) (left + width), (float) (top + height),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL),
                        Theme.getColor(Theme.ColorKey.IDCARD_BORDER_NORMAL));
            }
        }

    }

    /**
     * Tints the spinner, sizes the progress bar to twice the session timeout in milliseconds and
     * hands this fragment to a ProgressPollingTask on a new thread. When the recording has
     * security features enabled, it starts camera recording, creates the frame analyzer if needed
     * and replaces its timeout countdown.
     */
    public final void startSecurityProgress() {
        // update progress bar with correct tint
        RotateDrawable progressDrawable = (RotateDrawable) progressBar.getProgressDrawable();
        IDnowCommonUtils.tintDrawable(progressDrawable.getDrawable(), Theme.getColor(Theme.ColorKey.PRIMARY));

        // A timeout of 15 seconds gives 15000 ms here and a progress maximum of 30000.
        final int ms = CaptureSession.getInstance().getTimeout() * 1000;
        progressBar.setMax(ms * 2);
        progressBar.setProgress(0);

        final Thread progressThread = new Thread(new ProgressPollingTask(this));
        progressThread.start();
        progressBar.setVisibility(View.VISIBLE);

        final IDnowActivity activity = (IDnowActivity) requireActivity();
        if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.getSfEnabled()) {
            // setup camera processor
            final CameraXController currentController = activity.captureManager.cameraController;
            if (currentController != null) {
                currentController.startRecording();
            }
            final CameraXController cameraController = activity.captureManager.cameraController;
            if (cameraController == null) {
                return;
            }
            // The analyzer is created on first use and kept on the controller, so later calls
            // reuse it.
            if (cameraController.frameProcessor == null) {
                final FrameHandler frameHandler = cameraController.frameHandler;
                cameraController.frameProcessor = frameHandler.new FrameAnalyzer(activity);
            }
            final FrameHandler.FrameAnalyzer session = cameraController.frameProcessor;
            // Any earlier countdown on the analyzer is cancelled first so only one drives it.
            if (session.owner != null) {
                session.owner.cancel();
            }
            // restart the security feature timeout
            session.owner = new CountdownTimer(30000, 20, new PreviewTickListener(session)).start();
        }
    }

    @Override
    public final void onTick(final long millisRemaining) {
        pendingElapsed = (int) millisRemaining;
    }

    /**
     * Runs from the ready button or from a finished countdown. It re-sends the corners, records an
     * event named after the state (an empty name for other states), and for automatic instruction
     * screens stops capture and posts an ActivityRunnable after 250 ms; in every case it then
     * forwards the state to the activity.
     */
    public final void onReadyClicked() {
        final IDnowActivity activity = (IDnowActivity) requireActivity();

        activity.securityFeatureController.targetCorners = corners;

        String eventName = "";
        if (sessionState != null) {
            switch (sessionState) {
                case SHOW_FRONT_OCR_INSTRUCTION:
                    eventName = "Front_ocr_Ready Button";
                    break;
                case SHOW_BACK_OCR_INSTRUCTION:
                    eventName = "Back_ocr_Ready Button";
                    break;
                case SHOW_FRONT_SECURITY_INSTRUCTION:
                    eventName = "SF_Ready Button";
                    break;
                default:
                    break;
            }
        }
        InsightsTracker.recordEvent(eventName);

        // True for the security instruction, or for the OCR instructions when capture is not
        // manual; manual OCR instructions skip stopping capture.
        final boolean isOcrInstruction = sessionState == SessionState.SHOW_FRONT_SECURITY_INSTRUCTION ||
                (!manualCapture &&
                (sessionState != null && (sessionState == SessionState.SHOW_FRONT_OCR_INSTRUCTION || sessionState == SessionState.SHOW_BACK_OCR_INSTRUCTION)));

        if (isOcrInstruction) {
            final CaptureFlow captureFlow = activity.captureManager;
            // Without a capture manager neither the stop nor the delayed runnable happens, but the
            // state is still forwarded.
            if (captureFlow != null) {
                captureFlow.stopCapture();

                // continue on the activity after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(activity), 250L);
            }
        }
        activity.forwardSessionState(sessionState);
    }

    @Override
    public final void onClick(final View view) {
        if (view.getId() == ViewIds.actionButton) {
            if (pendingTimer != null) {
                pendingTimer.cancel();
                pendingTimer = null;
                pendingElapsed = -1;
            }

            onReadyClicked();
        } else if (view.getId() == ViewIds.closeButton) {
            final IDnowActivity activity = (IDnowActivity) requireActivity();
            activity.showRootView(activity, View.VISIBLE);
            InsightsTracker.recordEvent(InsightsTracker.getCancelEventName(sessionState));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.documentCaptureFragment, parent, false);

        statusContainer = view.findViewById(ViewIds.statusContainer);
        contentContainer = view.findViewById(ViewIds.contentContainer);

        titleView = view.findViewById(ViewIds.titleText);
        messageView = view.findViewById(ViewIds.messageText);
        actionButton = view.findViewById(ViewIds.actionButton);
        loadingView = view.findViewById(ViewIds.loadingAnimation);
        flashLight = view.findViewById(ViewIds.flashLight);

        analyzingText = view.findViewById(ViewIds.analyzingText);
        hintText = view.findViewById(ViewIds.hintText);
        progressBar = view.findViewById(ViewIds.progressBar);
        ConstraintLayout progressLayout = view.findViewById(ViewIds.holdStillLayout);
        TextView tvHintSdkName = view.findViewById(ViewIds.holdStillText);
        tvHintSdkName.setText(LocalizedStrings.getOrDefault("idnow.platform.hint.hold.phone.still", "Hold the phone still"));

        topGuideline = view.findViewById(ViewIds.topGuideline);
        bottomGuideline = view.findViewById(ViewIds.bottomGuideline);

        rootLayout = view.findViewById(ViewIds.rootLayout);

        LottieHelper.loadAnimationOnly(flashLight, "animation_flashlight.json", AnimationIds.flashlight);

        final LottieAnimationView cancelView = view.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(cancelView, "animation_close.json", AnimationIds.close);
        // apply initial filter to adjust close button color
        LottieHelper.applyColorFilter(cancelView, "disabledState", Theme.getColor(Theme.ColorKey.WHITE));
        cancelView.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        instructionAnimation = view.findViewById(ViewIds.instructionAnimation);
        idCardOverlay = view.findViewById(ViewIds.idCardOverlay);
        checkmarkView = view.findViewById(ViewIds.checkmarkAnimation);
        checkmarkView.setContentDescription(LocalizedStrings.get("idnow.platform.tick.success"));

        cardBorder = view.findViewById(ViewIds.cardBorder);

        cancelView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        // The flashlight's click handling goes through a FlashLightBinder that holds this
        // fragment.
        flashLight.setFlashLightOnClick(new FlashLightBinder(this));

        IDnowCommonUtils.applyTypeface(getContext(), titleView, "medium");
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), analyzingText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), hintText, "regular");

        // A null flag counts as false.
        timerEnabled = SdkConfig.getInstance().autoSubmitFlag != null && SdkConfig.getInstance().autoSubmitFlag;

        // captured page screen timer
        timerDurationMs = SdkConfig.getInstance().retryCount == null ? 2000 : SdkConfig.getInstance().retryCount;
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // clear Lottie views
        instructionAnimation.clearAnimation();

        InsightsTracker.endEvent(InsightsTracker.getScreenName(sessionState, fragmentType));
        cardBorder = null;
        // clear root view's views and listeners
        rootLayout.setOnTouchListener(null);
        rootLayout.removeCallbacks(null);
        rootLayout = null;
        statusContainer = null;
        flashLight = null;
        idCardOverlay = null;
        hintText = null;
        analyzingText = null;
        instructionAnimation = null;
        checkmarkView = null;
        loadingView = null;
        actionButton = null;
        messageView = null;
        titleView = null;
        progressBar = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (pendingTimer != null) {
            pendingTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Restarts only when a countdown was pending and a tick has recorded time left; e.g.
        // pausing with 3500 ms left starts a new 3500 ms countdown.
        if (pendingTimer != null && pendingElapsed > 0) {
            pendingTimer = new CountdownTimer(pendingElapsed, 500, this).start();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentType = getArguments().getInt("fragment_type");
        sessionState = (SessionState) getArguments().getSerializable("session_state");
        SessionState currentState = (SessionState) getArguments().getSerializable("current_state");
        ocrVersion = SdkConfig.getInstance().modeIndex;
        documentType = (DocumentType) getArguments().getSerializable("document_type");
        this.manualCapture = SdkConfig.getInstance().isRetryEnabled();
        showState(sessionState, fragmentType);
        ((IDnowActivity) requireActivity()).connectionListener = new NetworkCallback() {
            private void enableActions() {
                // The view may be gone by the time the delayed call runs, so it checks again.
                if (getView() == null || actionButton == null) {
                    return;
                }

                actionButton.setEnabled(true);
                flashLight.setClickable(true);
            }

            @Override
            public void onConnectionLost() {
                // A loss while the fragment is not visible leaves the controls enabled.
                if (getView() == null || actionButton == null || !isVisible()) {
                    return;
                }

                actionButton.setEnabled(false);
                flashLight.setClickable(false);
            }

            @Override
            public void onConnectionRestored() {
                if (actionButton != null) {
                    // Re-enables after 1000 ms through the button's own message queue.
                    actionButton.postDelayed(this::enableActions, 1000L);
                }
            }
        };

        InsightsTracker.startEvent(InsightsTracker.getScreenName(sessionState, fragmentType));
    }

    @Override
    public final void onTimerFinished() {
        pendingTimer = null;
        pendingElapsed = -1;

        if (fragmentType == 10 && getView() != null && isVisible()) {
            onReadyClicked();
        }
    }

    /**
     * Posts on the checkmark view, so the 3-second delay runs on the main thread; stopAndNotify
     * ignores the call if the view is gone by then.
     */
    public final void scheduleStateChange(final SessionState state) {
        checkmarkView.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopAndNotify(state);
            }
        }, 3000L);
    }

    @Override
    public final void unregisterForContextMenu(final View view) {
        super.unregisterForContextMenu(view);
    }
}
