/*
 * Handles the intro cancel button. When the fragment's host activity is an IDnowActivity, it
 * records an analytics event and returns that activity to its root view. With any other host, or
 * none, the click does nothing.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.InsightsTracker;

public final class CancelClickListener implements View.OnClickListener {
    public final IntroFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof IDnowActivity) {
            InsightsTracker.recordEvent("Intro_Cancel Button");
            BaseIDnowActivity baseActivity = (IDnowActivity) activity;
            baseActivity.showRootView(baseActivity, 0);
        }
    }

    public CancelClickListener(IntroFragment fragment) {
        this.fragment = fragment;
    }
}
