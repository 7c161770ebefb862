/*
 * Shows one feedback message during face capture and shapes the layout around it. onCreateView
 * inflates the layout, keeps the title and message views plus two constraint layouts in fields,
 * and gives both texts white colour and a typeface. onActivityCreated runs after that and uses
 * those fields: it reads the message and title keys, a duration and a session state from the
 * arguments, changes panel height, position or title placement, and sets the texts. It then
 * records tracker events and posts a runnable on the message view that runs after the duration.
 * onDestroyView ends the timed tracker event that onActivityCreated started.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class FaceCaptureFeedbackFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance; the feedback presenter sets it to true
     * right after it shows this fragment.
     */
    public static boolean feedbackShown = false;
    public ConstraintLayout contentLayout, footerLayout;
    public String messageKey, titleKey;
    public SessionState sessionState;
    public TextView titleView, messageView;
    /**
     * Delay in milliseconds before the posted runnable runs; getInt gives 0 when the argument is
     * missing.
     */
    public int durationMs;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null here, otherwise the getString call throws a
        // NullPointerException.
        messageKey = getArguments().getString("message_key");
        durationMs = getArguments().getInt("duration");
        titleKey = getArguments().getString("title_key");
        sessionState = (SessionState)getArguments().getSerializable("session_state");
        var constraintSet = new ConstraintSet();
        // Only the look-left and look-right states change the panel height; the frontal face state
        // keeps the layout height.
        if (sessionState != null
                && (sessionState == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION || sessionState == SessionState.FACE_LOOKRIGHT_IMAGE_VERIFICATION)) {
            constraintSet.clone(contentLayout);
            // Sets the panel to 60% of the parent's height, e.g. 1200 px of a 2000 px content
            // layout.
            constraintSet.constrainPercentHeight(ViewIds.userFeedbackPanel, 0.6f);
            constraintSet.applyTo(contentLayout);
        }
        String message = LocalizedStrings.get(messageKey);
        // With no title (null or empty), the message moves into the title view and the message
        // view is hidden. The title is switched from the bold face set in onCreateView to regular.
        if(TextUtils.isEmpty(titleKey)) {
            titleView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
            IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");
            titleView.setText(message);
            messageView.setVisibility(View.GONE);
            // A second set is needed because this change is applied to the panel layout, not to
            // the content layout.
            var constraintSet1 = new ConstraintSet();
            constraintSet1.clone(footerLayout);
            // Tying both to the panel centres the title
            // vertically in it.
            constraintSet1.connect(ViewIds.userFeedbackTitle, ConstraintSet.TOP, ViewIds.userFeedbackPanel, ConstraintSet.TOP);
            constraintSet1.connect(ViewIds.userFeedbackTitle, ConstraintSet.BOTTOM, ViewIds.userFeedbackPanel, ConstraintSet.BOTTOM);
            constraintSet1.applyTo(footerLayout);
        } else {
            titleView.setText(LocalizedStrings.get(titleKey));
            messageView.setText(message);
            // Cloning again replaces any height change from the branch above, so the look-left or
            // look-right 60% height is kept in the clone.
            constraintSet.clone(contentLayout);
            double ratio = IDnowCommonUtils.getScreenAspectRatio(getActivity());
            // Ratios from 1.6 up to, but not including, 1.8 get bias 0.25; anything else,
            // including NaN, gets 0.2. For example, 1.7 gives 0.25 and 2.0 gives 0.2.
            if(ratio < 1.6 || !(ratio < 1.8)) {
                constraintSet.setVerticalBias(ViewIds.userFeedbackPanel, .2f);
            } else {
                constraintSet.setVerticalBias(ViewIds.userFeedbackPanel, .25f);
            }
            constraintSet.applyTo(contentLayout);
        }

        InsightsTracker.recordEventWithMessage("UserFeedback*", message);
        // The delay counts from this point, after the texts and constraints are set.
        messageView.postDelayed(new ActivityResumeRunnable(this), durationMs);

        InsightsTracker.recordEvent("User_Feedback screen shown");
        // Starts the timed event that onDestroyView ends.
        InsightsTracker.startEvent("TS_User feedback");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(LayoutIds.userFeedbackFragment, container, false);

        titleView = root.findViewById(ViewIds.userFeedbackTitle);
        messageView = root.findViewById(ViewIds.userFeedbackMessage);

        titleView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
        messageView.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
        IDnowCommonUtils.applyTypeface(getContext(), titleView, "bold");
        IDnowCommonUtils.applyTypeface(getContext(), messageView, "regular");

        contentLayout = root.findViewById(ViewIds.userFeedbackContent);
        // This is the same panel whose height and bias onActivityCreated changes inside the
        // content layout.
        footerLayout = root.findViewById(ViewIds.userFeedbackPanel);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        InsightsTracker.endEvent("TS_User feedback");
    }
}
