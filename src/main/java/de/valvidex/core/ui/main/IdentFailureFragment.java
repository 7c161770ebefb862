/*
 * Shows the screen for an identification that was not submitted, then lets the user either dismiss
 * it or start the identification again. onViewCreated reads the "reason_code" argument and the
 * config tracking flag, and starts an auto-dismiss timer when the finish button is disabled. It
 * then calls bindViews, which turns the reason code into a localized message, themes the texts and
 * wires both buttons. Retry swaps the content for a restart overlay and enqueues a new start
 * request. The static abortListener is shared with RetryCountDownTimer and is cleared in
 * onDestroyView.
 */
package de.valvidex.core.ui.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowOrchestrator.OrchestratorCallback;
import de.valvidex.core.IDnowSDK;
import de.valvidex.core.StartSessionCallback;
import de.valvidex.core.data.rest.IDnowCancelReason;
import de.valvidex.core.data.rest.StartBodyRequest;
import de.valvidex.core.network.ApiClientProvider;
import de.valvidex.core.network.NetworkExecutor;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.CancelReasons;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * Fragment that shows the identification failure screen.
 *
 * This fragment displays a message to the user indicating that the
 * identification process was not successful. It also shows the ident ID
 * and lets the user retry the identification.
 */
public class IdentFailureFragment extends Fragment {

    // Static reference to abort listener

    public static AbortListener abortListener;

    // UI components

    public TextView titleText;
    public TextView messageText;
    public TextView identIdText;
    public TextView identIdValue;
    public IDnowPrimaryButton finishButton;
    /**
     * Hidden in unified ident mode; otherwise styled like a link whose colour changes while
     * pressed.
     */
    public TextView retryButton;
    /**
     * Container of the restart overlay; onRetryClicked uses its visibility to decide whether the
     * overlay still has to be set up.
     */
    public ConstraintLayout contentLayout;
    public TextView restartTitle;
    public TextView restartMessage;
    public LottieAnimationView animationView;

    // State flags and input
    public String reasonCode;
    /**
     * True only when the config tracking flag is true; when false, the finish button is hidden and
     * RetryCountDownTimer dismisses the screen instead.
     */
    public boolean finishEnabled;

    /**
     * Looks the fragment up by the tag of its simple class name and returns null when nothing is
     * registered under that tag; a fragment of another class under that tag would make the cast
     * throw ClassCastException.
     */
    public static IdentFailureFragment find(BaseIDnowActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(IdentFailureFragment.class.getSimpleName());
        return fragment != null ? (IdentFailureFragment) fragment : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentIdentFailure, container, false);
    }

    /**
     * Reads reasonCode and finishEnabled, so it must run after onViewCreated has set both of them,
     * which is why that method calls it last.
     */
    public final void bindViews(View view) {
        titleText = view.findViewById(ViewIds.failureTitle);
        messageText = view.findViewById(ViewIds.failureMessage);
        finishButton = view.findViewById(ViewIds.failureFinishButton);
        retryButton = view.findViewById(ViewIds.failureRetryButton);
        identIdValue = view.findViewById(ViewIds.identIdValue);
        identIdText = view.findViewById(ViewIds.identIdLabel);
        // Unified ident offers no retry from this screen.
        if (IDnowSDK.isUnifiedIdent()) {
            retryButton.setVisibility(View.GONE);
        }
        LottieAnimationView errorAnimationView = view.findViewById(ViewIds.failureAnimation);
        LottieHelper.loadAnimation(errorAnimationView, "static_error.json", AnimationIds.staticError);
        contentLayout = view.findViewById(ViewIds.restartLayout);
        restartTitle = view.findViewById(ViewIds.restartTitle);
        restartMessage = view.findViewById(ViewIds.restartMessage);
        animationView = view.findViewById(ViewIds.restartAnimation);
        // requireActivity throws if the fragment is no longer attached, so this only works while
        // the view is being created.
        IDnowCommonUtils.applyTypeface(requireActivity(), restartTitle, "bold");
        IDnowCommonUtils.applyTypeface(requireActivity(), restartMessage, "regular");
        titleText.setText(LocalizedStrings.getOrDefault("idnow.platform.failureScreen.title", "Identification Not Submitted Successfully"));
        // Starts as the generic failure message key and is replaced only by a non-empty
        // acknowledgement message from a matching cancel reason.
        String message = "idnow.platform.failureScreen.message";
        if (!TextUtils.isEmpty(reasonCode)) {
            // The reason groups are searched in a fixed order, from generic through OCR, security,
            // liveness, utility bill, NFC, e-signing, bank transfer and OTP to contextual, and the
            // first match wins. A code that appears in two groups therefore takes the earlier
            // group's message, and an unknown code keeps the default key.
            IDnowCancelReason cancelReason = CancelReasons.findByCode(CancelReasons.genericReasons, reasonCode);
            if (cancelReason == null) {
                cancelReason = CancelReasons.findByCode(CancelReasons.ocrReasons, reasonCode);
                if (cancelReason == null) {
                    cancelReason = CancelReasons.findByCode(CancelReasons.securityReasons, reasonCode);
                    if (cancelReason == null) {
                        cancelReason = CancelReasons.findByCode(CancelReasons.livenessReasons, reasonCode);
                        if (cancelReason == null) {
                            cancelReason = CancelReasons.findByCode(CancelReasons.utilityBillReasons, reasonCode);
                            if (cancelReason == null) {
                                cancelReason = CancelReasons.findByCode(CancelReasons.nfcReasons, reasonCode);
                                if (cancelReason == null) {
                                    cancelReason = CancelReasons.findByCode(CancelReasons.esigningReasons, reasonCode);
                                    if (cancelReason == null) {
                                        cancelReason = CancelReasons.findByCode(CancelReasons.bankTransferReasons, reasonCode);
                                        if (cancelReason == null) {
                                            cancelReason = CancelReasons.findByCode(CancelReasons.otpAuthReasons, reasonCode);
                                            if (cancelReason == null) {
                                                cancelReason = CancelReasons.findByCode(CancelReasons.contextualReasons, reasonCode);
                                                if (cancelReason == null) {
                                                    cancelReason = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (cancelReason != null) {
                String cancelReasonMessage = cancelReason.getAckMessage();
                // An empty acknowledgement message keeps the default key, so the screen never
                // shows blank text for a known code.
                if (!TextUtils.isEmpty(cancelReasonMessage)) {
                    message = cancelReasonMessage;
                }
            }
        }
        // The chosen value is used as a localization key, and the English fallback is shown when
        // no translation exists for it.
        messageText.setText(LocalizedStrings.getOrDefault(message, "Sorry, we were unable to verify your Identification."));
        finishButton.setText(LocalizedStrings.getOrDefault("idnow.platform.failureScreen.buttonFinish", "OK"));
        retryButton.setText(LocalizedStrings.getOrDefault("idnow.platform.failureScreen.buttonRetry", "Try again"));
        identIdText.setText(LocalizedStrings.getOrDefault("idnow.platform.failureScreen.identID", "Ident-ID"));
        titleText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        messageText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        identIdText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        identIdValue.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        IDnowCommonUtils.applyTypeface(getContext(), titleText, "bold");
        IDnowCommonUtils.applyTypeface(getContext(), messageText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), identIdText, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), identIdValue, "bold");
        
        // A ColorStateList uses the first state set that matches. The pressed state gives GRAY_2,
        // and the empty set matches every other state and gives PRIMARY_BUTTON; putting the empty
        // set first would hide the pressed colour.
        retryButton.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, new int[0]}, new int[]{Theme.getColor(Theme.ColorKey.GRAY_2), Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON)}));
        
        finishButton.setVisibility(finishEnabled ? View.VISIBLE : View.GONE);
        
        // The static listener is cast to OrchestratorCallback, so whatever is stored in
        // abortListener must implement that interface.
        finishButton.setOnClickListener(v -> {
            InsightsTracker.recordEvent("Ident Aborted dismissed");
            ((OrchestratorCallback) abortListener).onFailureDismissed();
        });
        retryButton.setOnClickListener(this::onRetryClicked);
        // The ident ID shown to the user is the orchestrator's token.
        identIdValue.setText(IDnowOrchestrator.getInstance().getToken());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the static field so it stops referring to the listener once this view is gone.
        abortListener = null;
        // Resets the restart overlay; the null check covers a view destroyed before bindViews
        // assigned these fields.
        if (contentLayout != null && animationView != null) {
            contentLayout.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
        }
    }

    private void onRetryClicked(View view) {
        InsightsTracker.recordEvent("Ident Aborted retry identification");
        // The overlay is set up only on the first click. Later clicks skip the UI swap but still
        // send another start request.
        if (contentLayout != null && contentLayout.getVisibility() != View.VISIBLE) {
            titleText.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            identIdText.setVisibility(View.GONE);
            identIdValue.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            restartTitle.setText(LocalizedStrings.getOrDefault("idnow.platform.restartScreen.title", "Restarting identification"));
            restartMessage.setText(LocalizedStrings.getOrDefault("idnow.platform.restartScreen.message", "Please wait while we setup your identification process!"));
            restartTitle.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
            restartMessage.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
            LottieHelper.loadAnimation(animationView, "animation_loading.json", AnimationIds.animationLoading);
        }
        // Restart the identification through the orchestrator that owns the callback
        OrchestratorCallback callback = (OrchestratorCallback) abortListener;
        IDnowOrchestrator orchestrator = IDnowOrchestrator.getInstance();
        // The session key comes from the static orchestrator config, while the ident ID and the
        // request body come from the singleton instance.
        String sessionKey = IDnowOrchestrator.config.sessionKey;
        String identId = orchestrator.identId;
        StartBodyRequest body = orchestrator.buildStartBody();
        // The request runs asynchronously. The callback wraps the listener captured at click time,
        // so clearing abortListener later does not change this callback.
        NetworkExecutor.enqueue(ApiClientProvider.getApi().startIdent(body, sessionKey, identId), new StartSessionCallback(callback));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments reasonCode stays null, which bindViews treats as "no reason" and
        // answers with the default message.
        if (getArguments() != null) reasonCode = getArguments().getString("reason_code");
        InsightsTracker.recordEvent("Ident Aborted shown");
        Boolean trackingFlag = SdkConfig.getInstance().trackingFlag;
        // A null flag counts as false.
        finishEnabled = trackingFlag != null && trackingFlag;
        if (!finishEnabled) {
            Integer frameCount = SdkConfig.getInstance().frameCount;
            // The configured value is used as milliseconds, and null means 3000 ms; with that
            // default the timer ticks three times at 1000 ms and then dismisses the screen.
            int timeout = frameCount == null ? 3000 : frameCount;
            new RetryCountDownTimer(timeout).start();
        }
        bindViews(view);
    }


    /**
     * Listener for abort actions.
     */
    public interface AbortListener {
        void onAbort();
    }
}
