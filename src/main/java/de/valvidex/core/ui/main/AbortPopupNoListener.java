/*
 * Handles a click on the abort popup's "no" choice: it records an analytics event, then passes
 * FALSE and the popup's reason code to the popup's listener when one is set.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.util.InsightsTracker;

public final class AbortPopupNoListener implements View.OnClickListener {
    public final AbortPopupFragment owner;

    @Override
    public final void onClick(View v) {
        InsightsTracker.recordEvent("Abort_popup no");
        if (this.owner.listener != null) {
            this.owner.listener.onResult(Boolean.FALSE, this.owner.reasonCode);
        }
    }

    public AbortPopupNoListener(AbortPopupFragment fragment) {
        this.owner = fragment;
    }
}
