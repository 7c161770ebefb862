/*
 * Drives the name-confirmation step before signing. onCreate builds every view through setupViews
 * and then creates a network callback that onResume registers and onStop unregisters; the callback
 * posts NameConfirmButtonEnabler runnables so the Confirm button follows connectivity. Confirm
 * launches either the privacy screen or IDnowActivity, from the orchestrator's host activity when
 * one is set, and then finishes this screen. The "Details incorrect?" link, the quit dialog and
 * the abort-reason fragment all end in the orchestrator's cancelIdent followed by
 * handleCancellation with this screen's container, and onAttachFragment wires those fragments up
 * as each one attaches.
 */
package de.valvidex.core.ui.qes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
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
 * Activity for the QES name confirmation screen.
 * Displays the user's name from the identification process and allows them
 * to confirm it before proceeding to the QES flow.
 */
public class IDnowQesNameConfirmingActivity extends BaseIDnowActivity {

    /**
     * Equals the literal 0 passed to startActivityForResult below; onActivityResult never compares
     * codes, so any returning result closes the screen.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * Assigned and disabled in setupViews; after that, NameConfirmButtonEnabler runs posted by the
     * network callback switch its enabled state.
     */
    public IDnowPrimaryButton confirmButton;

    /**
     * The views must exist before anything can enable the button, so setupViews runs first; the
     * callback is only created here and is registered later in onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityQesNameConfirming);
        setupViews();

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The button is a view, so its change is posted to the main thread with
                // runOnUiThread instead of being made inside the network callback.
                runOnUiThread(new NameConfirmButtonEnabler(
                        IDnowQesNameConfirmingActivity.this, true));
            }

            @Override
            public void onLost(Network network) {
                runOnUiThread(new NameConfirmButtonEnabler(
                        IDnowQesNameConfirmingActivity.this, false));
                // Losing the network both disables Confirm and tells the user why, using the
                // shared network error text.
                showErrorDialog(getResources().getString(StringIds.networkErrorMessage));
            }
        };
    }

    /**
     * Sets listeners on each known fragment type as it attaches, so choices made inside those
     * fragments come back to this activity; other fragments are left as they are.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        if (fragment instanceof AbortPopupFragment) {
            AbortPopupFragment abortPopupFragment = (AbortPopupFragment) fragment;
            // The popup reports whether the user chose to abort and with which reason;
            // cancelWithReason handles both outcomes.
            abortPopupFragment.listener = (abort, reasonCode) -> cancelWithReason(abort, reasonCode);
        } else if (fragment instanceof QuitDialogFragment) {
            QuitDialogFragment quitDialogFragment = (QuitDialogFragment) fragment;
            quitDialogFragment.listener = new QuitDialogFragment.QuitDialogListener() {
                @Override
                public void onTryAnotherMethod() {
                    // Stop Ident
                    IDnowOrchestrator.getInstance().cancelIdent("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    // The same fixed reason goes to cancelIdent, to the CANCELLED result and to
                    // handleCancellation, together with this screen's container.
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowOrchestrator.getInstance().handleCancellation(IDnowQesNameConfirmingActivity.this, ViewIds.qesNameConfirmingContainer, "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD", result);
                }

                @Override
                public void onCloseDialog() {
                    FragmentNavigator.removeFragment(IDnowQesNameConfirmingActivity.this, QuitDialogFragment.class);
                }
            };
        } else if (fragment instanceof AbortReasonFragment) {
            AbortReasonFragment reasonFragment = (AbortReasonFragment) fragment;
            // Retry does nothing on this screen. Only onCancel acts, passing the reason the user
            // picked through cancelIdent, the CANCELLED result and handleCancellation.
            reasonFragment.abortListener = new AbortReasonFragment.AbortListener() {

                @Override
                public void onRetry() {
                    // NOP
                }

                @Override
                public void onCancel(String reasonString) {
                    IDnowOrchestrator.getInstance().cancelIdent(reasonString);
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reasonString);
                    IDnowOrchestrator.getInstance().handleCancellation(IDnowQesNameConfirmingActivity.this, ViewIds.qesNameConfirmingContainer, reasonString, result);
                }
            };
        }
    }

    /**
     * A back press falls into one of three cases: an open abort-reason fragment, a visible failure
     * fragment, or the plain screen.
     */
    @Override
    public final void onBackPressed() {
        Fragment f = AbortReasonFragment.findIn(this);
        if (f != null && f.isVisible()) {
            // With the option enabled, the back press is swallowed and the abort-reason fragment
            // stays; without it, the fragment is removed.
            if (!SdkConfig.getInstance().isOptionEnabled()) {
                FragmentNavigator.removeFragment(this, AbortReasonFragment.class);
            }
        } else {
            // A visible IdentFailureFragment absorbs the back press with no effect.
            Fragment fragment = IdentFailureFragment.find(this);
            if (fragment != null && fragment.isVisible()) {
                // don't handle the back button press when IdentFailureFragment is visible
            } else {
                // Otherwise back does the same as the close button, calling showRootView with this
                // screen's container.
                showRootView(this, ViewIds.qesNameConfirmingContainer);
            }
        }
    }

    private void cancelWithReason(Boolean abort, String cancellationReason) {
        // The popup is removed in both outcomes, so declining the abort leaves the user on this
        // screen.
        FragmentNavigator.removeFragment(this, AbortPopupFragment.class);
        // abort is unboxed here, so the popup must pass a non-null Boolean. True cancels with the
        // given reason, for example USER_CANCELLATION_ESIGNING_NAME_CONFIRMATION_REJECTED from the
        // details link.
        if (abort) {
            IDnowOrchestrator.getInstance().cancelIdent(cancellationReason);
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, cancellationReason);
            IDnowOrchestrator.getInstance().handleCancellation(this, ViewIds.qesNameConfirmingContainer, cancellationReason, result);
        }
    }

    /**
     * Runs when an activity this screen started itself returns; whatever the request or result
     * code, the screen closes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    /**
     * Insights are resumed before the shown-screen record and the timed screen event, which onStop
     * ends.
     */
    @Override
    public final void onStart() {
        super.onStart();
        InsightsTracker.resumeInsights(this);
        InsightsTracker.recordEvent("Confirm name screen shown");
        InsightsTracker.startEvent("TS_Confirm name Screen");
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerNetworkCallback();
    }

    /**
     * The timed event is ended before insights stop, reversing onStart's order. The callback
     * registered in onResume is unregistered before the superclass stop runs.
     */
    @Override
    public final void onStop() {
        InsightsTracker.endEvent("TS_Confirm name Screen");
        InsightsTracker.stopInsights();
        unregisterNetworkCallback();
        super.onStop();
    }

    /**
     * Binds every view of the layout: texts come from LocalizedStrings with English fallbacks,
     * colors come from Theme, and each clickable view gets its handler. It must run after
     * setContentView, since every lookup uses findViewById.
     */
    public final void setupViews() {
        // ---- Close button ----
        LottieAnimationView closeButton = findViewById(ViewIds.closeButton);
        // The close icon is a Lottie animation whose disabledState layer is tinted with the
        // theme's grey button color.
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
        LottieHelper.applyColorFilter(closeButton, "disabledState",
                Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close behaves like a back press on the plain screen.
                showRootView(IDnowQesNameConfirmingActivity.this, ViewIds.qesNameConfirmingContainer);
            }
        });
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        // ---- Header text ----
        TextView headerTextView = findViewById(ViewIds.nameConfirmationHeader);
        String headerText = LocalizedStrings.getOrDefault("idnow.platform.qes.contract.nameConfirmation.header",
                "Confirm to continue");
        headerTextView.setText(headerText);
        IDnowCommonUtils.applyTypeface(this, headerTextView, "regular");

        // ---- Subheader text ----
        TextView subheaderTextView = findViewById(ViewIds.nameConfirmationMessage);
        String subheaderText = LocalizedStrings.getOrDefault("idnow.platform.qes.contract.nameConfirmation.message",
                "To begin the signing process, please ensure the name is correct.");
        subheaderTextView.setText(subheaderText);
        subheaderTextView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        IDnowCommonUtils.applyTypeface(this, subheaderTextView, "regular");

        // ---- Name label ----
        TextView nameLabelTextView = findViewById(ViewIds.nameLabel);
        String nameLabelText = LocalizedStrings.getOrDefault("idnow.platform.qes.contract.nameConfirmation.nameLabel",
                "Name");
        nameLabelTextView.setText(nameLabelText);
        nameLabelTextView.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_2));
        IDnowCommonUtils.applyTypeface(this, nameLabelTextView, "regular");

        // ---- Name value ----
        TextView nameValueTextView = findViewById(ViewIds.nameValue);
        // The value the user is asked to confirm is the current CaptureSession's identificationId,
        // read once when the views are built.
        nameValueTextView.setText(CaptureSession.getInstance().identificationId);
        nameValueTextView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        IDnowCommonUtils.applyTypeface(this, nameValueTextView, "bold");

        // ---- Confirm button ----
        confirmButton = findViewById(ViewIds.confirmNameButton);
        // Starts disabled and is enabled only when the network callback reports an available
        // network.
        confirmButton.setEnabled(false);
        confirmButton.setText(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.nameConfirmation.confirmButton",
                "Confirm"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsightsTracker.recordEvent("Confirm name_Confirm Button");
                // User confirmed the name, proceed to next screen
                Activity hostActivity = IDnowOrchestrator.getInstance().activity;
                // enableFlagB is a nullable Boolean. A null value and false both lead to
                // IDnowActivity, and only true leads to IDnowPrivacyActivity.
                Boolean enableFlagB = SdkConfig.getInstance().enableFlagB;
                Intent intent;
                // The null check comes before booleanValue so that an unset flag cannot throw
                // while unboxing.
                if (enableFlagB != null && enableFlagB.booleanValue()) {
                    intent = new Intent(IDnowQesNameConfirmingActivity.this, IDnowPrivacyActivity.class);
                } else {
                    intent = new Intent(IDnowQesNameConfirmingActivity.this, IDnowActivity.class);
                }
                // With a host activity from the orchestrator, the host starts the next screen and
                // receives its result; otherwise this activity starts it.
                if (hostActivity != null) {
                    hostActivity.startActivityForResult(intent, 0);
                } else {
                    startActivityForResult(intent, 0);
                }
                // Finishing right after the launch removes this screen, so it is not shown again
                // once the next one closes.
                finish();
            }
        });

        // ---- "Details incorrect?" text button ----
        TextView detailsIncorrectTextView = findViewById(ViewIds.detailsIncorrectButton);
        String detailsIncorrectText = LocalizedStrings.getOrDefault("idnow.platform.qes.contract.nameConfirmation.incorrectDetailsButton",
                "Details incorrect?");
        detailsIncorrectTextView.setText(detailsIncorrectText);
        detailsIncorrectTextView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        IDnowCommonUtils.applyTypeface(this, detailsIncorrectTextView, "regular");

        // Apply press-state color for the detailsIncorrect TextView
        int[][] textStates = {
            new int[]{ android.R.attr.state_pressed },
            new int[]{}
        };
        // ColorStateList takes the first state set that matches, so the pressed entry comes before
        // the empty catch-all: pressed draws GRAY_2, and every other state draws PRIMARY.
        int[] textColorIDnowColors = {
            Theme.getColor(Theme.ColorKey.GRAY_2),
            Theme.getColor(Theme.ColorKey.PRIMARY)
        };
        // This list replaces the plain PRIMARY color set just before.
        detailsIncorrectTextView.setTextColor(new ColorStateList(textStates, textColorIDnowColors));
        detailsIncorrectTextView.setOnClickListener(v -> onDetailsIncorrectClick(v));

        Theme.applyStatusBarColor(this);
    }

    /**
     * Handles the "Details incorrect?" click. Shows abort popup with
     * USER_CANCELLATION_ESIGNING_NAME_CONFIRMATION_REJECTED reason.
     */
    private void onDetailsIncorrectClick(View v) {
        InsightsTracker.recordEvent("Confirm name_Details incorrect Button");
        // The popup's answer arrives in cancelWithReason through the listener set in
        // onAttachFragment, and an abort reports the name-rejected reason.
        AbortPopupFragment.showForResult(
                this,
                ViewIds.qesNameConfirmingContainer,
                "USER_CANCELLATION_ESIGNING_NAME_CONFIRMATION_REJECTED"
        );
    }
}
