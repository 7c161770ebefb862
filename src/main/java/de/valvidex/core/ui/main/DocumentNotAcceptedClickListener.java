/*
 * Click handler for the ID selection screen's not-listed button. It opens the abort popup in the
 * main fragment container with the document-not-accepted cancel reason.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.ui.BaseIDnowActivity;

public final class DocumentNotAcceptedClickListener implements View.OnClickListener {
    public final IdSelectionFragment fragment;

    public DocumentNotAcceptedClickListener(IdSelectionFragment idSelectionFragment) {
        this.fragment = idSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BaseIDnowActivity activity = (BaseIDnowActivity) fragment.requireActivity();
        AbortPopupFragment.show(activity, "USER_CANCELLATION_DOCUMENT_NOT_ACCEPTED");
    }
}
