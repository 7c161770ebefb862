/*
 * Presents a feedback screen with a title, a message, an animation, a retry link, a cancel button
 * and a close icon. show packs its values into arguments and swaps this fragment into the
 * activity's container. onCreateView binds and styles the views; onActivityCreated then reads the
 * arguments into fields, sets the texts and starts a timed analytics event that onDestroyView
 * ends. Close returns the activity to its root view, and cancel opens the abort popup with the
 * stored cancel reason. Retry either dismisses the screen and resets the activity's capture state,
 * or asks the activity to resume, depending on the user-confirmation flag.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

public class FeedbackFragment extends Fragment {

    private static final String SESSION_STATE_KEY = "session_state";
    private static final String CANCEL_REASON_KEY = "cancel_reason";
    private static final String USER_CONFIRMATION_KEY = "is_user_confirmation";
    public LottieAnimationView animationView;
    public TextView titleView;
    public TextView messageView;
    public TextView retryButton;
    public IDnowPrimaryButton cancelButton;
    public String message;
    public String title;
    public String cancelReason;
    public Boolean userConfirmation;

    /**
     * putBoolean unboxes userConfirmation, so it must not be null. The string values may be null;
     * they then show as empty text or are passed on as null.
     */
    public static void show(BaseIDnowActivity baseIDnowActivity, SessionState sessionState, String message, String title, String cancelReason, Boolean userConfirmation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SESSION_STATE_KEY, sessionState);
        bundle.putString("message", message);
        bundle.putString("title", title);
        bundle.putString(CANCEL_REASON_KEY, cancelReason);
        bundle.putBoolean(USER_CONFIRMATION_KEY, userConfirmation);
        int enterAnimation = TransitionIds.enterTransition;
        int exitAnimation = TransitionIds.exitTransition;
        FragmentNavigator.replaceFragment(baseIDnowActivity, ViewIds.fragmentContainer, FeedbackFragment.class, bundle, true, enterAnimation, exitAnimation);
    }

    public final void bindViews(View view) {
        this.animationView = (LottieAnimationView) view.findViewById(ViewIds.feedbackAnimationView);
        this.cancelButton = (IDnowPrimaryButton) view.findViewById(ViewIds.feedbackCancelButton);
        this.titleView = (TextView) view.findViewById(ViewIds.feedbackTitle);
        this.messageView = (TextView) view.findViewById(ViewIds.feedbackMessage);
        this.retryButton = (TextView) view.findViewById(ViewIds.feedbackRetryButton);
        // The retry link is colored with the theme's primary color.
        this.retryButton.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(ViewIds.closeButton);
        IDnowCommonUtils.applyTypeface(getContext(), this.retryButton, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), this.titleView, "medium");
        IDnowCommonUtils.applyTypeface(getContext(), this.messageView, "regular");
        // The close icon loads its animation, is tinted grey on its disabledState layer, and gets
        // a localized content description for accessibility.
        LottieHelper.loadAnimation(lottieAnimationView, "animation_close.json", AnimationIds.closeAnimation);
        LottieHelper.applyColorFilter(lottieAnimationView, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        lottieAnimationView.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        this.retryButton.setOnClickListener(this::onRetryClick);
        lottieAnimationView.setOnClickListener(this::onCloseClick);
        this.cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Both branches need the host to be an IDnowActivity; requireActivity throws once the fragment
     * is detached, and the cast fails for any other activity type.
     */
    public final void finishFlow(boolean exit) {
        BaseIDnowActivity baseActivity = (IDnowActivity) requireActivity();
        if (exit) {
            baseActivity.showRootView(baseActivity, 0);
        } else {
            AbortPopupFragment.show((BaseIDnowActivity) requireActivity(), this.cancelReason);
        }
    }

    private void onCloseClick(View view) {
        finishFlow(true);
    }

    private void onCancelClick(View view) {
        finishFlow(false);
    }

    private void onRetryClick(View view) {
        IDnowActivity iDnowActivity = (IDnowActivity) requireActivity();
        // userConfirmation is only set when arguments exist, so this unboxing relies on the
        // fragment having been opened through show.
        if (this.userConfirmation.booleanValue()) {
            // The fragment is removed first. The activity and presenter state is then reset
            // directly, and this path returns before resumeAfterRetry is reached.
            FragmentNavigator.removeFragment(iDnowActivity, FeedbackFragment.class);
            iDnowActivity.manualClassificationRequested = false;
            iDnowActivity.idCardBorder.setElevation(1.0f);
            iDnowActivity.viewPresenter.messageQueue.clear();
            iDnowActivity.viewPresenter.documentNotAllowed = false;
            iDnowActivity.setTrackingIndicator(false);
            InsightsTracker.recordEvent("User_Confirmation_Retry button");
            return;
        }
        iDnowActivity.resumeAfterRetry();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without arguments, the fields keep their previous values, which are null on first
        // creation, and the texts below are set from those.
        if (getArguments() != null) {
            this.message = getArguments().getString("message");
            this.title = getArguments().getString("title");
            SessionState sessionState = (SessionState) getArguments().getSerializable(SESSION_STATE_KEY);
            this.cancelReason = getArguments().getString(CANCEL_REASON_KEY);
            this.userConfirmation = Boolean.valueOf(getArguments().getBoolean(USER_CONFIRMATION_KEY));
        }
        // These views exist here because onCreateView, which binds them, runs before
        // onActivityCreated.
        this.titleView.setText(this.title);
        this.messageView.setText(this.message);
        // Button labels fall back to English when no localized string is found.
        this.cancelButton.setText(LocalizedStrings.getOrDefault("idnow.platform.cancel.identification", "Cancel Identification"));
        this.retryButton.setText(LocalizedStrings.getOrDefault("idnow.platform.retry", "Retry"));
        this.animationView.setAnimation(AnimationIds.feedbackAnimation);
        InsightsTracker.recordEventWithMessage("UserFeedback*", this.message);
        InsightsTracker.recordEvent("User_Feedback screen shown");
        // Starts the timed event that onDestroyView ends, so its duration runs from this point
        // until the view is destroyed.
        InsightsTracker.startEvent("TS_User feedback");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.feedbackLayout, viewGroup, false);
        bindViews(inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        InsightsTracker.endEvent("TS_User feedback");
        // The references are dropped with the view so the fragment does not keep destroyed views
        // alive.
        this.animationView = null;
        this.cancelButton = null;
        this.titleView = null;
        this.messageView = null;
        this.retryButton = null;
    }
}
