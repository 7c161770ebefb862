/*
 * Instruction screen shown before the selfie liveness check. show packs the instruction type and a
 * session state into the arguments and places the fragment in the main container. onCreateView
 * binds the views, sizes the selfie animation to the oval computed for the screen and shrinks a
 * layout helper on shorter screens. onViewCreated sets text and animation per state and installs a
 * connection listener on the host. The start button forwards the stored state to the activity, and
 * close returns to its root view. An insights timer runs from onViewCreated until onDestroy.
 */
package de.valvidex.core.ui.main;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.views.IDnowFaceTecOverlay;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

/**
 * Shows the instructions before the video selfie check starts.
 */
public class SelfieInstructionFragment extends Fragment implements View.OnClickListener {

    /**
     * The only type handled; onViewCreated and onClick do nothing type-specific for any other
     * value.
     */
    public static final int FRAGMENT_TYPE_INSTRUCTION = 0;

    /**
     * Stays 0, the instruction type, when no arguments are given.
     */
    public int fragmentType;
    public SessionState sessionState;

    public ConstraintLayout rootLayout;
    public TextView instructionText;
    public TextView subtitleText;
    public IDnowPrimaryButton startButton;
    public IDnowFaceTecOverlay faceOverlay;
    public LottieAnimationView selfieAnimation;
    public ConstraintLayout.LayoutParams animationParams;
    public RectF faceBounds;
    public LottieAnimationView hintAnimation;

    public SelfieInstructionFragment() {
        // Required empty public constructor
    }

    /**
     * Looks the fragment up by its simple class name as tag; findFragmentByTag gives null if no
     * fragment carries that tag.
     */
    public static SelfieInstructionFragment findInstance(BaseIDnowActivity activity) {
        return (SelfieInstructionFragment) activity.getSupportFragmentManager().findFragmentByTag(SelfieInstructionFragment.class.getSimpleName());
    }


    public static void show(BaseIDnowActivity baseIDnowActivity, SessionState connected) {
        Bundle args = new Bundle();
        args.putInt("fragment_type", FRAGMENT_TYPE_INSTRUCTION);
        // Stored as Serializable and cast back in onViewCreated, where it selects the text and the
        // initial start button state.
        args.putSerializable("session_state", connected);

        FragmentNavigator.replaceFragment(baseIDnowActivity, ViewIds.fragment_container, SelfieInstructionFragment.class, args, true, 0,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(LayoutIds.fragment_selfie_instruction, container, false);

        instructionText = rootView.findViewById(ViewIds.instruction_text);
        startButton = rootView.findViewById(ViewIds.start_button);
        hintAnimation = rootView.findViewById(ViewIds.hint_animation);
        subtitleText = rootView.findViewById(ViewIds.subtitle_text);
        rootLayout = rootView.findViewById(ViewIds.selfie_instruction_root);

        LottieAnimationView closeButton = rootView.findViewById(ViewIds.close_button);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animation_close);
        LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.WHITE));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        selfieAnimation = rootView.findViewById(ViewIds.selfie_animation);
        faceOverlay = rootView.findViewById(ViewIds.facetec_overlay);

        animationParams = (ConstraintLayout.LayoutParams) selfieAnimation.getLayoutParams();
        // The display size in pixels is what the overlay's oval is computed from, so the animation
        // is placed in the same coordinates.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float screenWidth = size.x;
        float screenHeight = size.y;
        faceBounds = faceOverlay.computeOvalRect(screenWidth, screenHeight);
        int top = (int) faceBounds.top;
        // The animation is moved only when the oval top lies below the screen top. It then starts
        // 20dp below the oval top and is the oval height plus 35dp tall. For example, top 300px,
        // height 600px and density 2 give a 340px margin and a 670px height.
        if (top > 0) {
            animationParams.topMargin = top + IDnowCommonUtils.dpToPx(requireContext(), 20);
            animationParams.height = (int) faceBounds.height() + IDnowCommonUtils.dpToPx(requireContext(), 35);
            selfieAnimation.setLayoutParams(animationParams);
        }

        double screenRatio = IDnowCommonUtils.getScreenAspectRatio(getActivity());
        // Only ratios under 1.8 take this path, for example 1.78 but not 2.0, and the helper is
        // then limited to 90% of the parent height.
        if (screenRatio < 1.8) {
            // Reduce layout helper height to allow the buttons to be interactable for smaller screen devices
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning the current constraints first means applyTo changes only the helper's height
            // and keeps every other constraint.
            constraintSet.clone(rootLayout);
            constraintSet.constrainPercentHeight(ViewIds.layout_helper, 0.9f);

            constraintSet.applyTo(rootLayout);
        }

        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);

        // The hint animation is hidden in every state; the null check allows layouts that lack
        // that view.
        if (hintAnimation != null) {
            hintAnimation.setVisibility(View.GONE);
        }

        IDnowCommonUtils.applyTypeface(getContext(), instructionText, "medium");
        IDnowCommonUtils.applyTypeface(getContext(), subtitleText, "regular");

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InsightsTracker.endEvent("TS_Video Selfie instruction screen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references into the destroyed layout so those views are not held until the
        // fragment itself is destroyed.
        rootLayout = null;
        faceOverlay = null;
        selfieAnimation = null;
        hintAnimation = null;
        subtitleText = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disables start if the device is offline at resume; the connection listener enables it
        // again once the network returns.
        if (!IDnowCommonUtils.isNetworkConnected(getContext())) {
            startButton.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            fragmentType =  getArguments().getInt("fragment_type");
            sessionState = (SessionState) getArguments().getSerializable("session_state");
        }

        if (fragmentType == FRAGMENT_TYPE_INSTRUCTION) {
            // The liveness state enables start at once, while the show-instruction state shows the
            // same text and animation with start disabled; other states keep the layout's
            // defaults.
            switch (sessionState)
            {
                case FACETEC_LIVENESS:
                    instructionText.setText(LocalizedStrings.get("idnow.platform.facetec.instruction.message"));
                    startButton.setText(LocalizedStrings.get("idnow.platform.facetec.instruction.startButton"));
                    LottieHelper.loadAnimation(selfieAnimation, "animation_selfie.json", AnimationIds.animation_selfie);
                    selfieAnimation.setVisibility(View.VISIBLE);
                    startButton.setEnabled(true);
                    break;
                case SHOW_FACETEC_INSTRUCTION:
                    instructionText.setText(LocalizedStrings.get("idnow.platform.facetec.instruction.message"));
                    startButton.setText(LocalizedStrings.get("idnow.platform.facetec.instruction.startButton"));
                    LottieHelper.loadAnimation(selfieAnimation, "animation_selfie.json", AnimationIds.animation_selfie);
                    selfieAnimation.setVisibility(View.VISIBLE);
                    startButton.setEnabled(false);
                    break;
            }
        }

        Activity hostActivity = requireActivity();
        ((IDnowActivity)hostActivity).connectionListener = new NetworkCallback() {
            @Override
            public void onConnectionLost() {
                if (startButton != null) {
                    startButton.setEnabled(false);
                }
                ((IDnowActivity) hostActivity).showErrorDialog(hostActivity.getResources().getString(StringIds.network_lost_message));
            }

            @Override
            public void onConnectionRestored() {
                if (startButton != null) {
                    startButton.setEnabled(true);
                }

            }
        };
        InsightsTracker.recordEvent("Video_selfie_pre_Instruction screen shown");
        InsightsTracker.startEvent("TS_Video Selfie instruction screen");
    }

    @Override
    public void onClick(View view) {
        IDnowActivity activity = (IDnowActivity) requireActivity();
        // Start forwards the stored session state to the activity; close calls showRootView on the
        // activity.
        if (view.getId() == ViewIds.start_button) {
            switch (fragmentType) {
                case FRAGMENT_TYPE_INSTRUCTION:
                    InsightsTracker.recordEvent("Video_selfie_Start button");
                    activity.forwardSessionState(sessionState);
                    break;
            }
        } else if (view.getId() == ViewIds.close_button) {
            InsightsTracker.recordEvent("Video_selfie_Cancel button");
            activity.showRootView(activity, 0);
        }
    }
}
