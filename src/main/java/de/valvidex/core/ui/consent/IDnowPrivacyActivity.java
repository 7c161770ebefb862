/*
 * Shows the consent screen for the terms and for video recording, and controls whether the user
 * can move on from it. onCreate either fills the container with a recording status fragment, when
 * recording is required but no video file exists, or wires the views to this package's listener
 * classes. Those listeners set the two consent flags and call updateProceedButton. The proceed
 * button is enabled only while both flags are true and the network is connected, and a network
 * callback built in onCreate keeps it in step with connectivity. The abort popup, quit dialog and
 * abort-reason fragments reach cancelWithReason when the user cancels from them.
 */
package de.valvidex.core.ui.consent;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.capture.video.VideoFileFactory;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.ui.main.AbortReasonFragment;
import de.valvidex.core.ui.main.IdentFailureFragment;
import de.valvidex.core.ui.main.QuitDialogFragment;
import de.valvidex.core.ui.main.RecordingStatusFragment;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

public class IDnowPrivacyActivity extends BaseIDnowActivity {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public IDnowLottieCheckBox videoRecCheckBox;

    public TextView privacyPolicyLink;
    public TextView termsLink;
    public TextView messageText;
    public IDnowPrimaryButton proceedButton;
    public IDnowLottieCheckBox privacyCheckBox;
    public TextView videoRecText;
    /**
     * Mirrors the privacy checkbox. PrivacyCheckedListener writes it, and EnableProceedRunnable
     * and ProceedClickListener read it.
     */
    public boolean privacyChecked;
    /**
     * Mirrors the video checkbox. VideoRecCheckedListener writes it, and onCreate also sets it
     * when the box is hidden.
     */
    public boolean videoRecChecked;

    /**
     * Receives the abort popup's answer. The popup is removed in every case, but the ident is
     * cancelled only when the denial was confirmed; otherwise the consent screen stays as it was.
     */
    private void onAbortPopupResult(Boolean termsDenied, String reason) {
        int initMarker = AbortPopupFragment.DEFAULT_REQUEST_CODE;
        FragmentNavigator.removeFragment(this, AbortPopupFragment.class);
        if (termsDenied) {
            cancelWithReason("USER_CANCELLATION_TERMS_DENIED");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from an activity started from here closes this screen, whatever the request
        // and result codes are.
        finish();
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Listeners are attached as each fragment attaches, so a fragment that the fragment
        // manager recreates is wired again too.
        if (fragment instanceof AbortPopupFragment) {
            ((AbortPopupFragment) fragment).listener = (termsDenied, reason) -> onAbortPopupResult(termsDenied, reason);
        } else if (fragment instanceof QuitDialogFragment) {
            ((QuitDialogFragment) fragment).listener =
                    new QuitDialogFragment.QuitDialogListener() {
                        @Override
                        public final void onTryAnotherMethod() {
                            // Choosing another method cancels the ident with its own reason
                            // instead of the terms-denied one.
                            cancelWithReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                        }

                        @Override
                        public final void onCloseDialog() {
                            int initMarker = QuitDialogFragment.INIT_MARKER;
                            // Closing only removes the dialog and leaves both consent flags and
                            // the checkboxes as they were.
                            FragmentNavigator.removeFragment(IDnowPrivacyActivity.this, QuitDialogFragment.class);
                        }
                    };
        } else if (fragment instanceof AbortReasonFragment) {
            ((AbortReasonFragment) fragment).abortListener = new AbortReasonFragment.AbortListener() {
                @Override
                public final void onCancel(String reason) {
                    // The reason picked in the abort-reason fragment is passed on unchanged.
                    cancelWithReason(reason);
                }

                @Override
                public final void onRetry() {

                }
            };
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the back key never finishes this activity by
        // itself.
        Fragment abortReasonFragment = AbortReasonFragment.findIn(this);
        if (abortReasonFragment == null || !abortReasonFragment.isVisible()) {
            Fragment identFailureFragment = IdentFailureFragment.find(this);
            // With the abort-reason fragment absent or hidden, back acts like the close button,
            // unless the ident failure fragment is showing; in that case back does nothing.
            if (identFailureFragment == null || !identFailureFragment.isVisible()) {
                showRootView(this, ViewIds.fragmentContainer);
                InsightsTracker.recordEvent("TnC_Cancel Button");
            }
        } else if (!SdkConfig.getInstance().isOptionEnabled()) {
            // While the abort-reason fragment is visible, back removes it only when the SDK option
            // is off; with the option on, back is ignored.
            FragmentNavigator.removeFragment(this, AbortReasonFragment.class);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPrivacy);
        // Recording is required but no video file is available
        if (CaptureSession.getInstance().recording != null
                && CaptureSession.getInstance().recording.isEnabled()
                && new VideoFileFactory(this).videoFile == null) {
            ((ViewGroup) findViewById(ViewIds.fragmentContainer)).removeAllViews();
            int initMarker = RecordingStatusFragment.INIT_MARKER;
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 0);
            // The final true and the two zeros are passed to the navigator as given.
            FragmentNavigator.replaceFragment(this, ViewIds.fragmentContainer, RecordingStatusFragment.class, bundle, true, 0, 0);
            // Returning here leaves every view field unset, so later code that touches them checks
            // for null first.
            return;
        }
        // Paired with endEvent in onDestroy.
        InsightsTracker.startEvent("TS_TnC Screen");
        InsightsTracker.recordEvent("TnC Screen shown");
        this.proceedButton = findViewById(ViewIds.proceedButton);
        // Starts disabled. Outside this line, only EnableProceedRunnable changes it, once both
        // flags and the network allow.
        this.proceedButton.setEnabled(false);
        TextView titleText = findViewById(ViewIds.headerText);
        titleText.setText(LocalizedStrings.get("idnow.platform.consent.v2.header"));
        IDnowCommonUtils.applyTypeface(this, titleText, "regular");
        TextView cancelText = findViewById(ViewIds.cancelText);
        cancelText.setText(LocalizedStrings.get("idnow.platform.consent.v2.cancel"));
        IDnowCommonUtils.applyTypeface(this, cancelText, "regular");
        // The first state set that matches wins, and the empty set matches any state. So the text
        // is GRAY_2 while pressed and PRIMARY otherwise; swapping the two entries would make it
        // PRIMARY at all times.
        cancelText.setTextColor(
                new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{Theme.getColor(Theme.ColorKey.GRAY_2), Theme.getColor(Theme.ColorKey.PRIMARY)}));
        LottieAnimationView lottieView = findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(lottieView, "animation_close.json", AnimationIds.closeAnimation);
        LottieHelper.applyColorFilter(lottieView, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        // The close animation runs the cancel path, which differs from the cancel text below.
        lottieView.setOnClickListener(new CancelClickListener(this));
        lottieView.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        TextView privacyPolicyView = findViewById(ViewIds.privacyPolicyLink);
        privacyPolicyLink = privacyPolicyView;
        // OR-ing in the underline flag keeps any paint flags the view already had.
        privacyPolicyView.setPaintFlags(privacyPolicyView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicyLink.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        TextView termsLinkView = findViewById(ViewIds.termsLink);
        termsLink = termsLinkView;
        termsLinkView.setPaintFlags(termsLinkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsLink.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        this.privacyCheckBox = findViewById(ViewIds.privacyCheckBox);
        this.privacyCheckBox.setContentDescription(LocalizedStrings.get("idnow.platform.label.checkbox.unchecked"));
        LottieHelper.loadAnimationOnly(privacyCheckBox, "animation_checkbox.json", AnimationIds.checkboxAnimation);
        this.privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckedListener(this));
        this.messageText = findViewById(ViewIds.consentMessage);
        this.messageText.setText(LocalizedStrings.get("idnow.platform.consent.v2.message"));
        this.messageText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        this.videoRecCheckBox = findViewById(ViewIds.videoRecCheckBox);
        this.videoRecCheckBox.setContentDescription(LocalizedStrings.get("idnow.platform.label.checkbox.unchecked"));
        LottieHelper.loadAnimationOnly(videoRecCheckBox, "animation_checkbox.json", AnimationIds.checkboxAnimation);
        this.videoRecCheckBox.setOnCheckedChangeListener(new VideoRecCheckedListener(this));
        this.videoRecText = findViewById(ViewIds.videoRecMessage);
        this.videoRecText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        // This is the same recording check as the early return above, so reaching the first branch
        // means a video file was found.
        if (CaptureSession.getInstance().recording != null && CaptureSession.getInstance().recording.isEnabled()) {
            // Falls back to the built-in English text when the localized key gives nothing.
            this.videoRecText.setText(LocalizedStrings.getOrDefault("idnow.platform.recording.consent.message",
                    "I give my consent to record video of steps in the identification process for the purpose of compliance with local regulations."));
        } else {
            // The hidden video consent is treated as granted, so only the privacy
            // checkbox gates proceeding.
            this.videoRecCheckBox.setVisibility(View.GONE);
            this.videoRecText.setVisibility(View.GONE);
            this.videoRecChecked = true;
        }
        // Tapping either consent text flips its checkbox, so the text works as part of that
        // control.
        this.messageText.setOnClickListener(new PrivacyToggleClickListener(this));
        this.videoRecText.setOnClickListener(new VideoRecToggleClickListener(this));
        this.privacyPolicyLink.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.termsLink.setOnClickListener(new TermsClickListener(this));
        this.proceedButton.setText(LocalizedStrings.get("idnow.platform.consent.v2.proceedButton"));
        this.proceedButton.setOnClickListener(new ProceedClickListener(this));
        // The cancel text denies the terms through the abort popup, unlike the close animation,
        // which only shows the root view.
        cancelText.setOnClickListener(new DenyClickListener(this));
        Theme.applyStatusBarColor(this);
        String terms = LocalizedStrings.get("idnow.platform.consent.v2.terms");
        String privacyPolicy = LocalizedStrings.get("idnow.platform.consent.v2.privacyPolicy");
        this.privacyPolicyLink.setText(privacyPolicy);
        this.termsLink.setText(terms);
        IDnowCommonUtils.applyTypeface(this, messageText, "regular");
        IDnowCommonUtils.applyTypeface(this, videoRecText, "regular");
        IDnowCommonUtils.applyTypeface(this, privacyPolicyLink, "regular");
        IDnowCommonUtils.applyTypeface(this, termsLink, "regular");
        // The callback is built here, before onResume calls registerNetworkCallback.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onLost(Network network) {
                // Losing the network disables proceeding at once and shows the no-network error.
                updateProceedButton(IDnowPrivacyActivity.this, false);
                showErrorDialog(getResources().getString(StringIds.noNetworkError));
            }

            @Override
            public final void onAvailable(Network network) {
                // Regaining the network re-enables the button only if both consents are still set.
                updateProceedButton(IDnowPrivacyActivity.this, true);
            }
        };
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InsightsTracker.endEvent("TS_TnC Screen");
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The flag is restored first. The box is then forced unchecked, so that toggle always
        // lands on checked, whatever state the view restored for itself.
        if (savedInstanceState != null) {
            this.privacyChecked = savedInstanceState.getBoolean("privacy_checkbox_data");
            if (this.privacyChecked) {
                this.privacyCheckBox.setChecked(false);
                this.privacyCheckBox.toggle();
            }
            // A hidden video consent stays granted as set in onCreate
            if (this.videoRecCheckBox != null && this.videoRecCheckBox.getVisibility() != View.GONE) {
                this.videoRecChecked = savedInstanceState.getBoolean("videorec_checkbox_data");
                if (this.videoRecChecked) {
                    this.videoRecCheckBox.setChecked(false);
                    this.videoRecCheckBox.toggle();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onStop, so network changes are watched
        // only while the screen is started.
        registerNetworkCallback();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The checkboxes are not set up when onCreate returned early
        if (this.privacyCheckBox != null && this.videoRecCheckBox != null) {
            // Saves the checkbox view states rather than the flags, under the keys that
            // onRestoreInstanceState reads back.
            outState.putBoolean("privacy_checkbox_data", this.privacyCheckBox.isChecked());
            outState.putBoolean("videorec_checkbox_data", this.videoRecCheckBox.isChecked());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        InsightsTracker.resumeInsights(this);
    }

    @Override
    public final void onStop() {
        // Analytics and the network callback are stopped before super.onStop.
        InsightsTracker.stopInsights();
        unregisterNetworkCallback();
        super.onStop();
    }

    /**
     * Posting to the UI thread lets callers off the main thread, such as the network callback,
     * change the button. The caller passes the connectivity state in; it is not read again here.
     */
    public static void updateProceedButton(IDnowPrivacyActivity activity, boolean networkConnected) {
        activity.runOnUiThread(new EnableProceedRunnable(activity, networkConnected));
    }

    /**
     * The orchestrator cancels the ident first, then gets a CANCELLED result with the same reason
     * to show in the fragment container.
     */
    public final void cancelWithReason(String reason) {
        IDnowOrchestrator.getInstance().cancelIdent(reason);
        IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
        IDnowOrchestrator.getInstance().handleCancellation(this, ViewIds.fragmentContainer, reason, result);
    }

    /**
     * Static setter used by PrivacyCheckedListener; it returns the value it stored.
     */
    public static boolean setPrivacyChecked(IDnowPrivacyActivity activity, boolean checked) {
        return activity.privacyChecked = checked;
    }

    /**
     * Static setter used by VideoRecCheckedListener; it returns the value it stored.
     */
    public static boolean setVideoRecChecked(IDnowPrivacyActivity activity, boolean checked) {
        return activity.videoRecChecked = checked;
    }

}
