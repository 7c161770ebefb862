/*
 * Click handler for the terms screen's close button that calls showRootView with the terms
 * container, which is the same call back handling makes there.
 */
package de.valvidex.core.ui.qes;

import android.view.View;

import de.valvidex.render.ViewIds;

public final class CloseClickListener implements View.OnClickListener {
    public final IDnowQesTermsActivity activity;

    public CloseClickListener(IDnowQesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showRootView(activity, ViewIds.qesTermsContainer);
    }
}
