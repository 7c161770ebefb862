/*
 * Handles a click on the OCR result screen's cancel button: when the owning fragment's activity is
 * an IDnowActivity, it records an analytics event and asks that activity to show its root view
 * with argument 0.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.InsightsTracker;

public final class OcrCancelClickListener implements View.OnClickListener {
    public final OcrResultFragment owner;

    @Override
    public final void onClick(View v) {
        // With any other activity type, nothing happens and no event is recorded.
        if (this.owner.activity instanceof IDnowActivity) {
            InsightsTracker.recordEvent("OCR_Result_Cancel button");
            BaseIDnowActivity host = (IDnowActivity) this.owner.activity;
            host.showRootView(host, 0);
        }
    }

    public OcrCancelClickListener(OcrResultFragment fragment) {
        this.owner = fragment;
    }
}
