/*
 * Shows a screen asking the user to redo a capture step, with a title, description, up to two
 * guidance lines and either an animation or a preview of the user's own captured frame.
 * onCreateView inflates and binds the views, and onActivityCreated fills them from the
 * "message_key", "title_key" and "session_state" arguments. Most choices are made by checking
 * whether the message key contains known substrings. The action button either resumes the flow or
 * aborts the session, depending on retryAllowed, while the close button only shows the activity's
 * root view. A timed analytics event starts in onActivityCreated and ends in onDestroyView.
 */
package de.valvidex.core.ui.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.CameraXController;
import de.valvidex.core.data.BitmapWrapper;
import de.valvidex.core.data.CaptureRequest;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.Quadrilateral;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * Fragment for displaying the user feedback screen.
 *
 * This screen is displayed when the user needs to re-do a step of the identification process,
 * such as retaking a photo of their document.
 */
public class UserFeedbackFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    // UI components for displaying information and user actions
    public LinearLayout guidanceOneLayout;
    public LinearLayout guidanceTwoLayout;
    /**
     * Main animation view. In the fallback case it instead receives a JPEG preview of the captured
     * frame through LottieHelper.BitmapLoadTask.
     */
    public LottieAnimationView animationView;
    /**
     * Overlay that is made visible only when a frame preview is shown in animationView.
     */
    public LottieAnimationView secondaryAnimation;
    public IDnowPrimaryButton actionButton;

    public TextView titleView;
    public TextView descriptionView;
    public TextView guidanceOneText;
    public TextView guidanceTwoText;

    // Identifiers for the content to be displayed
    public String messageKey;
    public String titleKey;
    /**
     * Decides the front or back wording and which captured frame is previewed.
     */
    public SessionState sessionState;

    // Flags to control UI behavior
    public boolean retryAllowed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here so that they exist before onActivityCreated fills them.
        View view = inflater.inflate(LayoutIds.fragmentUserFeedback, container, false);
        bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        guidanceOneLayout = view.findViewById(ViewIds.guidanceOneLayout);
        guidanceTwoLayout = view.findViewById(ViewIds.guidanceTwoLayout);
        animationView = view.findViewById(ViewIds.feedbackAnimation);
        secondaryAnimation = view.findViewById(ViewIds.feedbackImageOverlay);
        actionButton = view.findViewById(ViewIds.feedbackActionButton);

        titleView = view.findViewById(ViewIds.feedbackTitle);
        descriptionView = view.findViewById(ViewIds.feedbackDescription);
        guidanceOneText = view.findViewById(ViewIds.guidanceOneText);
        guidanceTwoText = view.findViewById(ViewIds.guidanceTwoText);

        // These two label views are kept only as locals because they need nothing beyond a
        // typeface.
        TextView guidanceTitle = view.findViewById(ViewIds.guidanceOneLabel);
        TextView actionTitle = view.findViewById(ViewIds.guidanceTwoLabel);

        IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), descriptionView, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), guidanceOneText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), guidanceTwoText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), guidanceTitle, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), actionTitle, "regular");

        LottieAnimationView closeAnimation = view.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.animationClose);
        int grayColor = Theme.getColor(Theme.ColorKey.BUTTON_GREY);
        // Tints the layer named "disabledState" of the close animation with the gray button
        // colour.
        LottieHelper.applyColorFilter(closeAnimation, "disabledState", grayColor);
        closeAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        closeAnimation.setOnClickListener(this::onCloseClicked);

        actionButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes the timed event opened at the end of onActivityCreated.
        InsightsTracker.endEvent("TS_User feedback");

        // Clear references to prevent memory leaks
        guidanceOneLayout = null;
        guidanceTwoLayout = null;
        animationView = null;
        secondaryAnimation = null;
        actionButton = null;
        titleView = null;
        descriptionView = null;
        guidanceOneText = null;
        guidanceTwoText = null;
    }

    private void onCloseClicked(View view) {
        IDnowActivity activity = (IDnowActivity) requireActivity();
        // Closing only shows the activity's root view and records a cancel event named for the
        // session state; it does not abort the session.
        activity.showRootView(activity, View.VISIBLE);
        InsightsTracker.recordEvent(InsightsTracker.getCancelEventName(sessionState));
    }

    private void onRetryClicked(View view) {
        IDnowActivity activity = (IDnowActivity) requireActivity();
        // retryAllowed is false when no arguments were given, because the field defaults to false,
        // and after the AI-signing technical-issue key; in both cases the button aborts with that
        // fixed reason.
        if (retryAllowed) {
            activity.resumeAfterRetry();

            // The step order matters: the flow is resumed first and then moved to mobile number
            // input, so the user can enter a different number.
            if (messageKey.contains("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description")) {
                activity.transitionTo(SessionState.ESIGNING_INPUT_MOBILE_NUMBER);
            }
        } else {
            activity.abortSession("APP_CANCELLATION_TSP_TECHNICAL_EXCEPTION");
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments, only the "shown" events below are recorded and the views keep their
        // layout defaults.
        if (getArguments() != null) {
            messageKey = getArguments().getString("message_key");
            titleKey = getArguments().getString("title_key");
            sessionState = (SessionState) getArguments().getSerializable("session_state");

            String buttonText = LocalizedStrings.getOrDefault("idnow.platform.try.again", "Try Again");
            // Default label; the mobile-number and technical-issue cases below replace it.
            actionButton.setText(buttonText);

            retryAllowed = true;

            String title = null;
            String description = null;
            String guidanceOne = null;
            String guidanceTwo = null;

            // Matching uses contains, and "wrong.document" is a prefix of "wrong.document.side",
            // so the side case must be tested first or it would fall into the generic
            // wrong-document branch.
            if (messageKey.contains("idnow.platform.userfeedback.wrong.document.side")) {
                // The side comes from whether the state name, lower-cased, contains "front":
                // FRONT_SEGMENTATION gives the front wording, while a null or any other state
                // gives the back wording.
                if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                    title = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.front.title", "Wrong side");
                    description = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.front.description", "We have detected the back of your ID");
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.front.guidance.one", "Scan the front of your ID");
                } else {
                    title = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.back.title", "Wrong side");
                    description = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.back.description", "We have detected the front of your ID");
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.side.back.guidance.one", "Scan the back of your ID");
                }
            } else {
                // For every other key, the title and description are read directly from the passed
                // keys.
                title = LocalizedStrings.get(titleKey);
                description = LocalizedStrings.get(messageKey);

                // Only these four key families get guidance; "ocr.unclear" is the only one with a
                // second line, and any other key shows none.
                if (messageKey.contains("idnow.platform.userfeedback.documentFaceImage.notVisible")) {
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.documentFaceImage.notVisible.guidance.one", "Make sure there is no glare or finger covering the face");
                } else if (messageKey.contains("idnow.platform.userfeedback.ocr.unclear")) {
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.ocr.unclear.guidance.one", "Move away from direct light in case of glare or reflection");
                    guidanceTwo = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.ocr.unclear.guidance.two", "Move fingers so nothing is covered, all 4 corners visible");
                } else if (messageKey.contains("idnow.platform.userfeedback.no.corners")) {
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.no.corners.found.guidance.one", "Make sure all four corners are visible and in zone on the photo");
                } else if (messageKey.contains("idnow.platform.userfeedback.wrong.document")) {
                    guidanceOne = LocalizedStrings.getOrDefault("idnow.platform.userfeedback.wrong.document.guidance.one", "Use the same document scanned for the front photo");
                }
            }

            titleView.setText(title);
            descriptionView.setText(description);

            // A guidance row is hidden whenever no text was chosen for it.
            if (guidanceOne != null) {
                guidanceOneLayout.setVisibility(View.VISIBLE);
                guidanceOneText.setText(guidanceOne);
            } else {
                guidanceOneLayout.setVisibility(View.GONE);
            }

            if (guidanceTwo != null) {
                guidanceTwoLayout.setVisibility(View.VISIBLE);
                guidanceTwoText.setText(guidanceTwo);
            } else {
                guidanceTwoLayout.setVisibility(View.GONE);
            }

            // Hidden by default and shown again only when a frame preview is available.
            secondaryAnimation.setVisibility(View.GONE);

            // Animation choice follows the same contains order: wrong side first, then corners or
            // wrong document, then the two error keys, and finally a preview of the captured
            // frame.
            if (messageKey.contains("idnow.platform.userfeedback.wrong.document.side")) {
                if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                    animationView.setAnimation(AnimationIds.wrongSideFront);
                } else {
                    animationView.setAnimation(AnimationIds.wrongSideBack);
                }
            } else if (messageKey.contains("idnow.platform.userfeedback.no.corners") || messageKey.contains("idnow.platform.userfeedback.wrong.document")) {
                animationView.setAnimation(AnimationIds.documentFeedback);
            } else if (messageKey.contains("idnow.platform.userfeedback.namirial.non.unique.mobilenumber.description")) {
                animationView.setAnimation(AnimationIds.staticError);
                actionButton.setText(LocalizedStrings.get("idnow.platform.numberVerification.abort"));
            } else if (messageKey.contains("idnow.platform.userfeedback.aisigning.technical.issue.description")) {
                animationView.setAnimation(AnimationIds.staticError);
                actionButton.setText(LocalizedStrings.get("idnow.platform.abortScreen.buttonFinish"));
                // Makes the action button abort the session instead of retrying.
                retryAllowed = false;
            } else {
                // The image processor is taken from the orchestrator's sessionState field, and
                // captured frames and crop areas come from the CaptureSession singleton.
                ImageProcessor imageProcessor = IDnowOrchestrator.getInstance().sessionState;
                CaptureSession captureSession = CaptureSession.getInstance();

                BitmapWrapper croppedBitmap = null;
                // With retry enabled, the frame stored for the current state is used. Otherwise
                // segmentation states use the flow config's frame and the other states use the
                // current front or back frame.
                boolean isRetryEnabled = SdkConfig.getInstance().isRetryEnabled();

                if (sessionState != null && (sessionState == SessionState.FRONT_SEGMENTATION || sessionState == SessionState.BACK_SEGMENTATION)) {
                    CaptureRequest latestFrontFrame = isRetryEnabled ? captureSession.frameFor(sessionState) : IDnowOrchestrator.getInstance().flowConfig.getFrame(false);

                    Quadrilateral cropHolder = sessionState.name().toLowerCase().contains("front") ? captureSession.frontCropHolder : captureSession.backCropHolder;

                    if (latestFrontFrame != null) {
                        // Decodes the raw frame, crops it to the bounding box of the detected
                        // quadrilateral (minimum x and y, width, height) and scales the result to
                        // the preview size. When there is no crop area, the whole decoded frame is
                        // shown.
                        croppedBitmap = imageProcessor.decode(latestFrontFrame.data, latestFrontFrame.width, latestFrontFrame.height);
                        if (cropHolder != null) {
                            BitmapWrapper cropped = imageProcessor.crop(croppedBitmap, cropHolder.getMinX(), cropHolder.getMinY(), cropHolder.getWidth(), cropHolder.getHeight());
                            croppedBitmap = cropToPreview(cropped);
                        }
                    }
                } else {
                    CaptureRequest latestFrame = null;

                    Quadrilateral cropHolder = null;

                    // A null or non-front state previews the back frame and crop area.
                    if (sessionState != null && sessionState.name().toLowerCase().contains("front")) {
                        latestFrame = isRetryEnabled ? captureSession.frameFor(sessionState) : captureSession.currentFrontFrame();
                        cropHolder = captureSession.frontCropHolder;
                    } else {
                        latestFrame = isRetryEnabled ? captureSession.frameFor(sessionState) : captureSession.currentBackFrame();
                        cropHolder = captureSession.backCropHolder;
                    }

                    if (latestFrame != null) {
                        croppedBitmap = imageProcessor.decode(latestFrame.data, latestFrame.width, latestFrame.height);
                        if (cropHolder != null) {
                            BitmapWrapper croppedBitmapWrapper = imageProcessor.crop(croppedBitmap, cropHolder.getMinX(), cropHolder.getMinY(), cropHolder.getWidth(), cropHolder.getHeight());
                            croppedBitmap = cropToPreview(croppedBitmapWrapper);
                        }
                    }
                }

                // The preview is encoded as JPEG at quality 100 and loaded into animationView;
                // without a frame, the generic document animation is shown instead.
                if (croppedBitmap != null) {
                    secondaryAnimation.setVisibility(View.VISIBLE);
                    new LottieHelper.BitmapLoadTask(animationView).execute(imageProcessor.toJpeg(croppedBitmap, 100));
                } else {
                    animationView.setAnimation(AnimationIds.documentFeedback);
                }
            }
            // Records the localized feedback text together with the event.
            InsightsTracker.recordEventWithMessage("UserFeedback*", LocalizedStrings.get(messageKey));
        }
        // Recorded even when no arguments were given.
        InsightsTracker.recordEvent("User_Feedback screen shown");
        InsightsTracker.startEvent("TS_User feedback");
    }

    /**
     * Scales the bitmap uniformly so that it fits inside the camera preview size. For example, a
     * 1000x500 crop with a 640x480 preview gets scale min(0.64, 0.96) = 0.64 and becomes 640x320.
     * A null wrapper returns null, and a wrapper holding a null bitmap is returned unchanged.
     */
    public final BitmapWrapper cropToPreview(BitmapWrapper bitmapWrapper) {
        if (bitmapWrapper == null) return null;

        Bitmap bitmap = bitmapWrapper.bitmap;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            // With ScaleToFit.CENTER the aspect ratio is kept; the centring offset has no effect
            // because createBitmap moves the mapped bounds back to the origin.
            matrix.setRectToRect(
                new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, CameraXController.PREVIEW_SIZE.getWidth(), CameraXController.PREVIEW_SIZE.getHeight()),
                Matrix.ScaleToFit.CENTER
            );

            Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // Mutates the given wrapper in place and returns that same instance.
            bitmapWrapper.bitmap = transformedBitmap;
        }
        return bitmapWrapper;
    }
}
