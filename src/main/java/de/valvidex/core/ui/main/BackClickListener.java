/*
 * Click handler that asks the IdSelectionFragment's current activity to show its root view with
 * code 0. Nothing happens when the fragment is detached or when its host is not an IDnowActivity.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.IDnowActivity;

public final class BackClickListener implements View.OnClickListener {
    public final IdSelectionFragment owner;

    public BackClickListener(IdSelectionFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        if (activity instanceof IDnowActivity) {
            BaseIDnowActivity baseActivity = (IDnowActivity) activity;
            baseActivity.showRootView(baseActivity, 0);
        }
    }
}
