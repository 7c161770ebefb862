/*
 * Dialog button listener that dismisses the dialog it belongs to; showErrorDialog uses it for its
 * positive button.
 */
package de.valvidex.core.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
