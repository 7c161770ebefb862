/*
 * Drives the face liveness screen through its frontal, look-left and look-right steps.
 * onCreateView binds the views and loads the arrow animations. onActivityCreated then reads the
 * session state from the arguments and a delay from SdkConfig and hands both to showSessionState,
 * which therefore runs only after the views exist. For the look-left and look-right steps, a
 * runnable posted on the message view shows the prompt and sends the state to IDnowOrchestrator
 * once the delay has passed. onDestroyView resets the host's fragmentShownFlag and stops the
 * scanning progress animation.
 */
package de.valvidex.core.ui.main;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.StateData;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.views.IDnowScanningProgressView;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.ColorIds;
import de.valvidex.render.DrawableIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * @see SessionState#FACE_FRONTAL_IMAGE_VERIFICATION
 * @see SessionState#FACE_LOOKLEFT_IMAGE_VERIFICATION
 * @see SessionState#FACE_LOOKRIGHT_IMAGE_VERIFICATION
 */
public class LivenessFragment extends Fragment {

    public LottieAnimationView progressAnimation;
    public LottieAnimationView leftArrowAnimation;
    public LottieAnimationView rightArrowAnimation;
    public LottieAnimationView successAnimation;
    public IDnowScanningProgressView progressView;

    public View successContainer;

    public TextView messageView;
    public LinearLayout messageContainer;

    /**
     * Finds the instance added with the class's simple name as its tag, and returns null if no
     * fragment with that tag is in the activity's fragment manager.
     */
    public static LivenessFragment findFragment(BaseIDnowActivity activity) {
        return (LivenessFragment) activity.getSupportFragmentManager().findFragmentByTag(LivenessFragment.class.getSimpleName());
    }

    /**
     * Updates the screen for the given state. For the look-left and look-right states the
     * state is reported to the orchestrator after {@code delayMs} milliseconds.
     */
    public void showSessionState(final SessionState state, int delayMs) {
        // Ensure that animation is visible
        progressAnimation.setAnimation(AnimationIds.livenessProgress);
        // The progress animation is reset and the success tick hidden on every call, even when
        // state is null, so no tick from an earlier step stays on screen.
        successAnimation.setVisibility(View.INVISIBLE);

        // A null state stops here, after only that reset. States other than the three handled
        // below change nothing further.
        if (state == null) {
            return;
        }

        switch (state) {
            case FACE_FRONTAL_IMAGE_VERIFICATION:
                leftArrowAnimation.setVisibility(View.INVISIBLE);
                rightArrowAnimation.setVisibility(View.INVISIBLE);
                // The frontal step hides both arrows and shows its prompt at once. It neither
                // shows the progress view nor notifies the orchestrator.
                messageView.setText(LocalizedStrings.get("idnow.platform.facecomparison.v2.initial"));
                // SRC_IN tints the container's background drawable with the primary theme colour
                // while keeping the drawable's shape.
                messageContainer.getBackground().setColorFilter(Theme.getColor(Theme.ColorKey.PRIMARY), PorterDuff.Mode.SRC_IN);
                messageView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
                break;

            case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                leftArrowAnimation.setVisibility(View.VISIBLE);
                rightArrowAnimation.setVisibility(View.INVISIBLE);
                setProgressVisible(true);
                messageContainer.getBackground().setColorFilter(Theme.getColor(Theme.ColorKey.PRIMARY), PorterDuff.Mode.SRC_IN);
                messageView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));

                // With a positive delay the prompt appears right away and again when the runnable
                // fires; with zero or less it appears only from the runnable. Example: the default
                // of 3000 ms shows the prompt now and sends the event three seconds later.
                if (delayMs > 0) {
                    showMessage(LocalizedStrings.get("idnow.platform.liveness.v3.left.message.initial"));
                }

                // Posting on messageView runs the callback on the UI thread after delayMs. The
                // fragment may have been detached by then, so the callback returns without sending
                // anything when the activity or view is gone.
                messageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = getActivity();
                        if (activity == null || getView() == null) {
                            return;
                        }

                        showMessage(LocalizedStrings.get("idnow.platform.liveness.v3.left.message.initial"));

                        IDnowActivity idnowActivity = (IDnowActivity) activity;
                        // The state is wrapped with a null payload and reported only inside the
                        // delayed callback, after the prompt is set, so the service event follows
                        // the on-screen message.
                        StateData stateData = new StateData<>(state, null);
                        IDnowOrchestrator.getInstance().sendServiceEvent(stateData);
                    }
                }, delayMs);

                break;

            case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                rightArrowAnimation.setVisibility(View.VISIBLE);
                leftArrowAnimation.setVisibility(View.INVISIBLE);
                setProgressVisible(true);

                messageView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
                messageContainer.getBackground().setColorFilter(Theme.getColor(Theme.ColorKey.PRIMARY), PorterDuff.Mode.SRC_IN);
                messageView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));

                // Uses the same timing as the look-left step, with the right arrow and the
                // right-hand prompt.
                if (delayMs > 0) {
                    showMessage(LocalizedStrings.get("idnow.platform.liveness.v3.right.message.initial"));
                }

                messageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = getActivity();
                        if (activity == null || getView() == null) {
                            return;
                        }

                        showMessage(LocalizedStrings.get("idnow.platform.liveness.v3.right.message.initial"));

                        IDnowActivity idnowActivity = (IDnowActivity) activity;
                        StateData stateData = new StateData<>(state, null);
                        IDnowOrchestrator.getInstance().sendServiceEvent(stateData);
                    }
                }, delayMs);
                break;

            default:
                break;
        }
    }

    /**
     * Makes the container visible as well, so text set here shows even if the container was
     * hidden.
     */
    public void showMessage(String message) {
        messageContainer.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the arguments to hold a SessionState under "session_state". A missing entry
        // yields null, which showSessionState treats as nothing to show.
        SessionState state = (SessionState) getArguments().getSerializable("session_state");
        // Read page delay
        Integer _pageDelay = SdkConfig.getInstance().pageCount;
        if (_pageDelay == null) {
            _pageDelay = 3000;
        }
        showSessionState(state, (int) _pageDelay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(LayoutIds.fragmentLiveness, container, false);
        successContainer = view.findViewById(ViewIds.livenessSuccessContainer);
        progressAnimation= view.findViewById(ViewIds.livenessProgressAnimation);

        successAnimation = view.findViewById(ViewIds.livenessSuccessTick);
        successAnimation.setContentDescription(LocalizedStrings.get("idnow.platform.tick.success"));

        messageView = view.findViewById(ViewIds.livenessMessage);
        leftArrowAnimation = view.findViewById(ViewIds.livenessArrowLeft);
        rightArrowAnimation = view.findViewById(ViewIds.livenessArrowRight);

        progressView = view.findViewById(ViewIds.livenessScanningProgress);
        progressView.setBackgroundColor(getResources().getColor(ColorIds.scanningProgressBackground));
        progressView.setThumbBackgroundColor(Theme.getColor(Theme.ColorKey.WHITE));

        messageContainer = view.findViewById(ViewIds.livenessMessageContainer);


        ImageView animLine = view.findViewById(ViewIds.livenessImage);
        // Both arrow animations are loaded with their JSON asset name, a drawable id and the
        // theme's primary illustration colour. Their visibility is set later by showSessionState.
        LottieHelper.loadAnimationWithColor(leftArrowAnimation, "animation_liveness_arrow_left.json", DrawableIds.livenessArrowLeft, Theme.getColor(Theme.ColorKey.PRIMARY_ILLUSTRATIONS));
        LottieHelper.loadAnimationWithColor(rightArrowAnimation, "animation_liveness_arrow_right.json", DrawableIds.livenessArrowRight, Theme.getColor(Theme.ColorKey.PRIMARY_ILLUSTRATIONS));


        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset the activity's flag for this fragment
        FragmentActivity activity = getActivity();
        // Only an IDnowActivity host carries the flag; any other host, or no host, skips the
        // reset.
        if (activity instanceof IDnowActivity) {
            ((IDnowActivity) activity).fragmentShownFlag.set(false);
        }

        // Stops the scanning progress animation when the view is torn down.
        progressView.cancelAnimation();
    }
}
