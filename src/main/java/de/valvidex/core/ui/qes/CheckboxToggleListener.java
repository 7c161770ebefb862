/*
 * Click handler that flips the terms screen's checkbox, so a tap on the label text acts like a tap
 * on the box itself.
 */
package de.valvidex.core.ui.qes;

import android.view.View;

public final class CheckboxToggleListener implements View.OnClickListener {
    public final IDnowQesTermsActivity activity;

    public CheckboxToggleListener(IDnowQesTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.checkBox.toggle();
    }
}
