/*
 * Fragment that asks the user to confirm cancelling the identification for a given reason code.
 * Both static show methods put the code into the arguments bundle and place this fragment in a
 * container through the navigator. onCreateView inflates the layout, and onViewCreated reads the
 * code back and fills the title, message and both buttons with localized text. onViewCreated also
 * starts a timed insights event that onDestroy ends. The message comes from the matching
 * contextual cancel reason, with a generic text as fallback. The confirm button hands off to
 * CancelIdentClickListener, which reports the choice through the public listener field together
 * with reasonCode.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.valvidex.core.data.rest.IDnowCancelReason;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.util.CancelReasons;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class AbortPopupFragment extends Fragment {

    public static final int DEFAULT_REQUEST_CODE = 0x0;
    /**
     * Receives the user's decision; CancelIdentClickListener calls it only when it is non-null, so
     * leaving it unset just drops the result.
     */
    public AbortPopupListener listener;
    /**
     * Read from the arguments in onViewCreated and passed back to the listener on confirmation.
     */
    public String reasonCode;


    public AbortPopupFragment() {
        // Required empty public constructor
    }

    /**
     * Show the cancel dialog for the given cancel reason.
     * @param activity the host activity
     * @param requestCode the id of the container the dialog is placed in
     * @param reasonCode the ID for the Cancel reason to use
     */
    public static void showForResult(BaseIDnowActivity activity, int requestCode, String reasonCode) {
        Bundle args = new Bundle();
        args.putString("reason_code", reasonCode);
        // The requestCode is passed where show passes the fragment container id, so it must be a
        // container view id in the activity's layout and not an arbitrary number.
        FragmentNavigator.replaceFragment(activity, requestCode, AbortPopupFragment.class, args, true, 0,0);
    }

    /**
     * Show the cancel dialog for the given cancel reason.
     * @param activity the host activity
     * @param reasonCode the ID for the Cancel reason to use
     */
    public static void show(BaseIDnowActivity activity, String reasonCode) {
        Bundle args = new Bundle();
        args.putString("reason_code", reasonCode);
        FragmentNavigator.replaceFragment(activity, ViewIds.fragment_container, AbortPopupFragment.class, args, true, 0,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the timed event started in onViewCreated, so the measured time runs from the
        // popup being shown to the fragment being destroyed.
        InsightsTracker.endEvent("TS_Abort_popup");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, reasonCode keeps its current value, which is null on a fresh
        // instance.
        if (getArguments() != null) {
            reasonCode = getArguments().getString("reason_code");
        }
        InsightsTracker.recordEvent("Abort_popup shown");
        InsightsTracker.startEvent("TS_Abort_popup");

        // Set the dialog title
        TextView title = view.findViewById(ViewIds.abort_dialog_title);
        IDnowCommonUtils.applyTypeface(getContext(), title, "medium");
        title.setText(LocalizedStrings.get("idnow.platform.abort.dialog.title"));

        TextView content = view.findViewById(ViewIds.abort_dialog_content);
        IDnowCommonUtils.applyTypeface(getContext(), content, "regular");

        IDnowCancelReason reason = CancelReasons.findByCode(CancelReasons.contextualReasons, reasonCode);
        // Empty default, so that both a missing reason and a reason without a confirmation message
        // fall through to the generic content text in the else branch.
        String message = "";
        if (reason != null) {
            message = reason.getConfirmationMessage();
        }
        if (!TextUtils.isEmpty(message)) {
            // The confirmation message is itself a string key, so it is looked up again to get the
            // displayed text.
            String localizedMessage = LocalizedStrings.get(message);
            // Only the wrong-phone-number reason fills the {phoneNumber} placeholder, using the
            // session's userToken; for any other reason the text is shown as looked up.
            if ("USER_CANCELLATION_INCORRECT_PHONE_NUMBER".equals(reasonCode)) {
                localizedMessage = localizedMessage.replace("{phoneNumber}", CaptureSession.getInstance().userToken);
            }
            content.setText(localizedMessage);
        } else {
            content.setText((LocalizedStrings.get("idnow.platform.abort.dialog.content")));
        }

        TextView noAbort = view.findViewById(ViewIds.abort_dialog_dismiss);
        noAbort.setText((LocalizedStrings.get("idnow.platform.abort.dialog.dismiss")));
        noAbort.setOnClickListener(new AbortPopupNoListener(this));

        TextView yesAbort = view.findViewById(ViewIds.abort_dialog_cancel_ident);
        yesAbort.setText((LocalizedStrings.get("idnow.platform.abort.dialog.cancelIdent")));
        yesAbort.setOnClickListener(new CancelIdentClickListener(this));
        // Both buttons get 5dp horizontal and 4dp vertical padding, converted to pixels for the
        // current display density.
        noAbort.setPadding(IDnowCommonUtils.dpToPx(getContext(), 5), IDnowCommonUtils.dpToPx(getContext(), 4), IDnowCommonUtils.dpToPx(getContext(), 5), IDnowCommonUtils.dpToPx(getContext(), 4));
        yesAbort.setPadding(IDnowCommonUtils.dpToPx(getContext(), 5), IDnowCommonUtils.dpToPx(getContext(), 4), IDnowCommonUtils.dpToPx(getContext(), 5), IDnowCommonUtils.dpToPx(getContext(), 4));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_abort_popup, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Outcome callback; the confirm path passes Boolean.TRUE along with the popup's reason code.
     */
    public interface AbortPopupListener {
        void onResult(Boolean yesClicked, String reasonCode);
    }
}
