/*
 * Editor action listener for the CountryPickerFragment input. It hides the keyboard on the IME
 * Done action or on an Enter key event, then reports the action as consumed.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.valvidex.core.util.IDnowCommonUtils;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final CountryPickerFragment owner;

    public EditorDoneListener(CountryPickerFragment fragment) {
        owner = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Context context = owner.getContext();
        // Hide the keyboard once the user confirms the input.
        if (context != null && (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            IDnowCommonUtils.hideKeyboard(context, textView);
            return true;
        }
        // False is returned for other actions, and when the fragment has no context, so the
        // default editor handling still runs.
        return false;
    }
}
