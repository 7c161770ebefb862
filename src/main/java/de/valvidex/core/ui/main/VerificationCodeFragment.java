/*
 * Shows the signing code screen for the e-signing step. onCreateView finds and styles the views
 * and starts a 30 second resend cooldown, and onActivityCreated then fills in the localized texts
 * and hooks connection callbacks on the host. Taps go to onClick: a 6-character code or a resend
 * both forward ESIGNING_ENTER_OTP to the IDnowActivity host, and close shows its root view.
 * resendCoolingDown is shared between the countdown timer and onClick to block resends while the
 * timer runs.
 */
package de.valvidex.core.ui.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

/**
 * The fragment that displays the verification page to the user.
 */
public class VerificationCodeFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed to showRootView when the close button is tapped.
     */
    public static final int NO_VALUE = 0;

    public TextView headerView;
    public TextView messageView;
    public EditText codeInput;
    public TextView resendButton;
    public TextView timerView;
    public IDnowPrimaryButton signButton;
    /**
     * True from the start of each countdown until it finishes. While it is true, onClick ignores
     * resend taps.
     */
    public boolean resendCoolingDown = false;

    public void startResendCountdown() {
        timerView.setVisibility(View.VISIBLE);
        resendCoolingDown = true;
        resendButton.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_2));

        // Shows "0:30" at once instead of waiting for the timer's first tick.
        updateCountdownText(30000L);

        // Runs 30 s in total and ticks every 1 s. Each call starts a new, separate timer.
        new CountDownTimer(30000L, 1000L) {
            @Override public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override public void onFinish() {
                if (timerView != null && resendButton != null) {
                    timerView.setVisibility(View.GONE);
                    resendCoolingDown = false;
                    // Brings back the pressable look after the grey cooldown colour. The pressed
                    // state shows GRAY_2, any other state shows PRIMARY, and the empty catch-all
                    // set stays last.
                    ColorStateList colorStatesList = new ColorStateList(
                            new int[][] { new int[] { android.R.attr.state_pressed }, new int[] { }},
                            new int[] { Theme.getColor(Theme.ColorKey.GRAY_2), Theme.getColor(Theme.ColorKey.PRIMARY) });
                    resendButton.setTextColor(colorStatesList);
                }
            }
        }.start();
    }

    public void updateCountdownText(long millisUntilFinished) {
        if (timerView != null) {
            // Integer division cuts off the remainder: 5400 ms gives 5 and shows "0:05". The fixed
            // "0:" prefix fits because the countdown never goes above 30 s.
            int seconds = (int) (millisUntilFinished / 1000);
            timerView.setText("0:" + String.format("%02d", seconds));
        }
    }

    /**
     * Relies on the view fields set in onCreateView, which runs earlier in the fragment lifecycle.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Inject localized strings
        headerView.setText(
                LocalizedStrings.getOrDefault("idnow.platform.qes.contract.sign.header", "Sign"));

        String message = LocalizedStrings.getOrDefault("idnow.platform.qes.contract.sign.message",
                "We have sent a 6-digit code to this mobile number $(number)");
        // The $(number) placeholder becomes the session's phoneNumberPrefix, a space, and then
        // companyName, all read from the CaptureSession singleton.
        message = message.replace("$(number)", CaptureSession.getInstance()
                .phoneNumberPrefix + " " + CaptureSession.getInstance().companyName);
        messageView.setText(message);

        codeInput.setHint(LocalizedStrings
                .getOrDefault("idnow.platform.qes.contract.sign.codeHint", "Enter code here"));

        resendButton.setText(LocalizedStrings
                .getOrDefault("idnow.platform.qes.contract.sign.resendCodeButton", "Resend code"));

        signButton.setText(LocalizedStrings
                .getOrDefault("idnow.platform.qes.contract.sign.signButton", "Sign documents"));

        // The host must be an IDnowActivity, or the cast throws ClassCastException.
        final IDnowActivity host = (IDnowActivity) getActivity();

        // Replaces any earlier connectionListener on the host. A lost connection disables signing
        // and shows an error dialog, and a restored connection re-enables the sign button.
        host.connectionListener = new NetworkCallback() {
            @Override public void onConnectionLost() {
                // Disable the button as long as the connection is not established.
                if (signButton != null) {
                    signButton.setEnabled(false);
                    host.showErrorDialog(getResources().getString(StringIds.connectionLostMessage));
                }
            }

            @Override public void onConnectionRestored() {
                // We're back in the game. Activate the button.
                if (signButton != null) {
                    signButton.setEnabled(true);
                }
            }
        };

        // Analytics
        InsightsTracker.recordEvent("Verification code Screen shown");
        // Paired with endEvent in onDestroy.
        InsightsTracker.startEvent("TS_Verification code screen");
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View rootView = inflater.inflate(LayoutIds.fragmentVerificationCode, container, false);

        // Header text field
        headerView = (TextView) rootView.findViewById(ViewIds.headerText);
        IDnowCommonUtils.applyTypeface(getContext(), headerView, "regular");

        // Content text view
        messageView = (TextView) rootView.findViewById(ViewIds.messageText);
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");

        // Code input edit text
        codeInput = (EditText) rootView.findViewById(ViewIds.codeInput);
        IDnowCommonUtils.applyTypeface(getContext(), codeInput, "regular");
        // The watcher gets this fragment, so it can reach the fragment's public view fields.
        codeInput.addTextChangedListener(new CodeInputWatcher(this));

        // Resend button
        resendButton = (TextView) rootView.findViewById(ViewIds.resendCodeButton);
        IDnowCommonUtils.applyTypeface(getContext(), resendButton, "regular");
        resendButton.setOnClickListener(this);

        // Timer text view
        timerView = (TextView) rootView.findViewById(ViewIds.timerText);
        IDnowCommonUtils.applyTypeface(getContext(), timerView, "regular");

        // Runs while the view is built, so resending is blocked for the first 30 s on this screen.
        startResendCountdown();

        // Sign button
        signButton = (IDnowPrimaryButton) rootView.findViewById(ViewIds.signButton);
        // Starts disabled. onResume and the connection callbacks change it later.
        signButton.setEnabled(false);
        signButton.setOnClickListener(this);

        // Close button
        final LottieAnimationView animationCloseView =
                (LottieAnimationView) rootView.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(animationCloseView, "animation_close.json",
                AnimationIds.closeAnimation);
        LottieHelper.applyColorFilter(animationCloseView,
                "disabledState",
                Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        animationCloseView
                .setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        animationCloseView.setOnClickListener(this);

        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Analytics
        InsightsTracker.endEvent("TS_Verification code screen");
    }

    @Override public void onResume() {
        super.onResume();

        // Covers a connection that is already down when the screen resumes, which a later
        // lost-connection callback would not report.
        if (!IDnowCommonUtils.isNetworkConnected(getContext())) {
            // Disable the button as long as the connection is not established.
            signButton.setEnabled(false);
        }
    }

    @Override public void onClick(View view) {
        final IDnowActivity activity = (IDnowActivity) requireActivity();

        if (view.getId() == ViewIds.signButton) {
            // Needs exactly 6 characters. A tap with any other length does nothing and gives no
            // feedback.
            if (codeInput != null && codeInput.getText().length() == 6) {
                // Analytics
                InsightsTracker.recordEvent("Verification code_Continue Button");
                activity.forwardSessionState(SessionState.ESIGNING_ENTER_OTP);
            }
        } else if (view.getId() == ViewIds.resendCodeButton) {
            if (!resendCoolingDown) {
                // Analytics
                InsightsTracker.recordEvent("Resend code clicked");

                // The session's appVersion is set to "RESEND" before the same ESIGNING_ENTER_OTP
                // state is forwarded again.
                CaptureSession.getInstance().appVersion = "RESEND";
                activity.forwardSessionState(SessionState.ESIGNING_ENTER_OTP);

                // Start the countdown
                startResendCountdown();
            }
        } else if (view.getId() == ViewIds.closeButton) {
            // Closing skips the code step and shows the activity's root view.
            activity.showRootView(activity, NO_VALUE);
        }
    }
}
