/*
 * Asks why the user is leaving identification and reports the choice to an AbortListener as either
 * cancel or retry. setupViews fills the texts, works out a SessionState from the host activity's
 * type or its sessionState field, and builds the reason list: that step's reasons cloned from
 * CancelReasons, then the generic ones, kept in the shared CancelReasons.currentReasons. Cancel
 * and retry both remove this fragment through FragmentNavigator before they call the listener.
 * Timing analytics start in onActivityCreated and end in onDestroy. show opens the screen, and
 * findIn finds it by its class-name tag.
 */
package de.valvidex.core.ui.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.rest.IDnowCancelReason;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.util.CancelReasons;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;

/**
 * Fragment {@code AbortReasonFragment} show abort reason list.
 */
public class AbortReasonFragment extends Fragment implements CancelReasonAdapter.ReasonSelectionListener {

    /**
     * Passed by show as the two trailing int arguments of FragmentNavigator.replaceFragment.
     */
    public static final int NO_VALUE = 0;

    /**
     * The Cancel option/button.
     */
    public IDnowPrimaryButton finishButton;

    /**
     * The Abort listener.
     */
    public AbortListener abortListener;

    /**
     * The Selected reason.
     */
    public String selectedReason = "";

    /**
     * The Other reason.
     */
    public String otherReason = "";

    /**
     * Flag to track if the user has selected a reason from the list.
     */
    public boolean hasSelectedReason;

    /**
     * Paired with endEvent in onDestroy.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Analytics
        InsightsTracker.recordEvent("Abort_Reason screen shown");
        // The event name must match the string in onDestroy exactly, or the timed event is never
        // closed.
        InsightsTracker.startEvent("TS_Abort_Reason Screen");
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(LayoutIds.fragmentAbortReason, container, false);
        // Runs on every view creation, so a recreated view rebuilds the reason list and clears the
        // selection flag again.
        setupViews(rootView);
        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Analytics
        InsightsTracker.endEvent("TS_Abort_Reason Screen");
    }

    public void setupViews(View rootView) {
        // Add heading font and text
        final TextView headingFont = (TextView) rootView.findViewById(ViewIds.titleText);
        headingFont.setText(LocalizedStrings.get("idnow.platform.abortScreen.title"));
        // The three texts all use the same pattern: a localized string by key, then a named
        // typeface weight.
        IDnowCommonUtils.applyTypeface(getContext(), headingFont, "medium");

        // Add header font and text
        final TextView headerFont = (TextView) rootView.findViewById(ViewIds.subtitleText);
        headerFont.setText(LocalizedStrings.get("idnow.platform.abortScreen.subtitle"));
        IDnowCommonUtils.applyTypeface(getContext(), headerFont, "medium");

        // Add message font and text
        final TextView responseFont = (TextView) rootView.findViewById(ViewIds.abortMessageText);
        responseFont.setText(LocalizedStrings.get("idnow.platform.abortScreen.message"));
        IDnowCommonUtils.applyTypeface(getContext(), responseFont, "regular");

        final RecyclerView recyclerView = rootView.findViewById(ViewIds.reasonList);
        // Shows a vertical list with a divider between rows and default change animations.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL));

        CancelReasonAdapter reasonAdapter = new CancelReasonAdapter(getContext());
        // The adapter reports row selections back to this fragment through this listener field.
        reasonAdapter.listener = this;

        final FragmentActivity host = getActivity();
        // Stays null when the host is none of the three activity types, and then only the generic
        // reasons are shown.
        SessionState sessionState = null;
        // These two host types are tested before IDnowActivity, so each always gets the fixed
        // state named here and its sessionState field is never read.
        if (host instanceof IDnowQesNameConfirmingActivity) {
            sessionState = SessionState.ESIGNING_INPUT_MOBILE_NUMBER;
        } else if (host instanceof IDnowEmiratesNfcActivity) {
            sessionState = SessionState.START_NFC_COMPONENT;
        } else if (host instanceof IDnowActivity) {
            sessionState = ((IDnowActivity) host).sessionState;
        }

        // With no known state, the adapter gets genericReasons itself, not a copy.
        if (sessionState == null) {
            reasonAdapter.reasons = CancelReasons.genericReasons;
        } else {
            // A fresh list on each setup, so calling setupViews again does not pile up rows from
            // the last call.
            CancelReasons.currentReasons = new ArrayList<>();
            // Each group of states below swaps in a clone of its own reason list. A state with no
            // case, or a group whose list is null, keeps the empty list and so shows only the
            // generic reasons.
            switch (sessionState) {
                case SHOW_FRONT_OCR_INSTRUCTION:
                case SHOW_BACK_OCR_INSTRUCTION:
                case FRONT_SEGMENTATION:
                case FRONT_CLASSIFICATION:
                case FRONT_SUB_CLASSIFICATION:
                case FRONT_MANUAL_CLASSIFICATION:
                case FRONT_TRACKING_CONFIRMATION:
                case FRONT_DOCUMENT_IMAGE_CAPTURE:
                case FRONT_OCR:
                case BACK_SEGMENTATION:
                case BACK_CLASSIFICATION:
                case BACK_SUB_CLASSIFICATION:
                case BACK_TRACKING_CONFIRMATION:
                case BACK_DOCUMENT_IMAGE_CAPTURE:
                case BACK_OCR:
                case OCR_CONFIRMATION:
                    // Session state screens for document capture
                    if (CancelReasons.ocrReasons != null) {
                        // Cloned (a shallow ArrayList copy) so that appending genericReasons below
                        // does not grow the shared per-step list. If the step list is null, only
                        // the common reasons are shown.
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.ocrReasons
                                        .clone();
                    }
                    break;
                // The security-feature states use securityReasons in the same clone-then-append
                // way.
                case SHOW_FRONT_SECURITY_INSTRUCTION:
                case FRONT_SECURITY_FEATURE:
                case BACK_SECURITY_FEATURE:
                    // Session state screens for document security features
                    if (CancelReasons.securityReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.securityReasons
                                        .clone();
                    }
                    break;
                // Both instruction states fall through to the face states below, so all nine share
                // livenessReasons.
                case SHOW_LIVENESS_INSTRUCTION:
                case SHOW_FACETEC_INSTRUCTION:
                    // Session state screens for Liveness feature
                case SHOW_FACE_COMPARISON_INSTRUCTION:
                case FACE_FRONTAL_IMAGE_VERIFICATION:
                case FACE_COMPARISON:
                case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                case FACE_LIVENESS:
                case FACETEC_LIVENESS:
                    if (CancelReasons.livenessReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.livenessReasons
                                        .clone();
                    }
                    break;
                // The document-flow states take their list from utilityBillReasons.
                case SHOW_DOCUMENT_INSTRUCTION:
                case START_DOCUMENT_COMPONENT:
                case SHOW_DOCUMENT_DATA_INPUT:
                case SUBMIT_DOCUMENT_DATA_INPUT:
                case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                case DOCUMENT_IMAGE_CONFIRMATION:
                case FINISH_DOCUMENT_COMPONENT:
                    // Session state screens for Document flow
                    if (CancelReasons.utilityBillReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.utilityBillReasons
                                        .clone();
                    }
                    break;
                // Both the plain and the Emirates NFC states share nfcReasons. An Emirates NFC
                // host always lands here through START_NFC_COMPONENT.
                case START_NFC_COMPONENT:
                case NFC_MRZ_SCANNING:
                case DOCUMENT_SUPPORTS_NFC:
                case GENERATE_OAUTH_TOKEN:
                case NFC_DATA_VERIFICATION:
                case START_EMIRATES_NFC_COMPONENT:
                case EMIRATES_NFC_DATA_PROCESS:
                    if (CancelReasons.nfcReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.nfcReasons
                                        .clone();
                    }
                    break;
                // All e-signing states use esigningReasons. A QES name-confirming host always
                // lands here through ESIGNING_INPUT_MOBILE_NUMBER.
                case ESIGNING_INPUT_MOBILE_NUMBER:
                case ESIGNING_GET_APPROVAL_PHRASES:
                case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
                case ESIGNING_ENTER_OTP:
                case ESIGNING_SIGNING_SUBMITTED:
                    if (CancelReasons.esigningReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.esigningReasons
                                        .clone();
                    }
                    break;
                case BANKTRANSFER_START:
                case BANKTRANSFER_END:
                    if (CancelReasons.bankTransferReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.bankTransferReasons
                                        .clone();
                    }
                    break;
                // ENTER_OTP is the only state that uses otpAuthReasons.
                case ENTER_OTP:
                    if (CancelReasons.otpAuthReasons != null) {
                        CancelReasons.currentReasons =
                                (ArrayList<IDnowCancelReason>) CancelReasons.otpAuthReasons
                                        .clone();
                    }
                    break;
                // For example, a state not listed above leaves currentReasons empty, so only the
                // generic rows appear.
                default:
                    break;
            }
            // Step-specific reasons come first, then the common ones. For example 3 NFC reasons
            // and 2 common reasons give 5 rows, NFC first. genericReasons must not be null here.
            CancelReasons.currentReasons.addAll(CancelReasons.genericReasons);
            // The adapter and CancelReasons.currentReasons now refer to the same list, so later
            // changes to that static list show up in this adapter too.
            reasonAdapter.reasons = CancelReasons.currentReasons;
        }

        reasonAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(reasonAdapter);

        // Reset flag when setting up views
        hasSelectedReason = false;

        // Add finish button
        finishButton = (IDnowPrimaryButton) rootView.findViewById(ViewIds.finishButton);
        finishButton.setText(LocalizedStrings.get("idnow.platform.abortScreen.buttonFinish"));
        // Cancelling is routed to onCancelClicked, which records analytics, removes this fragment
        // and then passes selectedReason to the listener.
        finishButton.setOnClickListener(view -> onCancelClicked(view));
        // With the option on, cancel starts disabled. With it off, cancel can be pressed without
        // picking a reason, and selectedReason stays "".
        if (SdkConfig.getInstance().isOptionEnabled()) {
            finishButton.setEnabled(false);
        } else {
            finishButton.setEnabled(true);
        }

        // Add retry button
        final TextView retryButton = (TextView) rootView.findViewById(ViewIds.retryButton);
        retryButton.setText(LocalizedStrings.get("idnow.platform.abortScreen.buttonRetry"));
        // Pressed shows GRAY_2, every other state shows PRIMARY_BUTTON. The empty state set
        // matches everything, so it must stay last, or the pressed colour would never be picked.
        ColorStateList colorStatesList = new ColorStateList(
                new int[][] { new int[] { android.R.attr.state_pressed }, new int[] { }},
                new int[] {
                        Theme.getColor(Theme.ColorKey.GRAY_2),
                        Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON) });
        retryButton.setTextColor(colorStatesList);
        retryButton.setOnClickListener(view -> onRetryClicked(view));
    }

    private void onCancelClicked(View v) {
        // With the option on, the event always carries otherReason. With it off, the event carries
        // a message only once a reason was picked. Otherwise the no-reason event is recorded.
        if (SdkConfig.getInstance().isOptionEnabled()) {
            InsightsTracker.recordEventWithMessage("Abort_Reason Cancel identification button", otherReason);
        } else {
            if (hasSelectedReason) {
                InsightsTracker.recordEventWithMessage("Abort_Reason Cancel identification button", otherReason);
            } else {
                InsightsTracker.recordEvent("Abort_Reason: Cancel without reason");
            }
        }

        // Remove the confirmation sheet
        FragmentNavigator.removeFragment((BaseIDnowActivity) getActivity(), AbortReasonFragment.class);

        // Notify the listener
        if (abortListener != null) {
            // Called after the fragment is removed. The reason is "" when none was chosen.
            abortListener.onCancel(selectedReason);
        }
    }

    /**
     * Retry only records the event, removes the fragment and calls onRetry. No reason is passed
     * on.
     */
    private void onRetryClicked(View v) {
        // Analytics
        InsightsTracker.recordEvent("Abort_Reason_Cancel button");

        // Remove the confirmation sheet
        FragmentNavigator.removeFragment((BaseIDnowActivity) getActivity(), AbortReasonFragment.class);

        // Notify the listener
        if (abortListener != null) {
            abortListener.onRetry();
        }
    }

    /**
     * Shows cancel identification alert.
     *
     * @param host        the host
     * @param containerId the target container view to contain the fragment
     */
    public static void show(BaseIDnowActivity host, int containerId) {
        // Show the identification abortion bottom sheet
        FragmentNavigator.replaceFragment(host, containerId,
                AbortReasonFragment.class, null,
                true, NO_VALUE, NO_VALUE);
    }

    /**
     * Returns null when no fragment with the tag equal to this class's simple name is attached to
     * the host's support FragmentManager. The cast needs that tag to belong to an
     * AbortReasonFragment.
     */
    public static AbortReasonFragment findIn(BaseIDnowActivity host) {
        return (AbortReasonFragment) host.getSupportFragmentManager()
                .findFragmentByTag(AbortReasonFragment.class.getSimpleName());
    }

    /**
     * Abort listener.
     */
    public interface AbortListener {

        /**
         * Called if the identification process is retried afterwards
         */
        void onRetry();

        /**
         * Called if the identification process is canceled.
         *
         * @param reason the selected reason
         */
        void onCancel(String reason);
    }
}
