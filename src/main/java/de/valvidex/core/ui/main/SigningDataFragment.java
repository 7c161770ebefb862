/*
 * Shows the QES approval screen: a list of approval phrases taken from the CaptureSession
 * singleton, a message chosen by signing type, and continue, cancel and close buttons. The view is
 * built in onCreateView. Once the activity exists, onActivityCreated fills in the texts, attaches
 * an ApprovalAdapter and registers a connection callback that toggles the continue button through
 * ButtonEnableTask. Continue moves the session forward only when every phrase is checked, cancel
 * opens the abort popup with a rejection reason, and close returns the host to its root view. A
 * timed analytics event runs from onActivityCreated until onDestroy.
 */
package de.valvidex.core.ui.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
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

public class SigningDataFragment extends Fragment implements View.OnClickListener, ApprovalAdapter.ApprovalListener {

    public RecyclerView phraseList;
    public IDnowPrimaryButton continueButton;
    public TextView headerText;
    public TextView messageText;
    public TextView cancelButton;

    public SigningDataFragment() {
    }

    /**
     * Walks the session's phrase array and stops at the first unchecked entry: for [checked,
     * unchecked, checked] it returns false at index 1. An empty array returns true.
     */
    public boolean allPhrasesChecked() {
        IDnowQesApprovalPhrase[] phrases = CaptureSession.getInstance().qesApprovalPhrases;
        for (int i = 0; i < phrases.length; i++) {
            if (!phrases[i].isChecked()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The switch key below is read from the session's transactionId.
        final String signingType = CaptureSession.getInstance().transactionId;
        final IDnowActivity host = (IDnowActivity)getActivity();
        // The adapter reads its phrases straight from CaptureSession and reports back through this
        // fragment as its ApprovalListener.
        ApprovalAdapter adapter = new ApprovalAdapter((IDnowActivity) getActivity());
        adapter.listener = this;
        adapter.phrases = CaptureSession.getInstance().qesApprovalPhrases;
        adapter.notifyDataSetChanged();
        phraseList.setAdapter(adapter);
        headerText.setText(LocalizedStrings.get("idnow.platform.qes.contract.approval.header"));
        continueButton.setText(LocalizedStrings.get("idnow.platform.qes.contract.approval.continueButton"));
        cancelButton.setText(LocalizedStrings.get("idnow.platform.qes.contract.approval.cancelButton"));
        // Only "QES_ONLY" and "CONTRACT" set the message. Any other value leaves messageText
        // unchanged, and a null value makes the String switch throw NullPointerException.
        switch (signingType) {
            case "QES_ONLY":
                messageText.setText(LocalizedStrings.getOrDefault("idnow.platform.qes.only.approval.message", "To complete identification, please review the documents and sign digitally by entering the verification code that you will receive via SMS in the next step."));
                break;
            case "CONTRACT":
                // The message reads: the identificationId, a comma, the approval text, then an
                // HTML link whose label is "1 document" and whose target is built from deviceId,
                // ending in a full stop. The adapter renders the combined string as HTML.
                String firstPart = CaptureSession.getInstance().identificationId + ", " + LocalizedStrings.getOrDefault("idnow.platform.qes.contract.approval.message", "You are signing") + " ";
                String link = IDnowCommonUtils.buildHtmlLink("1 " + LocalizedStrings.getOrDefault("idnow.platform.qes.contract.approval.document.text", "document"), CaptureSession.getInstance().deviceId);
                adapter.renderHtml(messageText, firstPart + link + ".");
                break;
        }

        ((IDnowActivity)getActivity()).connectionListener = new NetworkCallback() {
            @Override
            public void onConnectionLost() {
                host.runOnUiThread(new ButtonEnableTask(SigningDataFragment.this, false));
                host.showErrorDialog(host.getResources().getString(StringIds.connectionError));
            }

            @Override
            public void onConnectionRestored() {
                host.runOnUiThread(new ButtonEnableTask(SigningDataFragment.this, true));
            }
        };
        InsightsTracker.recordEvent("Signing data screen shown");
        // Timed event; it is closed by endEvent in onDestroy.
        InsightsTracker.startEvent("TS_Signing data Screen");
    }

    /**
     * Dispatches by view id, because this fragment is the click listener for the continue, cancel
     * and close buttons.
     */
    @Override
    public void onClick(View v) {
        final IDnowActivity host = (IDnowActivity)requireActivity();
        if (v.getId() == ViewIds.continueButton) {
            boolean allApproved =  allPhrasesChecked();
            // When any phrase is unchecked, the continue click does nothing and no event is
            // recorded.
            if (allApproved) {
                InsightsTracker.recordEvent("Signing data_Continue Button");
                host.forwardSessionState(SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS);
            }
        } else if(v.getId() == ViewIds.cancelButton){
            // The abort popup receives the reason code that its listener gets back when the user
            // answers.
            AbortPopupFragment.show(host, "USER_CANCELLATION_ESIGNING_REJECTED");
        }else if (v.getId() == ViewIds.closeButton){
            // Argument 0 matches the root-view call used by the OCR cancel handler.
            host.showRootView(host, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.signingDataFragment, container, false);

        headerText = (TextView) root.findViewById(ViewIds.headerText);
        IDnowCommonUtils.applyTypeface(getContext(), headerText, "regular");

        messageText = (TextView) root.findViewById(ViewIds.messageText);
        IDnowCommonUtils.applyTypeface(getContext(), messageText, "regular");

        messageText.setLinkTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        // Web addresses become clickable links, colored with the theme's primary color.
        Linkify.addLinks(messageText,Linkify.WEB_URLS);

        phraseList = (RecyclerView)root.findViewById(ViewIds.phraseList);
        phraseList.setLayoutManager(new LinearLayoutManager(getContext()));
        phraseList.setItemAnimator(new DefaultItemAnimator());

        continueButton = (IDnowPrimaryButton) root.findViewById(ViewIds.continueButton);
        // The continue button starts disabled and must be enabled elsewhere before a click can
        // move the session forward.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this);

        cancelButton = (TextView) root.findViewById(ViewIds.cancelButton);
        IDnowCommonUtils.applyTypeface(getContext(), cancelButton, "regular");
        cancelButton.setOnClickListener(this);

        // The empty state set matches every state, so it must come after the pressed entry: GRAY_2
        // while pressed, PRIMARY otherwise.
        ColorStateList csl = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{} // default
        }, new int[]{
                Theme.getColor(Theme.ColorKey.GRAY_2),
                Theme.getColor(Theme.ColorKey.PRIMARY)
        });
        cancelButton.setTextColor(csl);

        LottieAnimationView closeButton = (LottieAnimationView) root.findViewById(ViewIds.closeButton);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
        LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        closeButton.setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InsightsTracker.endEvent("TS_Signing data Screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check only disables the button when the device is offline. Being online does not
        // enable it here, so a button that was disabled earlier stays disabled.
        boolean connected = IDnowCommonUtils.isNetworkConnected(getContext());
        if(!connected){
            continueButton.setEnabled(connected);
        }
    }
}
