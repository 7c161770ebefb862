/*
 * Click handler for the terms screen's deny button. It opens AbortPopupFragment in the terms
 * container with the terms-denied reason, and the activity's onAttachFragment wiring receives the
 * answer.
 */
package de.valvidex.core.ui.qes;

import android.view.View;

import de.valvidex.core.ui.main.AbortPopupFragment;
import de.valvidex.render.ViewIds;

public final class DenyClickListener implements View.OnClickListener {
    public final IDnowQesTermsActivity activity;

    public DenyClickListener(IDnowQesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AbortPopupFragment.showForResult(
                activity,
                ViewIds.qesTermsContainer,
                "USER_CANCELLATION_TERMS_DENIED"
        );
    }
}
