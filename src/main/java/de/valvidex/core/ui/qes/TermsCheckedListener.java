/*
 * Reacts to the terms checkbox changing. It stores the new state as termsAccepted and then posts a
 * button update with the current network state, so Continue is enabled only when both are true.
 */
package de.valvidex.core.ui.qes;

import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.IDnowCommonUtils;

public final class TermsCheckedListener implements IDnowLottieCheckBox.CheckedChangeListener {
    public final IDnowQesTermsActivity activity;

    public TermsCheckedListener(IDnowQesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(IDnowLottieCheckBox buttonView, boolean isChecked) {
        IDnowQesTermsActivity.setTermsAccepted(activity, isChecked);
        IDnowQesTermsActivity.postButtonEnabled(activity, IDnowCommonUtils.isNetworkConnected(activity));
    }
}
