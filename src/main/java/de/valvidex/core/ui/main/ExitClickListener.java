/*
 * Returns the liveness capture fragment's host activity to its root view when that activity is an
 * IDnowActivity. It records no analytics event, and other or missing hosts are ignored.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final LivenessCaptureFragment fragment;

    public ExitClickListener(LivenessCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof IDnowActivity) {
            BaseIDnowActivity baseActivity = (IDnowActivity) activity;
            baseActivity.showRootView(baseActivity, 0);
        }
    }
}
