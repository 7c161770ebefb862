/*
 * Guides the user through selfie and liveness steps inside one fragment. show() puts an integer
 * step type and a SessionState into the arguments and replaces the activity's fragment container.
 * onCreateView binds the views and sizes the overlays to the selfie oval computed from the display
 * size. onActivityCreated reads the arguments, lets updateForState lay out the chosen step, and
 * installs a connection listener on the host activity that disables and re-enables the buttons.
 * fragmentType picks the step: 0 instructions, 1 capture, 2 preview, 3 success, 4 head-turn
 * liveness. sessionState picks the variant within a step. onClick forwards button presses to the
 * host activity or the orchestrator, and redo opens the fragment again with type 1.
 */
package de.valvidex.core.ui.main;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.ConsentStateData;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowGhostButton;
import de.valvidex.core.ui.component.IDnowLottieImageButton;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.views.IDnowSelfieOverlay;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * Fragment guiding the user through selfie capture and liveness checks.
 */
public class LivenessCaptureFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the same text as the simple class name that findInstance looks up, so both name the
     * same tag.
     */
    public static String fragmentTag = "LivenessCaptureFragment";

    public IDnowActivity activity;

    // top-level components
    public ConstraintLayout resultLayout;
    public ConstraintLayout loadingLayout;
    public ConstraintLayout overlayLayout; // the layout around the selfie mask

    public LottieAnimationView loadingAnimation;

    public TextView titleText;
    public TextView messageText;
    public ImageView previewImage;

    public LottieAnimationView instructionAnimation;
    public LottieAnimationView focusDotView;
    public LottieAnimationView successAnimation;
    public LottieAnimationView eyesFocusAnimation;
    public LottieAnimationView arrowAnimation;

    public FrameLayout successFrame;

    public IDnowPrimaryButton primaryButton;
    public IDnowLottieImageButton captureButton;
    public IDnowGhostButton secondaryButton;

    public TextView successText;
    public TextView focusMessageText;

    public LottieAnimationView stopAnimation;
    public FrameLayout stopOverlay;
    public TextView stopText;

    /**
     * One shared LayoutParams object is taken from instructionAnimation in onCreateView and
     * changed again by updateForState. Later margins and widths therefore overwrite the earlier
     * ones on the same object.
     */
    public ConstraintLayout.LayoutParams overlayLayoutParams;

    /**
     * Oval rectangle in pixels, computed from the display size in onCreateView; updateForState
     * sizes the instruction animation from it.
     */
    public RectF overlayBounds;

    /**
     * Read from the arguments; must be non-null before updateForState switches on it in steps 0
     * and 4.
     */
    public SessionState sessionState;

    // which step of the flow is shown
    public int fragmentType;

    public IDnowSelfieOverlay selfieOverlay;

    /**
     * Returns an instance of this fragment in the given activity or null
     */
    public static LivenessCaptureFragment findInstance(BaseIDnowActivity activity) {
        // lookup fragment by an immutable tag
        return (LivenessCaptureFragment) activity.getSupportFragmentManager().findFragmentByTag(LivenessCaptureFragment.class.getSimpleName());
    }

    /**
     * Opens this fragment in the given activity's fragment container
     */
    public static void show(BaseIDnowActivity activity, int fragmentType, SessionState sessionState) {
        Bundle args = new Bundle();
        args.putInt("fragment_type", fragmentType);
        args.putSerializable("session_state", sessionState);

        // Replaces whatever the container holds with a new instance; the arguments are read back
        // in onActivityCreated.
        FragmentNavigator.replaceFragment(activity, ViewIds.fragmentContainer, LivenessCaptureFragment.class, args, true, 0, 0);
    }

    /**
     * Places the stop sign to the start side of the arrow: its END is tied to the arrow's START
     * with a 20 dp margin, and a bias of 1 pushes it toward the arrow. The check on visibility
     * means repeated calls neither move it nor restart the animation while it is shown.
     */
    public static void showStopSignalEnd(LivenessCaptureFragment fragment) {
        if (fragment.stopOverlay.getVisibility() != View.VISIBLE) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(fragment.overlayLayout);

            cs.connect(ViewIds.stopSignalContainer,ConstraintSet.END,ViewIds.livenessArrowAnimation,ConstraintSet.START,IDnowCommonUtils.dpToPx(fragment.getContext(),20));
            cs.setHorizontalBias(ViewIds.stopSignalContainer,1f);
            cs.applyTo(fragment.overlayLayout);

            fragment.stopOverlay.setVisibility(View.VISIBLE);
            LottieHelper.loadAnimation(fragment.stopAnimation,"stop_signal.json", AnimationIds.stopSignal);
        }
    }
    /**
     * Mirror of showStopSignalEnd: START is tied to the arrow's END and the bias is 0, so the stop
     * sign sits on the arrow's end side, again only if it is not already visible.
     */
    public static void showStopSignalStart(LivenessCaptureFragment fragment) {
        if (fragment.stopOverlay.getVisibility() != View.VISIBLE) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(fragment.overlayLayout);

            cs.connect(ViewIds.stopSignalContainer,ConstraintSet.START,ViewIds.livenessArrowAnimation,ConstraintSet.END,IDnowCommonUtils.dpToPx(fragment.getContext(),20));
            cs.setHorizontalBias(ViewIds.stopSignalContainer,0f);
            cs.applyTo(fragment.overlayLayout);

            fragment.stopOverlay.setVisibility(View.VISIBLE);
            LottieHelper.loadAnimation(fragment.stopAnimation,"stop_signal.json", AnimationIds.stopSignal);
        }
    }

    /**
     * Shows the loading overlay and plays its animation; hideLoading only hides the layout and
     * does not stop the animation.
     */
    public final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        LottieHelper.loadAnimation(loadingAnimation, "animation_loading.json", AnimationIds.loading);
    }

    /**
     * Holds the instruction animation while a feedback screen lies over the capture.
     */
    public final void pause() {
        // instructionAnimation is assigned in onCreateView, so it is null if pause is called
        // before the view exists.
        if (instructionAnimation != null) {
            instructionAnimation.pauseAnimation();
        }
    }

    public final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Needs the views and overlayBounds from onCreateView. A fragmentType outside 0 to 4, or a
     * sessionState not handled inside step 0 or step 4, changes nothing. Switching on a null
     * sessionState in those steps throws NullPointerException.
     */
    public final void updateForState() {

        switch (fragmentType) {
            case 0: // Show instructions
                switch (sessionState) {
                    case SHOW_FACE_COMPARISON_INSTRUCTION:
                        // instruction size to match the oval
                        overlayLayoutParams.topMargin = (int) overlayBounds.top;
                        overlayLayoutParams.width = (int) (overlayBounds.width() + IDnowCommonUtils.dpToPx(getContext(), 20));

                        instructionAnimation.setLayoutParams(overlayLayoutParams);

                        titleText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.instruction.title"));
                        messageText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.instruction.message"));
                        primaryButton.setText(LocalizedStrings.get("idnow.platform.selfie.manual.instruction.okButton"));

                        secondaryButton.setVisibility(View.GONE);
                        captureButton.setVisibility(View.GONE);

                        LottieHelper.loadAnimation(instructionAnimation, "animation_selfie.json", AnimationIds.selfie);
                        instructionAnimation.setVisibility(View.VISIBLE);

                        previewImage.setVisibility(View.GONE);
                        break;
                    case SHOW_LIVENESS_INSTRUCTION:
                       // instruction size to match the oval
                        overlayLayoutParams.topMargin = (int) (overlayBounds.top - IDnowCommonUtils.dpToPx(getContext(), 8));
                        overlayLayoutParams.width = (int) (overlayBounds.width() + IDnowCommonUtils.dpToPx(getContext(), 40));

                        instructionAnimation.setLayoutParams(overlayLayoutParams);
                        LottieHelper.loadAnimation(instructionAnimation, "animation_liveness_instruction.json", AnimationIds.livenessInstruction);

                        // Hide title so the mask is visible
                        titleText.setVisibility(View.GONE);

                        primaryButton.setText(LocalizedStrings.get("idnow.platform.liveness.v4.instruction.button"));

                        eyesFocusAnimation.setVisibility(View.VISIBLE);

                        secondaryButton.setVisibility(View.GONE);
                        captureButton.setVisibility(View.GONE);


                        instructionAnimation.setRepeatCount(ValueAnimator.INFINITE);
                        instructionAnimation.setVisibility(View.VISIBLE);
                        // The listener receives every frame of the looping animation, and a new
                        // listener is added each time this branch runs.
                        instructionAnimation.addAnimatorUpdateListener(new LivenessArrowAnimationListener(this));

                        previewImage.setVisibility(View.GONE);
                        break;
                }
                break;

            case 1: // Handle selfie capture
                titleText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.capture.title"));
                messageText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.capture.message"));

                // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout
                // does not shift while the capture button is shown.
                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.GONE);
                captureButton.setVisibility(View.VISIBLE);
                captureButton.enableButton();

                instructionAnimation.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);

                // load capture animation
                LottieHelper.loadAnimationOnly(captureButton, "animation_capture.json", AnimationIds.capture);
                break;

            case 2: // Show selfie preview
                previewImage.setScaleType(ImageView.ScaleType.FIT_XY);

                titleText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.preview.title"));
                messageText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.preview.message"));
                primaryButton.setText(LocalizedStrings.get("idnow.platform.selfie.manual.preview.yesButton"));
                secondaryButton.setText(LocalizedStrings.get("idnow.platform.selfie.manual.preview.redoButton"));

                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                captureButton.setVisibility(View.GONE);

                instructionAnimation.setVisibility(View.GONE);
                previewImage.setVisibility(View.VISIBLE);

                // The preview is built from the frame stored in the session. It needs
                // frontOcrFrame to be set, or frame.data throws NullPointerException. The raw data
                // is decoded with the frame's width and height, encoded as a JPEG at quality 100,
                // and loaded into previewImage by BitmapLoadTask.
                CaptureRequest frame = CaptureSession.getInstance().frontOcrFrame;
                ImageProcessor processor = new ImageProcessor(requireContext());

                BitmapWrapper result = processor.decode(frame.data, frame.width, frame.height);

                // encode as JPEG
                byte[] imgData = processor.toJpeg(result, 100);

                // Load the result
                LottieHelper.BitmapLoadTask task = new LottieHelper.BitmapLoadTask(previewImage);
                // The JPEG bytes are passed as the only element of the varargs array.
                task.execute(new byte[][]{imgData});
                break;

            case 3: // Show success
                // The success screen replaces everything: loading and the result layout are
                // hidden, and the checkmark and its text are shown.
                hideLoading();

                resultLayout.setVisibility(View.GONE);

                successAnimation.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(successAnimation, "animation_checkmark.json", AnimationIds.checkmark);
                successText.setVisibility(View.VISIBLE);
                successFrame.setVisibility(View.VISIBLE);

                // Only FACE_COMPARISON uses the selfie success text; every other state gets the
                // liveness text, with "Success!" as its default.
                if (sessionState == SessionState.FACE_COMPARISON) {
                    successText.setText(LocalizedStrings.get("idnow.platform.selfie.manual.success.message"));
                } else {
                    successText.setText(LocalizedStrings.getOrDefault("idnow.platform.liveness.v4.success.message", "Success!"));
                }
                break;

            case 4: // Start liveness detection
                // show the blue dot
                titleText.setVisibility(View.GONE);

                instructionAnimation.setVisibility(View.GONE);

                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.GONE);

                eyesFocusAnimation.setVisibility(View.VISIBLE);
                focusMessageText.setVisibility(View.VISIBLE);
                focusMessageText.setText(LocalizedStrings.getOrDefault("idnow.platform.liveness.v4.popup.eyes.focus.message", "keep both eyes on blue dot"));

                arrowAnimation.setVisibility(View.VISIBLE);

                ConstraintSet cs = new ConstraintSet();
                cs.clone(overlayLayout);

                // Ties the message text's bottom to the overlay's bottom, so the message sits at
                // the lower edge of the selfie overlay during the head turn.
                cs.connect(ViewIds.selfieMessageText,ConstraintSet.BOTTOM,ViewIds.selfieOverlayLayout, ConstraintSet.BOTTOM);

                cs.applyTo(overlayLayout);


                switch (sessionState) {
                    case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                        messageText.setText(LocalizedStrings.get("idnow.platform.liveness.v4.instruction.left.message"));
                        String textLeft = LocalizedStrings.getOrDefault("idnow.platform.liveness.v4.popup.face.left.message", "Turn head left and stop");
                        StatusUpdateTask leftTask = new StatusUpdateTask(this,textLeft);
                        // StatusUpdateTask runs on focusMessageText's message queue 3000 ms later
                        // with the turn-left text; the eye-focus message is shown until then.
                        focusMessageText.postDelayed(leftTask, 3000);
                        LottieHelper.loadAnimation(arrowAnimation, "arrow_left.json", AnimationIds.arrowLeft);
                        break;
                    case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                        messageText.setText(LocalizedStrings.get("idnow.platform.liveness.v4.instruction.right.message"));
                        String textRight = LocalizedStrings.getOrDefault("idnow.platform.liveness.v4.popup.face.right.message", "Turn head right and stop");
                        StatusUpdateTask rightTask = new StatusUpdateTask(this,textRight);
                        // Same as the left case: after 3000 ms the task runs with the turn-right
                        // text, and the right arrow animation plays at once.
                        focusMessageText.postDelayed(rightTask,3000);
                        LottieHelper.loadAnimation(arrowAnimation, "arrow_right.json", AnimationIds.arrowRight);
                        break;
                }

                break;
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments returns null for an instance not created through show(), so creating the
        // fragment any other way fails here.
        fragmentType = getArguments().getInt("fragment_type");
        sessionState = (SessionState) getArguments().getSerializable("session_state");

        // The host must be an IDnowActivity, otherwise this cast throws ClassCastException.
        activity = (IDnowActivity) getActivity();

        // Runs after onCreateView, so all views and overlayBounds used by updateForState are set.
        updateForState();

        // Overwrites any listener the host had, so the most recently created instance receives
        // connection events.
        activity.connectionListener = new NetworkCallback() {
            @Override
            public void onConnectionLost() {
                // A connection event can arrive after the view is destroyed; without the view
                // check the buttons of a dead layout would be touched.
                if (getView() != null) {
                    primaryButton.setEnabled(false);
                    captureButton.disableButton();
                    secondaryButton.setEnabled(false);
                }
            }

            @Override
            public void onConnectionRestored() {
                // re-enable the buttons after a delay
                primaryButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null && primaryButton != null) {
                            primaryButton.setEnabled(true);
                            captureButton.enableButton();
                            secondaryButton.setEnabled(true);
                        }
                    }
                }, 1000);
            }
        };
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Find main root
        View root = inflater.inflate(LayoutIds.livenessCaptureLayout, container, false);

        // store result layout
        resultLayout = root.findViewById(ViewIds.selfieResultLayout);

        // setup title components
        titleText = root.findViewById(ViewIds.selfieTitleText);
        messageText = root.findViewById(ViewIds.selfieMessageText);

        IDnowCommonUtils.applyTypeface(getContext(), titleText, "bold");

        // setup capture buttons

        captureButton = root.findViewById(ViewIds.selfieCaptureButton);
        primaryButton = root.findViewById(ViewIds.selfiePrimaryButton);
        secondaryButton = root.findViewById(ViewIds.selfieSecondaryButton);

        // setup preview image
        previewImage = root.findViewById(ViewIds.selfiePreviewImage);

        // setup loading animation
        loadingLayout = root.findViewById(ViewIds.selfieLoadingLayout);
        loadingAnimation = root.findViewById(ViewIds.selfieLoadingAnimation);

        // set content description
        captureButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.capture"));

        eyesFocusAnimation = root.findViewById(ViewIds.eyesFocusAnimation);
        arrowAnimation = root.findViewById(ViewIds.livenessArrowAnimation);
        stopOverlay = root.findViewById(ViewIds.stopSignalContainer);
        stopAnimation = root.findViewById(ViewIds.stopSignalAnimation);
        stopText = root.findViewById(ViewIds.stopSignalText);

       focusMessageText = root.findViewById(ViewIds.focusMessageText);

        stopText.setText(LocalizedStrings.getOrDefault("idnow.platform.liveness.v4.instruction.stop", "STOP"));

        // setup close button
        LottieAnimationView closeAnimation = root.findViewById(ViewIds.selfieCloseButton);
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.close);
        LottieHelper.applyColorFilter(closeAnimation,"disabledState", Theme.getColor(Theme.ColorKey.WHITE));
        closeAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        // setup overlay
        overlayLayout = root.findViewById(ViewIds.selfieOverlayLayout);

        instructionAnimation = root.findViewById(ViewIds.selfieInstructionAnimation);
        selfieOverlay = (IDnowSelfieOverlay) root.findViewById(ViewIds.selfieOverlay);

        successAnimation = root.findViewById(ViewIds.selfieSuccessAnimation);
        successAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.tick.success"));

        successText = root.findViewById(ViewIds.selfieSuccessText);
        IDnowCommonUtils.applyTypeface(getContext(), successText, "bold");
        successFrame = root.findViewById(ViewIds.selfieSuccessFrame);

        // handle position of overlays
        overlayLayoutParams = (ConstraintLayout.LayoutParams) instructionAnimation.getLayoutParams();
        focusDotView = root.findViewById(ViewIds.focusDotAnimation);
        FrameLayout.LayoutParams focusDotLayoutParams = (FrameLayout.LayoutParams) focusDotView.getLayoutParams();
        ConstraintLayout.LayoutParams eyeFocusDotLayoutParams = (ConstraintLayout.LayoutParams) eyesFocusAnimation.getLayoutParams();

        // Uses the full display size rather than the measured view size, so the oval is computed
        // before layout has run.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        float width = size.x;
        float height = size.y;

        // computeOvalRect derives the oval from these dimensions; its top and width position the
        // instruction, eye-focus and focus-dot animations below.
        overlayBounds = selfieOverlay.computeOvalRect(width, height);
        int topMargin = (int) overlayBounds.top;
        int maskWidth = (int) overlayBounds.width();

        // update layout with actual view bounds
        if (topMargin > 0) {
            // Instruction frame starts 8 dp above the oval and is 35 dp wider; updateForState
            // later overwrites these values on the same params object.
            overlayLayoutParams.topMargin = topMargin - IDnowCommonUtils.dpToPx(getContext(), 8);
            overlayLayoutParams.width = maskWidth + IDnowCommonUtils.dpToPx(getContext(), 35);

            instructionAnimation.setLayoutParams(overlayLayoutParams);

            // The eye-focus animation sits 40 dp above the oval top.
            eyeFocusDotLayoutParams.topMargin = topMargin - IDnowCommonUtils.dpToPx(getContext(), 40);
            eyesFocusAnimation.setLayoutParams(eyeFocusDotLayoutParams);

            // The focus dot is 22 dp wider than the oval and sits 5 dp above its top.
            focusDotLayoutParams.width = maskWidth + IDnowCommonUtils.dpToPx(getContext(), 22);
            focusDotLayoutParams.topMargin = topMargin - IDnowCommonUtils.dpToPx(getContext(), 5);
            focusDotView.setLayoutParams(focusDotLayoutParams);
        }

        LottieHelper.loadAnimation(eyesFocusAnimation,"eyes_focus_dot.json", AnimationIds.eyesFocus);

        closeAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startImageAnalysis();
            }
        });

        captureButton.setOnClickListener(this);
        closeAnimation.setOnClickListener(this);

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);

        // The loading overlay starts hidden; showLoading makes it visible on capture or on
        // confirming the preview.
        hideLoading();

        IDnowCommonUtils.applyTypeface(getContext(),messageText,"regular");
        IDnowCommonUtils.applyTypeface(getContext(),focusMessageText,"regular");

        return root;
    }

    @Override
    public final void onClick(View v) {
        IDnowActivity activity = (IDnowActivity) getActivity();
        // Routing by view id; a primary press in any step other than 0 or 2 does nothing.
        if (v.getId() == ViewIds.selfiePrimaryButton) {
            // Instruction step: this fragment is removed, then the host is told to continue with
            // the same session state.
            if (fragmentType == 0) {
                FragmentNavigator.removeFragment(activity, LivenessCaptureFragment.class);
                activity.forwardSessionState(sessionState);
            } else if (fragmentType == 2) {
                // show a loading layout and send the result
                showLoading();
                // Preview confirmed: the loading overlay stays visible while a consent event
                // carrying true for this session state goes to the orchestrator.
                IDnowOrchestrator.getInstance().sendServiceEvent(new ConsentStateData(sessionState, true));
            }
        } else if (v.getId() == ViewIds.selfieCaptureButton) {
            showLoading();

            // The button stays disabled until enableButton runs again, for example from step 1 in
            // updateForState or after a restored connection.
            captureButton.disableButton();
            activity.startImageAnalysis();

        } else if (v.getId() == ViewIds.selfieSecondaryButton) {
            // retake the selfie
            show((BaseIDnowActivity) getActivity(), 1, sessionState);
        } else if (v.getId() == ViewIds.selfieCloseButton) {
            // Close returns the host to its root view with 0 as the second argument.
            activity.showRootView(activity, 0);
        }
    }
}
