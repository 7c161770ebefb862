/*
 * Dialog button handler that only dismisses its dialog, used as the cancel action.
 */
package de.valvidex.core.ui.main;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
