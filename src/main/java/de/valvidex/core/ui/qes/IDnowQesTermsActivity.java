/*
 * Drives the QES terms step: the user ticks a checkbox, or taps its label, to accept, and then
 * taps Continue. TermsButtonEnabler sets Continue's enabled state by combining the termsAccepted
 * flag with a connectivity value. TermsCheckedListener posts one on every checkbox change, and the
 * network callback, registered in onResume and unregistered in onStop, posts one on every network
 * change. Click handling lives in separate listener classes that hold this activity and read its
 * public fields. Denying, quitting or choosing an abort reason ends in the orchestrator's
 * cancelIdent and handleCancellation with the terms container.
 */
package de.valvidex.core.ui.qes;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.core.ui.main.AbortReasonFragment;
import de.valvidex.core.ui.main.IdentFailureFragment;
import de.valvidex.core.ui.main.QuitDialogFragment;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

/**
 * Activity responsible for showing the QES terms & conditions screen.
 */
public class IDnowQesTermsActivity extends BaseIDnowActivity {
    /**
     * Equals the literal 0 passed by ContinueClickListener; onActivityResult ignores the code.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * Consent flag, false until the box is ticked. setTermsAccepted and state restore write it,
     * and ContinueClickListener and TermsButtonEnabler read it.
     */
    public boolean termsAccepted = false;
    /**
     * Public so that the listener and enabler classes can reach these views; onCreate assigns all
     * three.
     */
    public IDnowPrimaryButton confirmButton;
    public IDnowLottieCheckBox checkBox;
    public TextView termsTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityQesTerms);

        TextView tos = findViewById(ViewIds.termsTitle);
        // The title and the agreement text are fixed English strings, not looked up through
        // LocalizedStrings as the buttons are.
        tos.setText("Terms & Conditions");
        IDnowCommonUtils.applyTypeface(this, tos, "regular");

        TextView deny = findViewById(ViewIds.termsCancelButton);
        deny.setText(LocalizedStrings.get("idnow.platform.consent.v2.cancel"));
        IDnowCommonUtils.applyTypeface(this, deny, "regular");
        // The pressed state is listed before the empty catch-all because ColorStateList takes the
        // first match: the deny text is GRAY_2 while pressed and PRIMARY otherwise.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] {}
        };
        int[] colors = new int[] {
                Theme.getColor(Theme.ColorKey.GRAY_2),
                Theme.getColor(Theme.ColorKey.PRIMARY)
        };
        deny.setTextColor(new ColorStateList(states, colors));

        termsTextView = findViewById(ViewIds.termsCheckboxLabel);
        String termsText = "I agree to the Terms of Service and Privacy Policy of IDnow and Namirial.";
        termsTextView.setText(termsText);
        termsTextView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        IDnowCommonUtils.applyTypeface(this, termsTextView, "regular");

        // ---- Close button ----
        LottieAnimationView closeButton = findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
        LottieHelper.applyColorFilter(closeButton, "disabledState",
                Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        // ---- Checkbox ----
        checkBox = findViewById(ViewIds.termsCheckbox);
        // Starts with the unchecked description, matching the initial false termsAccepted.
        checkBox.setContentDescription(LocalizedStrings.get("idnow.platform.label.checkbox.unchecked"));
        LottieHelper.loadAnimationOnly(checkBox, "animation_checkbox.json", AnimationIds.animationCheckbox);

        // Each change updates termsAccepted and then checks Continue again against the current
        // network state.
        checkBox.setOnCheckedChangeListener(new TermsCheckedListener(this));
        // Toggle checkbox when tapping on the terms text itself
        termsTextView.setOnClickListener(new CheckboxToggleListener(this));

        // ---- Continue button ----
        confirmButton = findViewById(ViewIds.termsProceedButton);
        // Stays disabled until termsAccepted and connectivity are both true; for example, ticking
        // the box while offline leaves it off.
        confirmButton.setEnabled(false);
        confirmButton.setText(LocalizedStrings.get("idnow.platform.consent.v2.proceedButton"));
        confirmButton.setOnClickListener(new ContinueClickListener(this));

        // Deny opens the abort popup, and its outcome comes back through cancelWithReason.
        deny.setOnClickListener(new DenyClickListener(this));

        Theme.applyStatusBarColor(this);

        // The callback is created only after every view is bound, so its posted updates find
        // confirmButton assigned.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                // Losing the network disables Continue whatever the checkbox says, since false
                // combined with anything by && is false, and then shows the network error dialog.
                postButtonEnabled(IDnowQesTermsActivity.this, false);
                showErrorDialog(getResources().getString(StringIds.networkErrorMessage));
            }

            @Override
            public void onAvailable(Network network) {
                // On reconnect, Continue is enabled only if termsAccepted is already true.
                postButtonEnabled(IDnowQesTermsActivity.this, true);
            }
        };
    }

    /**
     * Shared by the network callback and TermsCheckedListener. The enabler reads termsAccepted
     * when it runs on the main thread, not when it is posted.
     */
    public static void postButtonEnabled(IDnowQesTermsActivity activity, boolean connected) {
        activity.runOnUiThread(new TermsButtonEnabler(activity, connected));
    }

    /**
     * Stores the flag and returns the value it stored.
     */
    public static boolean setTermsAccepted(IDnowQesTermsActivity activity, boolean accepted) {
        activity.termsAccepted = accepted;
        return accepted;
    }

    @Override
    public final void onStart() {
        super.onStart();
        InsightsTracker.resumeInsights(this);
    }

    /**
     * The system calls this after onStart, when onCreate has already assigned checkBox, so the
     * checkbox can be used here.
     */
    @Override
    public final void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        if (state != null) {
            // restore the saved checkbox state
            termsAccepted = state.getBoolean("term_of_service_data");
            if (termsAccepted) {
                // Forcing the box to unchecked first means the single toggle always moves it to
                // checked.
                checkBox.setChecked(false);
                checkBox.toggle();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerNetworkCallback();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the checkbox's own state rather than termsAccepted, under the key read back in
        // onRestoreInstanceState.
        outState.putBoolean("term_of_service_data", checkBox.isChecked());
    }

    /**
     * Unregisters the callback registered in onResume, so network changes stop updating the button
     * while the screen is stopped.
     */
    @Override
    public final void onStop() {
        InsightsTracker.stopInsights();
        unregisterNetworkCallback();
        super.onStop();
    }

    /**
     * Any child that returns closes the terms screen, whatever its codes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    /**
     * Wires listeners as fragments attach; every cancellation path passes the terms container to
     * the orchestrator.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        if (fragment instanceof AbortPopupFragment) {
            AbortPopupFragment abortPopupFragment = (AbortPopupFragment) fragment;
            abortPopupFragment.listener = (abort, reasonCode) -> cancelWithReason(abort, reasonCode);
        } else if (fragment instanceof QuitDialogFragment) {
            QuitDialogFragment quitDialogFragment = (QuitDialogFragment) fragment;
            quitDialogFragment.listener = new QuitDialogFragment.QuitDialogListener() {
                @Override
                public void onTryAnotherMethod() {
                    // Stop Ident
                    IDnowOrchestrator.getInstance().cancelIdent("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    // Choosing another method uses one fixed reason for cancelIdent, the CANCELLED
                    // result and handleCancellation.
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowOrchestrator.getInstance().handleCancellation(IDnowQesTermsActivity.this, ViewIds.qesTermsContainer, "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD", result);
                }

                @Override
                public void onCloseDialog() {
                    FragmentNavigator.removeFragment(IDnowQesTermsActivity.this, QuitDialogFragment.class);
                }
            };
        } else if (fragment instanceof AbortReasonFragment) {
            AbortReasonFragment reasonFragment = (AbortReasonFragment) fragment;
            // Retry does nothing. onCancel passes on the reason picked in the fragment.
            reasonFragment.abortListener = new AbortReasonFragment.AbortListener() {

                @Override
                public void onRetry() {
                    // NOP
                }

                @Override
                public void onCancel(String reasonString) {
                    IDnowOrchestrator.getInstance().cancelIdent(reasonString);
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reasonString);
                    IDnowOrchestrator.getInstance().handleCancellation(IDnowQesTermsActivity.this, ViewIds.qesTermsContainer, reasonString, result);
                }
            };
        }
    }

    /**
     * An open abort-reason fragment is removed unless the option is enabled, and a visible failure
     * fragment swallows the back press; otherwise showRootView runs, as it does for the close
     * button.
     */
    @Override
    public final void onBackPressed() {
        Fragment f = AbortReasonFragment.findIn(this);
        if (f != null && f.isVisible()) {
            if (!SdkConfig.getInstance().isOptionEnabled()) {
                FragmentNavigator.removeFragment(this, AbortReasonFragment.class);
            }
        } else {
            Fragment fragment = IdentFailureFragment.find(this);
            if (fragment != null && fragment.isVisible()) {
                // don't handle the back button press when IdentFailureFragment is visible
            } else {
                showRootView(this, ViewIds.qesTermsContainer);
            }
        }
    }

    /**
     * The reason passed by the popup is not used here: an abort always reports
     * USER_CANCELLATION_TERMS_DENIED, the same reason DenyClickListener supplies.
     */
    private void cancelWithReason(Boolean abort, String cancellationReason) {
        // The popup is removed first, so declining the abort returns the user to the terms.
        FragmentNavigator.removeFragment(this, AbortPopupFragment.class);
        // abort is unboxed here, so the popup must pass a non-null Boolean.
        if (abort) {
            IDnowOrchestrator.getInstance().cancelIdent("USER_CANCELLATION_TERMS_DENIED");
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, "USER_CANCELLATION_TERMS_DENIED");
            IDnowOrchestrator.getInstance().handleCancellation(this, ViewIds.qesTermsContainer, "USER_CANCELLATION_TERMS_DENIED", result);
        }
    }

}
