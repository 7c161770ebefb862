/*
 * Click handler for the abort popup's confirm button. It records an insights event and removes the
 * popup from its activity. It then reports Boolean.TRUE and the popup's reasonCode to the popup's
 * listener, if one is set.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.util.InsightsTracker;

/**
 *  Listener that is triggered when the user confirms the cancellation
 */
public final class CancelIdentClickListener implements View.OnClickListener {

    public final AbortPopupFragment popup;

    public CancelIdentClickListener(AbortPopupFragment abortPopupFragment) {
        this.popup = abortPopupFragment;
    }

    @Override
    public void onClick(View v) {
        InsightsTracker.recordEvent("Abort_popup yes cancel");
        FragmentNavigator.removeFragment((BaseIDnowActivity) popup.getActivity(), AbortPopupFragment.class);
        if (popup.listener != null) {
            popup.listener.onResult(Boolean.TRUE, popup.reasonCode);
        }
    }
}
