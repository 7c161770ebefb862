/*
 * Click handler that closes the document viewer by removing DocumentViewerFragment through
 * FragmentNavigator. The stored activity must be an IDnowActivity, because it is cast on every
 * click.
 */
package de.valvidex.core.ui.main;

import android.app.Activity;
import android.view.View;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity context) {
        activity = context;
    }

    @Override
    public final void onClick(View paramView) {
        IDnowActivity idnowActivity = (IDnowActivity) activity;
        FragmentNavigator.removeFragment(idnowActivity, DocumentViewerFragment.class);
    }
}
